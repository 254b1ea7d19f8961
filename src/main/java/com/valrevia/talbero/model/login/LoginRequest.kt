package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * Property names are capitalised to match their keys. DeviceId is the only nullable field.
 */
data class LoginRequest(
    @c("IdentityNumber")
    val IdentityNumber: String,
    @c("GSMNumber")
    val GSMNumber: String,
    @c("VersionNumber")
    val VersionNumber: String,
    @c("DeviceId")
    val DeviceId: String?


)
