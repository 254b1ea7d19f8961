/*
 * Parses the investor bank reply into status fields plus a Data with an IBAN, the selected choice
 * ids and the interest choice list.
 */
package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName

data class GetInvestorBankResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("message")
    val message: String
){
    /**
     * ibanTL is nullable, so callers must allow for a missing IBAN; the JSON key
     * IsQualifiedInvestor is capitalized, unlike its property.
     */
    data class Data(
        @SerializedName("ibanTL")
        val ibanTL: String?,
        @SerializedName("interestChoiceId")
        val interestChoiceId: Int,
        @SerializedName("interestChoiceList")
        val interestChoiceList: List<ListData>,
        @SerializedName("extreChoiceId")
        val extreChoiceId: Int,
        @SerializedName("IsQualifiedInvestor")
        val isQualifiedInvestor: Boolean
    )

}
