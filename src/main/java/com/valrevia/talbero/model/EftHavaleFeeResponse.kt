package com.valrevia.talbero.model

import x9.c

/**
 * The fee is a Double, while the request amount is a String.
 */
data class EftHavaleFeeResponse(
    @c("MasrafBilgisiResult")
    val masrafBilgisiResult: Double,
    @c("strError")
    val error: String,
)
