/*
 * Request body with only user code, password, client IP and customer number, all strings, which
 * Gson serializes under the annotated keys.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class EftHavaleHesaplariRequest(
    @SerializedName("userCode")
    val userCode: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("clientIP")
    val clientIP: String,
    @SerializedName("customerNo")
    val customerNo: String,
)
