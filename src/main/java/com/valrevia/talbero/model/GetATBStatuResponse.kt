/*
 * Gson-mapped response envelope that wraps StatuData with a success flag, error code and message.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class GetATBStatuResponse(
    @SerializedName("data")
    val data: StatuData,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
