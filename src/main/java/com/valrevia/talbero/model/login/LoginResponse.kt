package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * All four fields are non-null, so loginData must be supplied even when isSuccess is false.
 */
data class LoginResponse(

    @field:c("data")
    val loginData: LoginData,

    @field:c("isSuccess")
    val isSuccess: Boolean,

    @field:c("errorCode")
    val errorCode: String,

    @field:c("message")
    val message: String

)
