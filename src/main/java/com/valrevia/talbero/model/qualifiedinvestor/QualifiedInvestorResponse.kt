/*
 * Gson response envelope with the same shape as the contract response, but its data field holds a
 * QualifiedInvestorData payload instead.
 */
package com.valrevia.talbero.model.qualifiedinvestor

import com.google.gson.annotations.SerializedName

data class QualifiedInvestorResponse(
    @SerializedName("data")
    val data: QualifiedInvestorData,

    @SerializedName("isSuccess")
    val isSuccess: Boolean,

    @SerializedName("errorCode")
    val errorCode: String,

    @SerializedName("message")
    val message: String
)
