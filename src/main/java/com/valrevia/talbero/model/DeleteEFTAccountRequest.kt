package com.valrevia.talbero.model

import x9.c

data class DeleteEFTAccountRequest(
    @c("userCode")
    val userCode: String,
    @c("password")
    val password: String,
    @c("clientIP")
    val clientIP: String,
    @c("customerNo")
    val customerNo: String,
    @c("prmIbanNo")
    val prmIbanNo: String

)
