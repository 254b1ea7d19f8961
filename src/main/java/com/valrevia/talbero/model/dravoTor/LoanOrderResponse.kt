package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName as c

/**
 * Same status fields as LoanOrderHistoryResponse, with no Data payload.
 */
data class LoanOrderResponse(
    @c("IsSuccess")
    val isSuccess: Boolean,
    @c("ErrorCode")
    val errorCode: String?,
    @c("Message")
    val message: String?
)
