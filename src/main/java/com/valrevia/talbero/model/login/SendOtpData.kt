/*
 * Holds the send-OTP payload: a request GUID, an OTP id and a masked GSM number.
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class SendOtpData(
    @field:SerializedName("reqGuid")
    val reqGuid: String,

    @field:SerializedName("otpId")
    val otpId: String,

    @field:SerializedName("maskedGSMNumber")
    val maskedGSMNumber: String
)
