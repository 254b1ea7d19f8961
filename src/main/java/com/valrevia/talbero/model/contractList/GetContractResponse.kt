package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName as c

/**
 * Same envelope as GetContractListResponse, but data holds one ContractData and is non-null.
 */
data class GetContractResponse(
    @c("data")
    val data: ContractData,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
