/*
 * Request body that sends a single boolean under the JSON key isInvestmentAdvisor.
 */
package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName

data class InvestorAdvisorRequest(
    @SerializedName("isInvestmentAdvisor")
    val isInvestmentAdvisor: Boolean
)
