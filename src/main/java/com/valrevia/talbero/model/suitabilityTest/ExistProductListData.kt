package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName as c

/**
 * Declaration order fixes component1 to component3 used by destructuring.
 */
data class ExistProductListData(
    @c("availableProductList")
    val availableProductList : List<itemName>,
    @c("unavailableProductList")
    val unavailableProductList : List<itemName>,
    @c("isNewVersionExist")
    val isNewVersionExist : Boolean
)
