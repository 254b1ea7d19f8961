/*
 * Gson-mapped response envelope like GetATBStatuResponse, but its payload type is Data.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class GetStatuModel(
    @SerializedName("data")
    val data: Data,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
