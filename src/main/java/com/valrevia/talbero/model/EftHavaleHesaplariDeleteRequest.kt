package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Same fields as the list request, plus the String recNo under recno.
 */
data class EftHavaleHesaplariDeleteRequest(
    @c("userCode")
    val userCode: String,
    @c("password")
    val password: String,
    @c("clientIP")
    val clientIP: String,
    @c("customerNo")
    val customerNo: String,
    @c("recno")
    val recNo: String,
)
