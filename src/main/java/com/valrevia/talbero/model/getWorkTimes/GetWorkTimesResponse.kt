/*
 * Models the work-times reply that Gson fills from JSON: status fields plus a nested Data object.
 */
package com.valrevia.talbero.model.getWorkTimes

import com.google.gson.annotations.SerializedName

data class GetWorkTimesResponse(
    @field:SerializedName("data")
    val `data`: Data,
    @field:SerializedName("errorCode")
    val errorCode: String,
    @field:SerializedName("isSuccess")
    val isSuccess: Boolean,
    @field:SerializedName("message")
    val message: String
) {
    /**
     * Nested payload: whether it is work time, with its own message apart from the outer one.
     */
    data class Data(
        @field:SerializedName("isWorkTime")
        val isWorkTime: Boolean,
        @field:SerializedName("message")
        val message: String
    )
}
