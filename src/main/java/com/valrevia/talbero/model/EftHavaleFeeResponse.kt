/*
 * Gson reads MasrafBilgisiResult into a Double and strError into error as text.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class EftHavaleFeeResponse(
    @SerializedName("MasrafBilgisiResult")
    val masrafBilgisiResult: Double,
    @SerializedName("strError")
    val error: String,
)
