package com.valrevia.talbero.model.updateInvestorEkstrePreference

import com.google.gson.annotations.SerializedName as c

/**
 * Unlike the email and address response, the payload type is nested here, and so is the option
 * type it lists.
 */
data class GetInvestorEkstrePreferenceResponse(
    @c("data") val data: Data,
    @c("errorCode") val errorCode: String,
    @c("isSuccess") val isSuccess: Boolean,
    @c("message") val message: String
) {
    data class Data(
        @c("emailPermission") val emailPermission: Boolean,
        @c("extreChoiceId") val extreChoiceId: Int,
        @c("extreChoiceList") val extreChoiceList: List<ExtreChoice>,
        @c("id") val id: Int,
        @c("phonePermission") val phonePermission: Boolean,
        @c("smsPermission") val smsPermission: Boolean
    ) {
        /**
         * Each option pairs an integer id with a string value. The request's ExtreChoiceId is also
         * an Int.
         */
        data class ExtreChoice(
            @c("id") val id: Int,
            @c("value") val value: String
        )
    }
}
