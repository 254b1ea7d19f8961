/*
 * Wraps the loan history list under Data, with a success flag and nullable error code and message.
 */
package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName

data class LoanOrderHistoryResponse(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean,
    @SerializedName("ErrorCode")
    val errorCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val loanHistoryItems: List<LoanHistoryItem>
)
