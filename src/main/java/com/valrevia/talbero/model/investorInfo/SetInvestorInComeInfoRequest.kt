/*
 * Gson-mapped request body carrying four Int ids, for monthly income, total wealth, occupation and
 * wealth source, under capitalized JSON keys.
 */
package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SetInvestorInComeInfoRequest(
    @JsonFieldName(value = "MonthlyIncomeId")
    val monthlyIncomeId: Int,
    @JsonFieldName(value = "TotalWealthId")
    val totalWealthId: Int,
    @JsonFieldName(value = "OccupationId")
    val occupationId: Int,
    @JsonFieldName(value = "WealthSourceId")
    val wealthSourceId: Int,
)
