package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName as c

/**
 * Only errorCode and message may be null here; data is declared non-null.
 */
data class DataFeedResponse(
    @field:c("IsSuccess") val isSuccess: Boolean,
    @field:c("ErrorCode") val errorCode: String?,
    @field:c("Message") val message: String?,
    @field:c("Data") val data: List<DataFeedItem>
)
