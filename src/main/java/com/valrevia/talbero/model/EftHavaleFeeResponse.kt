package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * The fee is a Double, while the request amount is a String.
 */
data class EftHavaleFeeResponse(
    @c("MasrafBilgisiResult")
    val masrafBilgisiResult: Double,
    @c("strError")
    val error: String,
)
