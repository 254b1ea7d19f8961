/*
 * Reply envelope whose data field holds an InvestorInfoData, next to the success flag, error code
 * and message.
 */
package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName

data class GetInvestorInfoResponse(
    @SerializedName("data")
    val data: InvestorInfoData,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
