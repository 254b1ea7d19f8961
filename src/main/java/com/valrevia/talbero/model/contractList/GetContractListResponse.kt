package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName as c

/**
 * contractList holds the Data wrapper, not the list; the groups are one level deeper.
 */
data class GetContractListResponse(
    @c("data")
    val contractList: Data,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
