package com.valrevia.talbero.model.qualifiedinvestor

import com.google.gson.annotations.SerializedName as c

/**
 * Same status fields as the other responses, with no data payload.
 */
data class UpdateQualifiedInvestorStatuResponse(

    @c("isSuccess")
    val isSuccess: Boolean,

    @c("errorCode")
    val errorCode: String,

    @c("message")
    val message: String
)
