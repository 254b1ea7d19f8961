package com.valrevia.talbero.model.kycCheck

import com.google.gson.annotations.SerializedName as c

/**
 * Unlike the login responses, this one keeps its message inside data rather than beside errorCode.
 */
data class CheckKycCallResponse(
    @c("data")
    val data: CheckKycCallData,
    @c("errorCode")
    val errorCode: String,
    @c("isSuccess")
    val isSuccess: Boolean
) {
    data class CheckKycCallData(
        @c("kycCall")
        val kycCall: Boolean,
        @c("message")
        val message: String,
        @c("kycEnabled")
        val kycEnabled:Boolean
    )
}
