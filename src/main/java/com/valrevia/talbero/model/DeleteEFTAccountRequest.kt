package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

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
