/*
 * Request body with the same credential, client IP and customer number fields as
 * EftHavaleHesaplariRequest, plus recNo, which Gson writes under the key "recno"; every field is a
 * string.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class EftHavaleHesaplariDeleteRequest(
    @SerializedName("userCode")
    val userCode: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("clientIP")
    val clientIP: String,
    @SerializedName("customerNo")
    val customerNo: String,
    @SerializedName("recno")
    val recNo: String,
)
