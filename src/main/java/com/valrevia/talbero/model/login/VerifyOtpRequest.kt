package com.valrevia.talbero.model.login

import x9.c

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
