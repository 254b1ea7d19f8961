/*
 * Availability reply in which every field except isSuccess is nullable, so the error code, message
 * and AvailableData payload may each be absent.
 */
package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName

data class DataFeedAvailableResponse(
  @field:SerializedName("IsSuccess") val isSuccess: Boolean,
  @field:SerializedName("ErrorCode") val errorCode: String?,
  @field:SerializedName("Message") val message: String?,
  @field:SerializedName("Data") val data: AvailableData?
)
