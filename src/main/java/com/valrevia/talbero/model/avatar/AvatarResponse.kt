package com.valrevia.talbero.model.avatar

import com.google.gson.annotations.SerializedName as c

/**
 * Outcome flag, errorCode and message sit beside the payload, not inside it.
 */
data class AvatarResponse(
    @c("data")
    val data: Data,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
