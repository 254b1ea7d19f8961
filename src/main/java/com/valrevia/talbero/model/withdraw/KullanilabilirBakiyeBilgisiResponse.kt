/*
 * Wraps the balance reply: Gson fills a nested result object and an error string, either left null
 * if missing.
 */
package com.valrevia.talbero.model.withdraw

import com.google.gson.annotations.SerializedName

data class KullanilabilirBakiyeBilgisiResponse(
    @field:SerializedName("KullanilabilirBakiyeBilgisiResult")
    val kullanilabilirBakiyeBilgisiResult: KullanilabilirBakiyeBilgisiResult?,
    @field:SerializedName("strError")
    val strError: String?
)
