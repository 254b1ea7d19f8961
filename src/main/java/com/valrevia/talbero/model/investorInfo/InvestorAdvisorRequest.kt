package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Carries a single non-null flag whose property and key names match.
 */
data class InvestorAdvisorRequest(
    @c("isInvestmentAdvisor")
    val isInvestmentAdvisor: Boolean
)
