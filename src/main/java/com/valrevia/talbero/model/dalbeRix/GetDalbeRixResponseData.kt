package com.valrevia.talbero.model.dalbeRix

import com.valrevia.talbero.model.investorInfo.ListData
import com.google.gson.annotations.SerializedName as c

/**
 * Fields come in pairs: an Int id beside a ListData list, e.g. savingsAmountRangeId with
 * savingsAmountRangeList. Any new question should follow the same id-plus-list pairing.
 */
data class GetDalbeRixResponseData(
    @field:c("anObligationId")
    val anObligationId: Int,
    @field:c("anObligationList")
    val anObligationList: List<ListData>,
    @field:c("customerClassId")
    val customerClassId: Int,
    @field:c("customerClassList")
    val customerClassList: List<ListData>,
    @field:c("monthlyIncomeSourceId")
    val monthlyIncomeSourceId: Int,
    @field:c("monthlyIncomeSourceList")
    val monthlyIncomeSourceList: List<ListData>,
    @field:c("proprietyMonthlyIncomeId")
    val proprietyMonthlyIncomeId: Int,
    @field:c("proprietyMonthlyIncomeList")
    val proprietyMonthlyIncomeList: List<ListData>,
    @field:c("savingsAmountRangeId")
    val savingsAmountRangeId: Int,
    @field:c("savingsAmountRangeList")
    val savingsAmountRangeList: List<ListData>
)
