package com.valrevia.talbero.model.withdraw

import com.google.gson.annotations.SerializedName as c

/**
 * Both fields are nullable, so callers must handle either one being absent.
 */
data class EftHavaleGonderBPIResponseModel(
    @field:c("EftHavaleGonderBPIResult")
    val eftHavaleGonderBPIResult: String?,
    @field:c("strError")
    val strError: String?
)
