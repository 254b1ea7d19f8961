package com.valrevia.talbero.model.contractList

import x9.c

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
