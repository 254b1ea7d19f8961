package com.valrevia.talbero.model.dalbeRix

import x9.c

/**
 * Ids keep the order given, and the type allows an empty list.
 */
data class ProprietyProductSelectionRequest (
    @c("RequestedProductIdList")
    val requestedProductIdList: List<Int>
)
