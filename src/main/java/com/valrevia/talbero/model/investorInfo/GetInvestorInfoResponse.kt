package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Same four-field shape as the other responses, with InvestorInfoData as the payload.
 */
data class GetInvestorInfoResponse(
    @c("data")
    val data: InvestorInfoData,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
