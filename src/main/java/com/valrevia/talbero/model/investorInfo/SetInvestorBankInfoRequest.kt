/*
 * Gson-mapped request body for an investor's bank details: the ibanTL string, two choice ids and a
 * qualified-investor flag, all under capitalized JSON keys such as IbanTL.
 */
package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SetInvestorBankInfoRequest(
    @JsonFieldName(value = "IbanTL")
    val ibanTL: String,
    @JsonFieldName(value = "InterestChoiceId")
    val interestChoiceId: Int,
    @JsonFieldName(value = "ExtreChoiceId")
    val extreChoiceId: Int,
    @JsonFieldName(value = "IsQualifiedInvestor")
    val isQualifiedInvestor: Boolean
)
