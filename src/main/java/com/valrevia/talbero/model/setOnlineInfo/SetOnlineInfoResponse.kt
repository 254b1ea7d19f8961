package com.valrevia.talbero.model.setOnlineInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Keys here are lowercase, unlike the capitalized keys of the dravoTor responses; errorCode and
 * message are non-null.
 */
data class SetOnlineInfoResponse(
    @c("isSuccess")
    val isSuccess: Boolean,

    @c("errorCode")
    val errorCode: String,

    @c("message")
    val message: String,


)
