/*
 * Holds four Int ids that Gson writes under capitalized keys, matching the four id categories
 * returned in the income response's Data.
 */
package com.valrevia.talbero.model.updateInvestorIncomeInformation

import com.google.gson.annotations.SerializedName

data class UpdateInvestorIncomeInformationRequest(
    @SerializedName("MonthlyIncomeId")
    val MonthlyIncomeId: Int,
    @SerializedName("OccupationId")
    val OccupationId: Int,
    @SerializedName("TotalWealthId")
    val TotalWealthId: Int,
    @SerializedName("WealthSourceId")
    val WealthSourceId: Int
)
