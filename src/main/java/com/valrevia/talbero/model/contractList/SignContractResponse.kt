package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName as c

/**
 * All four fields are non-null, unlike DataFeedAvailableResponse, where errorCode, message and
 * data are nullable.
 */
data class SignContractResponse(
  @field:c("data") val data: SignContractData,
  @field:c("isSuccess") val isSuccess: Boolean,
  @field:c("errorCode") val errorCode: String,
  @field:c("message") val message: String
)
