package com.valrevia.talbero.model.dalbeRix

import com.google.gson.annotations.SerializedName as c

/**
 * Ids keep the order given, and the type allows an empty list.
 */
data class ProprietyProductSelectionRequest (
    @c("RequestedProductIdList")
    val requestedProductIdList: List<Int>
)
