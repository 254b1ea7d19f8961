package com.valrevia.talbero.model.setOnlineInfo

import com.google.gson.annotations.SerializedName

/**
 * Keys here are lowercase, unlike the capitalized keys of the dravoTor responses; errorCode and
 * message are non-null.
 */
data class SetOnlineInfoResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean,

    @SerializedName("errorCode")
    val errorCode: String,

    @SerializedName("message")
    val message: String,


)
