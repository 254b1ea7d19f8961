package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * Adds isFirstLogin to the otpId that InvestorLoginData returns alone.
 */
data class LoginData(
    @c("otpId")
    val otpId: String,
    @c("isFirstLogin")
    val isFirstLogin : Boolean
)
