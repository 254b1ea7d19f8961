package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName as c

/**
 * errorCode, message and data are nullable, so callers must handle a missing data.
 */
data class DataFeedAvailableResponse(
  @field:c("IsSuccess") val isSuccess: Boolean,
  @field:c("ErrorCode") val errorCode: String?,
  @field:c("Message") val message: String?,
  @field:c("Data") val data: AvailableData?
)
