package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Carries only the credentials and the customer number, with no filter fields.
 */
data class EftHavaleHesaplariRequest(
    @c("userCode")
    val userCode: String,
    @c("password")
    val password: String,
    @c("clientIP")
    val clientIP: String,
    @c("customerNo")
    val customerNo: String,
)
