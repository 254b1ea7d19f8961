/*
 * Gson-mapped request body that pairs the extreChoiceId with three consent flags, one each for
 * SMS, email and phone contact, under capitalized JSON keys.
 */
package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SetInvestorContactInfoRequest(
    @JsonFieldName(value = "ExtreChoiceId")
    val extreChoiceId: Int,
    @JsonFieldName(value = "SmsPermission")
    val smsPermission: Boolean,
    @JsonFieldName(value = "EmailPermission")
    val emailPermission: Boolean,
    @JsonFieldName(value = "PhonePermission")
    val phonePermission: Boolean
)
