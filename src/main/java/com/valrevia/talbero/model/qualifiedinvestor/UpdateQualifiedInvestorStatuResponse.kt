/*
 * Gson response envelope with only the success flag, the error code and the message, and no data
 * field.
 */
package com.valrevia.talbero.model.qualifiedinvestor

import com.google.gson.annotations.SerializedName

data class UpdateQualifiedInvestorStatuResponse(

    @SerializedName("isSuccess")
    val isSuccess: Boolean,

    @SerializedName("errorCode")
    val errorCode: String,

    @SerializedName("message")
    val message: String
)
