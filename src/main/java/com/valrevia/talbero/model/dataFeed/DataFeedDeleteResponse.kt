/*
 * Gson model for the result of a data-feed delete call: an IsSuccess flag, plus ErrorCode and
 * Message, either of which may be null.
 */
package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName

data class DataFeedDeleteResponse(
    @field:SerializedName(value = "IsSuccess") val isSuccess: Boolean,
    @field:SerializedName(value = "ErrorCode") val errorCode: String?,
    @field:SerializedName(value = "Message") val message: String?
)
