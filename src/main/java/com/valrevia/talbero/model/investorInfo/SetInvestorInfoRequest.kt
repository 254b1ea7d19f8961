/*
 * Gson request body that joins the four income ids with extreChoiceId and a nullable email. Only
 * email has a lower-case key, and a default Gson instance leaves it out of the JSON when it is
 * null.
 */
package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SetInvestorInfoRequest(
    @JsonFieldName(value = "email")
    val email: String?,
    @JsonFieldName(value = "ExtreChoiceId")
    val extreChoiceId: Int,
    @JsonFieldName(value = "MonthlyIncomeId")
    val monthlyIncomeId: Int,
    @JsonFieldName(value = "TotalWealthId")
    val totalWealthId: Int,
    @JsonFieldName(value = "OccupationId")
    val occupationId: Int,
    @JsonFieldName(value = "WealthSourceId")
    val wealthSourceId: Int
)
