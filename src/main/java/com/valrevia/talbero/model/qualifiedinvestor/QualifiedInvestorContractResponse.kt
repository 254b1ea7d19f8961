/*
 * Gson response envelope that holds one QualifiedInvestorContract in data, along with a success
 * flag, an error code and a message.
 */
package com.valrevia.talbero.model.qualifiedinvestor

import com.google.gson.annotations.SerializedName

data class QualifiedInvestorContractResponse(
    @SerializedName("data")
    val data: QualifiedInvestorContract,

    @SerializedName("isSuccess")
    val isSuccess: Boolean,

    @SerializedName("errorCode")
    val errorCode: String,

    @SerializedName("message")
    val message: String
)
