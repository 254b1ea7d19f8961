/*
 * Body Gson serializes for an investor login; SerializedName keeps the capitalized JSON keys, and
 * DeviceId is the only field that may be null.
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class InvestorLoginRequest(
    @SerializedName("IdentityNumber")
    val IdentityNumber: String,
    @SerializedName("GSMNumber")
    val GSMNumber: String,
    @SerializedName("AccountNo")
    val AccountNo: String,
    @SerializedName("VersionNumber")
    val VersionNumber: String,
    @SerializedName("DeviceId")
    val DeviceId: String?
)
