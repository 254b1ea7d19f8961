package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * data stays non-null even alongside isSuccess false; errorCode and message are non-null too.
 */
data class IsNewIdentityResponse(
    @c("data") val data: IsNewIdentityData,
    @c("isSuccess") val isSuccess: Boolean,
    @c("errorCode") val errorCode: String,
    @c("message") val message: String
)
