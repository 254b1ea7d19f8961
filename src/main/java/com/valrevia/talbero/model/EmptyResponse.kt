package com.valrevia.talbero.model

import x9.c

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
