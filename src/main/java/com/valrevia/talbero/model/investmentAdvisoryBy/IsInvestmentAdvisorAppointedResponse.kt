/*
 * Gson parses this reply into a success flag, error code and message, plus a nested Data whose
 * investmentAdvisorBy string tells who advises.
 */
package com.valrevia.talbero.model.investmentAdvisoryBy

import com.google.gson.annotations.SerializedName

data class IsInvestmentAdvisorAppointedResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
) {
    data class Data(
        @SerializedName("investmentAdvisorBy")
        val investmentAdvisorBy: String
    )
}
