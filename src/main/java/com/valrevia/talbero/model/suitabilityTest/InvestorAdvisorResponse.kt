/*
 * Status-only reply with no data payload, so callers can check only isSuccess, errorCode and
 * message.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

data class InvestorAdvisorResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String,
)
