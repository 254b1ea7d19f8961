/*
 * Gson maps the JSON keys isSuccess, errorCode, message and data onto this response, with data
 * parsed into accountData.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class GetAccountInfoResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean,

    @SerializedName("errorCode")
    val errorCode: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("data")
    val accountData: AccountInfoData
)
