package com.valrevia.talbero.model.updateInvestorInterestChoice

import com.valrevia.talbero.model.investorInfo.ListData
import com.google.gson.annotations.SerializedName as c

data class GetInvestorInterestChoiceResponse(
    @c("data")
    val `data`: Data,
    @c("errorCode")
    val errorCode: String,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("message")
    val message: String
) {
    /**
     * Same shape as the income data: one id beside its ListData list.
     */
    data class Data(
        @c("interestChoiceId")
        val interestChoiceId: Int,
        @c("interestChoiceList")
        val interestChoiceList: List<ListData>
    )
}
