package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Every field is a non-null String with no default, so each value must be supplied when building a
 * request.
 */
data class InsertEFTAccountRequest(
    @c("userCode") val userCode: String,
    @c("password") val password: String,
    @c("clientIP") val clientIP: String,
    @c("customerNo") val customerNo: String,
    @c("prmIbanNo") val prmIbanNo: String,
    @c("hesapTipi") val hesapTipi: String
)
