package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Wraps a RefIdModelData payload with a success flag, error code and message. Every field is
 * non-null.
 */
data class RefIdModel(
        @c("data")
        val `data`: RefIdModelData,
        @c("errorCode")
        val errorCode: String,
        @c("isSuccess")
        val isSuccess: Boolean,
        @c("message")
        val message: String
)
