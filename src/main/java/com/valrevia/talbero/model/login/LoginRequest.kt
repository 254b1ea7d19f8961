/*
 * Login body like InvestorLoginRequest but without AccountNo; JSON keys stay capitalized and
 * DeviceId may be null.
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("IdentityNumber")
    val IdentityNumber: String,
    @SerializedName("GSMNumber")
    val GSMNumber: String,
    @SerializedName("VersionNumber")
    val VersionNumber: String,
    @SerializedName("DeviceId")
    val DeviceId: String?


)
