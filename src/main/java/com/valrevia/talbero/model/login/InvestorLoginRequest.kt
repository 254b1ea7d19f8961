package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * Has the same fields as LoginRequest plus AccountNo. Only DeviceId may be null.
 */
data class InvestorLoginRequest(
    @c("IdentityNumber")
    val IdentityNumber: String,
    @c("GSMNumber")
    val GSMNumber: String,
    @c("AccountNo")
    val AccountNo: String,
    @c("VersionNumber")
    val VersionNumber: String,
    @c("DeviceId")
    val DeviceId: String?
)
