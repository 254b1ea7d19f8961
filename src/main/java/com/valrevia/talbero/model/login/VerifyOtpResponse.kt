package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * All fields are non-null, so verifyOtpData must be supplied even when isSuccess is false.
 */
data class VerifyOtpResponse(
    @field:c("data")
    val verifyOtpData: VerifyOtpData,

    @field:c("isSuccess")
    val isSuccess: Boolean,

    @field:c("errorCode")
    val errorCode: String,

    @field:c("message")
    val message: String,
)
