/*
 * Payload of an investor login reply, carrying the OTP identifier.
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class InvestorLoginData(
    @SerializedName("otpId")
    val otpId: String
)
