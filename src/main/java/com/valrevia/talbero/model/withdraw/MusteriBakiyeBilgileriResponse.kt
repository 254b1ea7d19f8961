/*
 * Gson maps the JSON keys MusteriBakiyeBilgileriResult and strError onto two nullable fields, so
 * either may arrive as null.
 */
package com.valrevia.talbero.model.withdraw

import com.google.gson.annotations.SerializedName

data class MusteriBakiyeBilgileriResponse(
    @SerializedName("MusteriBakiyeBilgileriResult")
    val musteriBakiyeBilgileriResult: MusteriBakiyeBilgileriResult? = null,

    @SerializedName("strError")
    val strError: String? = null
)
