package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName as c

/**
 * The items list is non-null, while errorCode and message may be null even on failure.
 */
data class LoanOrderHistoryResponse(
    @c("IsSuccess")
    val isSuccess: Boolean,
    @c("ErrorCode")
    val errorCode: String?,
    @c("Message")
    val message: String?,
    @c("Data")
    val loanHistoryItems: List<LoanHistoryItem>
)
