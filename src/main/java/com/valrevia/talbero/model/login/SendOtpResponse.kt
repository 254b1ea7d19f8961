package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * This has the same four keys as LoginResponse and VerifyOtpResponse; only the type under "data"
 * differs.
 */
data class SendOtpResponse(
    @field:c("data")
    val sendOtpData: SendOtpData,

    @field:c("isSuccess")
    val isSuccess: Boolean,

    @field:c("errorCode")
    val errorCode: String,

    @field:c("message")
    val message: String

)
