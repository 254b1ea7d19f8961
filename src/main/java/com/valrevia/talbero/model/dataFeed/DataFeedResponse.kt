/*
 * Models a data feed reply that Gson fills from JSON keys written with capital first letters.
 */
package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName

/**
 * Error code and message may be null; the item list is declared non-null.
 */
data class DataFeedResponse(
    @field:SerializedName("IsSuccess") val isSuccess: Boolean,
    @field:SerializedName("ErrorCode") val errorCode: String?,
    @field:SerializedName("Message") val message: String?,
    @field:SerializedName("Data") val data: List<DataFeedItem>
)
