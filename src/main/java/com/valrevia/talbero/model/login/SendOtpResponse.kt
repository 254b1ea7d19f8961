/*
 * A send-OTP reply with the same envelope as the login reply, carrying a SendOtpData payload under
 * "data".
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class SendOtpResponse(
    @field:SerializedName("data")
    val sendOtpData: SendOtpData,

    @field:SerializedName("isSuccess")
    val isSuccess: Boolean,

    @field:SerializedName("errorCode")
    val errorCode: String,

    @field:SerializedName("message")
    val message: String

)
