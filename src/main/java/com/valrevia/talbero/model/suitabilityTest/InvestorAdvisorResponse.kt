package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName as c

/**
 * Envelope with no data field, holding only the outcome flag, error code and message.
 */
data class InvestorAdvisorResponse(
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String,
)
