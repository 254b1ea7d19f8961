package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * referenceId is an Int, while every other id in this package is a String.
 */
data class VerifyOtpData(

    @field:c("accessToken")
    val accessToken: String,

    @field:c("nextMenu")
    val nextMenu: String,

    @field:c("referenceId")
    val referenceId: Int
)
