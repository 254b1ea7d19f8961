package com.valrevia.talbero.model.updateInvestorEkstrePreference

import com.google.gson.annotations.SerializedName as c

/**
 * Keys here start with a capital letter, unlike the lowercase keys in
 * GetInvestorEkstrePreferenceResponse.
 */
data class UpdateInvestorEkstrePreferenceRequest(
    @c("EmailPermission") val EmailPermission: Boolean,
    @c("ExtreChoiceId") val ExtreChoiceId: Int,
    @c("PhonePermission") val PhonePermission: Boolean,
    @c("SmsPermission") val SmsPermission: Boolean
)
