package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName as c

/**
 * data is non-null and holds only the isMaxTryCount flag.
 */
data class RecoveryPasswordResponse(
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String,
    @c("data")
    val data: RecoveryPasswordResponseData
)
