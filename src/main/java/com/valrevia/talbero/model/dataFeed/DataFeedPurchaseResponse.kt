package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName as c

/**
 * Same shape as the delete response: only isSuccess is non-null.
 */
data class DataFeedPurchaseResponse (
    @field:c(value = "IsSuccess") val isSuccess: Boolean,
    @field:c(value = "ErrorCode") val errorCode: String?,
    @field:c(value = "Message") val message: String?
)
