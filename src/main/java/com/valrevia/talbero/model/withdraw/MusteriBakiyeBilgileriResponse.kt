package com.valrevia.talbero.model.withdraw

import com.google.gson.annotations.SerializedName as c

/**
 * Both fields default to null, so either may be absent after parsing.
 */
data class MusteriBakiyeBilgileriResponse(
    @c("MusteriBakiyeBilgileriResult")
    val musteriBakiyeBilgileriResult: MusteriBakiyeBilgileriResult? = null,

    @c("strError")
    val strError: String? = null
)
