package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Shares isSuccess, errorCode and message with GetATBStatuResponse; only data's type differs.
 */
data class GetStatuModel(
    @c("data")
    val data: Data,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
