package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * The property name differs from its key: "data" fills investorLoginData.
 */
data class InvestorLoginResponse(
    @c("data")
    val investorLoginData: InvestorLoginData,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
