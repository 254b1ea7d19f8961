package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName as c

/**
 * Unlike the responses, these keys start with an uppercase letter, and riskAccepted may be null.
 */
data class ProductSelectionRequest(
    @c("RequestedProductIdList")
    val requestedProductIdList:List<Int>,
    @c("RiskAccepted")
    val riskAccepted:Boolean?
)
