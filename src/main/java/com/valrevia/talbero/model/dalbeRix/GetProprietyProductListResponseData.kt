package com.valrevia.talbero.model.dalbeRix

import com.google.gson.annotations.SerializedName as c

/**
 * Available and unavailable lists hold full Products, requested ids are Ints, and
 * unavailableExistingProductIdList stays untyped.
 */
data class GetProprietyProductListResponseData(
    @field:c("availableProductList")
    val availableProductList: List<Products>,
    @field:c("requestedProductIdList")
    val requestedProductIdList: List<Int>,
    @field:c("riskAccepted")
    val riskAccepted: Boolean,
    @field:c("unavailableExistingProductIdList")
    val unavailableExistingProductIdList: List<Any>,
    @field:c("unavailableProductList")
    val unavailableProductList: List<Products>
)
