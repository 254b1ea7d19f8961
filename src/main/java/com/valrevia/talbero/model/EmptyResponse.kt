package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Carries only a success flag, an errorCode and a message, with no payload.
 */
data class EmptyResponse(
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
