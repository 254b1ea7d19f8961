/*
 * Gson fills a sign-contract reply from lowercase camel-case JSON keys: a SignContractData
 * payload, success flag, error code and message.
 */
package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName

data class SignContractResponse(
  @field:SerializedName("data") val data: SignContractData,
  @field:SerializedName("isSuccess") val isSuccess: Boolean,
  @field:SerializedName("errorCode") val errorCode: String,
  @field:SerializedName("message") val message: String
)
