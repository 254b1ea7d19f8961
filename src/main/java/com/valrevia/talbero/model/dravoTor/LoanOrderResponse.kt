/*
 * Gson model of an order reply: a success flag plus nullable error code and message.
 */
package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName

data class LoanOrderResponse(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean,
    @SerializedName("ErrorCode")
    val errorCode: String?,
    @SerializedName("Message")
    val message: String?
)
