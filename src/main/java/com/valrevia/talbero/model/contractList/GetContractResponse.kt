/*
 * Envelope for fetching a single contract: data holds the contract, alongside a success flag,
 * error code and message.
 */
package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName

data class GetContractResponse(
    @SerializedName("data")
    val data: ContractData,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
