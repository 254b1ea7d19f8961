/*
 * Investor login reply; the JSON data key maps to investorLoginData, beside the success flag,
 * error code and message.
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class InvestorLoginResponse(
    @SerializedName("data")
    val investorLoginData: InvestorLoginData,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
