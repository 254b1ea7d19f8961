package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * The keys "OTPId" and "Password" keep this exact case, and the generated toString includes
 * password.
 */
data class VerifyOtpRequest(

    @field:c("OTPId")
    val otpId: String,

    @field:c("Password")
    val password: String
)
