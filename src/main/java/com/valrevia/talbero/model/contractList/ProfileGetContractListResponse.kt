package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName as c

/**
 * This message is separate from data.message; the two fields can hold different text.
 */
data class ProfileGetContractListResponse(
    @c("data")
    val data: ProfileContractData,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
