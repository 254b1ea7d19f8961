/*
 * Holds a payload of five pairs, each an Int id beside a ListData list that shares its name
 * prefix, such as customerClassId with customerClassList, all read by Gson from the matching JSON
 * keys.
 */
package com.valrevia.talbero.model.dalbeRix

import com.valrevia.talbero.model.investorInfo.ListData
import com.google.gson.annotations.SerializedName

/**
 * Gson does not reject a missing key: the field keeps its JVM default, so an absent id reads as 0
 * and an absent list as null despite the non-null type.
 */
data class GetDalbeRixResponseData(
    @field:SerializedName("anObligationId")
    val anObligationId: Int,
    @field:SerializedName("anObligationList")
    val anObligationList: List<ListData>,
    @field:SerializedName("customerClassId")
    val customerClassId: Int,
    @field:SerializedName("customerClassList")
    val customerClassList: List<ListData>,
    @field:SerializedName("monthlyIncomeSourceId")
    val monthlyIncomeSourceId: Int,
    @field:SerializedName("monthlyIncomeSourceList")
    val monthlyIncomeSourceList: List<ListData>,
    @field:SerializedName("proprietyMonthlyIncomeId")
    val proprietyMonthlyIncomeId: Int,
    @field:SerializedName("proprietyMonthlyIncomeList")
    val proprietyMonthlyIncomeList: List<ListData>,
    @field:SerializedName("savingsAmountRangeId")
    val savingsAmountRangeId: Int,
    @field:SerializedName("savingsAmountRangeList")
    val savingsAmountRangeList: List<ListData>
)
