package com.valrevia.talbero.model.getWorkTimes

import com.google.gson.annotations.SerializedName as c

data class GetWorkTimesResponse(
    @field:c("data")
    val `data`: Data,
    @field:c("errorCode")
    val errorCode: String,
    @field:c("isSuccess")
    val isSuccess: Boolean,
    @field:c("message")
    val message: String
) {
    /**
     * This message is separate from the outer response message, and both are non-null.
     */
    data class Data(
        @field:c("isWorkTime")
        val isWorkTime: Boolean,
        @field:c("message")
        val message: String
    )
}
