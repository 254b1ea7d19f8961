/*
 * Gson-mapped response holding an investor's selected extreChoiceId, email, phone and SMS
 * permission flags, and the list of choices, wrapped with success and error fields.
 */
package com.valrevia.talbero.model.updateInvestorEkstrePreference

import com.google.gson.annotations.SerializedName

data class GetInvestorEkstrePreferenceResponse(
    @SerializedName("data") val data: Data,
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("message") val message: String
) {
    /**
     * Kotlin marks these fields non-null, but Gson fills them by reflection, so a missing JSON key
     * can still leave null here.
     */
    data class Data(
        @SerializedName("emailPermission") val emailPermission: Boolean,
        @SerializedName("extreChoiceId") val extreChoiceId: Int,
        @SerializedName("extreChoiceList") val extreChoiceList: List<ExtreChoice>,
        @SerializedName("id") val id: Int,
        @SerializedName("phonePermission") val phonePermission: Boolean,
        @SerializedName("smsPermission") val smsPermission: Boolean
    ) {
        /**
         * Each option pairs a numeric id with its text value.
         */
        data class ExtreChoice(
            @SerializedName("id") val id: Int,
            @SerializedName("value") val value: String
        )
    }
}
