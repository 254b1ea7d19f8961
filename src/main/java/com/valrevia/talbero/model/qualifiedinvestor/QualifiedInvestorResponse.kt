package com.valrevia.talbero.model.qualifiedinvestor

import com.google.gson.annotations.SerializedName as c

/**
 * Same status fields as QualifiedInvestorContractResponse, but wrapping QualifiedInvestorData
 * instead.
 */
data class QualifiedInvestorResponse(
    @c("data")
    val data: QualifiedInvestorData,

    @c("isSuccess")
    val isSuccess: Boolean,

    @c("errorCode")
    val errorCode: String,

    @c("message")
    val message: String
)
