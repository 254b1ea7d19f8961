/*
 * Holds the product list payload Gson reads from the "data" object: requested product ids,
 * available and unavailable itemName lists, a risk flag and a ProductReduce.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

/**
 * unavailableExistingProductIdList holds itemName values, not ints like requestedProductIdList.
 */
data class ProductListData(
    @SerializedName("riskAccepted")
    val riskAccepted: Boolean,

    @SerializedName("requestedProductIdList")
    val requestedProductIdList : ArrayList<Int>,

    @SerializedName("availableProductList")
    val availableProductList: List<itemName>,

    @SerializedName("unavailableProductList")
    val unavailableProductList : List<itemName>,

    @SerializedName("unavailableExistingProductIdList")
    val unavailableExistingProductIdList : List<itemName>,

    @SerializedName("productReduce")
    val productReduce : ProductReduce


)
