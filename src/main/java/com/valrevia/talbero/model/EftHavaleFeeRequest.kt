package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * The amount and bank code are Strings, keyed ptutar and pbnkcd.
 */
data class EftHavaleFeeRequest(
    @c("userCode")
    val userCode: String,
    @c("password")
    val password: String,
    @c("clientIP")
    val clientIP: String,
    @c("customerNo")
    val customerNo: String,
    @c("ptutar")
    val pTutar: String,
    @c("pbnkcd")
    val pBankCode: String,
)
