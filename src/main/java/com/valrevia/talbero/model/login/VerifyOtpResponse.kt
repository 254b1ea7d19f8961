/*
 * A verify reply's envelope; @field: puts each SerializedName on the backing field, which Gson
 * reads.
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @field:SerializedName("data")
    val verifyOtpData: VerifyOtpData,

    @field:SerializedName("isSuccess")
    val isSuccess: Boolean,

    @field:SerializedName("errorCode")
    val errorCode: String,

    @field:SerializedName("message")
    val message: String,
)
