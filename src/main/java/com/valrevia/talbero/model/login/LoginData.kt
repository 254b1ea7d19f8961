/*
 * Login reply payload: an OTP identifier and whether this is a first login.
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("otpId")
    val otpId: String,
    @SerializedName("isFirstLogin")
    val isFirstLogin : Boolean
)
