/*
 * Envelope for the profile contract list; data carries the groups and the all-signed flag, beside
 * success, error code and message.
 */
package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName

data class ProfileGetContractListResponse(
    @SerializedName("data")
    val data: ProfileContractData,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
