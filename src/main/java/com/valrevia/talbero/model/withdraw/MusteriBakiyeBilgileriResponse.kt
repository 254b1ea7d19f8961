package com.valrevia.talbero.model.withdraw

import x9.c

/**
 * Both fields default to null, so either may be absent after parsing.
 */
data class MusteriBakiyeBilgileriResponse(
    @c("MusteriBakiyeBilgileriResult")
    val musteriBakiyeBilgileriResult: MusteriBakiyeBilgileriResult? = null,

    @c("strError")
    val strError: String? = null
)
