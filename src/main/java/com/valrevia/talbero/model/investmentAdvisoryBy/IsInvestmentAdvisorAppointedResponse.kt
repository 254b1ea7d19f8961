package com.valrevia.talbero.model.investmentAdvisoryBy

import com.google.gson.annotations.SerializedName as c

/**
 * The adviser appointment is held as text in investmentAdvisorBy, not as a flag.
 */
data class IsInvestmentAdvisorAppointedResponse(
    @c("data")
    val data: Data,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
) {
    data class Data(
        @c("investmentAdvisorBy")
        val investmentAdvisorBy: String
    )
}
