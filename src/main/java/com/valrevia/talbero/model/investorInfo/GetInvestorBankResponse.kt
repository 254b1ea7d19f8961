package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName as c

data class GetInvestorBankResponse(
    @c("data")
    val data: Data,
    @c("errorCode")
    val errorCode: String,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("message")
    val message: String
){
    /**
     * Only ibanTL is nullable; every other field is non-null. The IsQualifiedInvestor key is
     * capitalised, unlike the property.
     */
    data class Data(
        @c("ibanTL")
        val ibanTL: String?,
        @c("interestChoiceId")
        val interestChoiceId: Int,
        @c("interestChoiceList")
        val interestChoiceList: List<ListData>,
        @c("extreChoiceId")
        val extreChoiceId: Int,
        @c("IsQualifiedInvestor")
        val isQualifiedInvestor: Boolean
    )

}
