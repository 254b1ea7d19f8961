/*
 * Request body of chosen product ids and a risk flag; Gson's default settings omit a null
 * RiskAccepted.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

data class ProductSelectionRequest(
    @SerializedName("RequestedProductIdList")
    val requestedProductIdList:List<Int>,
    @SerializedName("RiskAccepted")
    val riskAccepted:Boolean?
)
