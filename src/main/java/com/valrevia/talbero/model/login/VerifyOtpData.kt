/*
 * Holds the verify payload: an access token, a next-menu string and a reference id that must be a
 * JSON number.
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class VerifyOtpData(

    @field:SerializedName("accessToken")
    val accessToken: String,

    @field:SerializedName("nextMenu")
    val nextMenu: String,

    @field:SerializedName("referenceId")
    val referenceId: Int
)
