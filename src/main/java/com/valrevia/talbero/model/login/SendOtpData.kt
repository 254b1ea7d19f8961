package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * These keys are camelCase, unlike "ReqGuid" in SendOtpRequest; keep each string exactly as
 * written.
 */
data class SendOtpData(
    @field:c("reqGuid")
    val reqGuid: String,

    @field:c("otpId")
    val otpId: String,

    @field:c("maskedGSMNumber")
    val maskedGSMNumber: String
)
