/*
 * Gson reads the transfer reply's two JSON keys into nullable strings, so either may be absent.
 */
package com.valrevia.talbero.model.withdraw

import com.google.gson.annotations.SerializedName

data class EftHavaleGonderBPIResponseModel(
    @field:SerializedName("EftHavaleGonderBPIResult")
    val eftHavaleGonderBPIResult: String?,
    @field:SerializedName("strError")
    val strError: String?
)
