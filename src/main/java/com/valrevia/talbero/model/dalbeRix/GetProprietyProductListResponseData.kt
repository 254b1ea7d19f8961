/*
 * Groups Products into available and unavailable lists, beside requested product ids and a
 * riskAccepted flag.
 */
package com.valrevia.talbero.model.dalbeRix

import com.google.gson.annotations.SerializedName

/**
 * unavailableExistingProductIdList is List<Any>, so Gson fills it with untyped values: a JSON 5
 * becomes the Double 5.0.
 */
data class GetProprietyProductListResponseData(
    @field:SerializedName("availableProductList")
    val availableProductList: List<Products>,
    @field:SerializedName("requestedProductIdList")
    val requestedProductIdList: List<Int>,
    @field:SerializedName("riskAccepted")
    val riskAccepted: Boolean,
    @field:SerializedName("unavailableExistingProductIdList")
    val unavailableExistingProductIdList: List<Any>,
    @field:SerializedName("unavailableProductList")
    val unavailableProductList: List<Products>
)
