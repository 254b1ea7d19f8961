package com.valrevia.talbero.model.qualifiedinvestor

import com.google.gson.annotations.SerializedName as c

/**
 * Pairs one contract with the isSuccess, errorCode and message status fields.
 */
data class QualifiedInvestorContractResponse(
    @c("data")
    val data: QualifiedInvestorContract,

    @c("isSuccess")
    val isSuccess: Boolean,

    @c("errorCode")
    val errorCode: String,

    @c("message")
    val message: String
)
