/*
 * Wraps a list of header and text entries with a success flag, error code and message, parsed by
 * Gson.
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class GetTextInfoResponse(
    @SerializedName("data")
    val data: List<GetTextInfoData>,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode:String,
    @SerializedName("message")
    val message: String
)
