/*
 * Gson fills the list of HavaleEFTAccount items from EftHavaleHesaplariResult and reads strError
 * into error.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class EftHavaleHesaplariResponse(
    @SerializedName("EftHavaleHesaplariResult")
    val eftHavaleHesaplariResult: List<HavaleEFTAccount>,
    @SerializedName("strError")
    val error: String,
)
