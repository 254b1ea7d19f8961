package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * The key is capitalised "ReqGuid", unlike "reqGuid" in SendOtpData; don't align the two.
 */
data class SendOtpRequest(
    @field:c("ReqGuid")
    val reqGuid : String
)
