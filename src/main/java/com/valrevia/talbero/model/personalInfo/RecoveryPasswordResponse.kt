/*
 * Gson model of the password recovery reply: a success flag, error code and message, with the
 * isMaxTryCount result nested under the data key.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class RecoveryPasswordResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: RecoveryPasswordResponseData
)
