package com.valrevia.talbero.model.updateInvestorIncomeInformation

import com.google.gson.annotations.SerializedName as c

/**
 * These keys start upper case, unlike the lower-case keys in the response.
 */
data class UpdateInvestorIncomeInformationRequest(
    @c("MonthlyIncomeId")
    val MonthlyIncomeId: Int,
    @c("OccupationId")
    val OccupationId: Int,
    @c("TotalWealthId")
    val TotalWealthId: Int,
    @c("WealthSourceId")
    val WealthSourceId: Int
)
