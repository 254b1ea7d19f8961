package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName as c

/**
 * Requested ids arrive as plain ints, but all three product lists, including
 * unavailableExistingProductIdList, hold itemName entries.
 */
data class ProductListData(
    @c("riskAccepted")
    val riskAccepted: Boolean,

    @c("requestedProductIdList")
    val requestedProductIdList : ArrayList<Int>,

    @c("availableProductList")
    val availableProductList: List<itemName>,

    @c("unavailableProductList")
    val unavailableProductList : List<itemName>,

    @c("unavailableExistingProductIdList")
    val unavailableExistingProductIdList : List<itemName>,

    @c("productReduce")
    val productReduce : ProductReduce


)
