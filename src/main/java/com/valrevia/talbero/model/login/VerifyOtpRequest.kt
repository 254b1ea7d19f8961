/*
 * Request body whose OTP id and password Gson writes under the keys "OTPId" and "Password".
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(

    @field:SerializedName("OTPId")
    val otpId: String,

    @field:SerializedName("Password")
    val password: String
)
