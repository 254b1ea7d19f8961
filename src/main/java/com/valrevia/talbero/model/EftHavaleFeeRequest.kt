/*
 * Request body carrying user code, password, client IP and customer number, plus pTutar and
 * pBankCode, which Gson writes under the keys "ptutar" and "pbnkcd"; every field is a string.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class EftHavaleFeeRequest(
    @SerializedName("userCode")
    val userCode: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("clientIP")
    val clientIP: String,
    @SerializedName("customerNo")
    val customerNo: String,
    @SerializedName("ptutar")
    val pTutar: String,
    @SerializedName("pbnkcd")
    val pBankCode: String,
)
