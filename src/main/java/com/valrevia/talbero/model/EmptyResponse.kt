/*
 * Reply with no payload: Gson maps only the isSuccess flag, the errorCode string and the message
 * string.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class EmptyResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
