package com.valrevia.talbero.model.updateInvestorIncomeInformation

import com.valrevia.talbero.model.investorInfo.ListData
import com.google.gson.annotations.SerializedName as c

data class GetInvestorIncomeInformationResponse(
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
     * Each id field sits beside the ListData list with the same prefix; the four ids match the
     * fields of UpdateInvestorIncomeInformationRequest.
     */
    data class Data(
        @c("monthlyIncomeId")
        val monthlyIncomeId: Int,
        @c("monthlyIncomeList")
        val monthlyIncomeList: List<ListData>,
        @c("occupationId")
        val occupationId: Int,
        @c("occupationList")
        val occupationList: List<ListData>,
        @c("totalWealthId")
        val totalWealthId: Int,
        @c("totalWealthList")
        val totalWealthList: List<ListData>,
        @c("wealthSourceId")
        val wealthSourceId: Int,
        @c("wealthSourceList")
        val wealthSourceList: List<ListData>
    )
}
