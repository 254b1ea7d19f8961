/*
 * Request body carrying one extre choice id and three permission flags, serialized under
 * capitalized JSON keys, unlike the response.
 */
package com.valrevia.talbero.model.updateInvestorEkstrePreference

import com.google.gson.annotations.SerializedName

data class UpdateInvestorEkstrePreferenceRequest(
    @SerializedName("EmailPermission") val EmailPermission: Boolean,
    @SerializedName("ExtreChoiceId") val ExtreChoiceId: Int,
    @SerializedName("PhonePermission") val PhonePermission: Boolean,
    @SerializedName("SmsPermission") val SmsPermission: Boolean
)
