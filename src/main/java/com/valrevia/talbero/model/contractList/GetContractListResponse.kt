/*
 * Envelope for the list call; Gson maps the JSON "data" key onto contractList, next to the status
 * fields.
 */
package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName

data class GetContractListResponse(
    @SerializedName("data")
    val contractList: Data,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
