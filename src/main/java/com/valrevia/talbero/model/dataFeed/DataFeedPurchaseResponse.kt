/*
 * Gson model for the result of a data-feed purchase, shaped like DataFeedDeleteResponse: IsSuccess
 * with a nullable ErrorCode and Message.
 */
package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName

data class DataFeedPurchaseResponse (
    @field:SerializedName(value = "IsSuccess") val isSuccess: Boolean,
    @field:SerializedName(value = "ErrorCode") val errorCode: String?,
    @field:SerializedName(value = "Message") val message: String?
)
