package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName as c

/**
 * isSuccess always has a value; errorCode and message may be null.
 */
data class DataFeedDeleteResponse(
    @field:c(value = "IsSuccess") val isSuccess: Boolean,
    @field:c(value = "ErrorCode") val errorCode: String?,
    @field:c(value = "Message") val message: String?
)
