/*
 * Gson-parsed IBAN list reply: an IbanData payload under "data", alongside isSuccess, errorCode
 * and message fields describing the outcome.
 */
package com.valrevia.talbero.model.bankInfo

import com.google.gson.annotations.SerializedName

data class GetIbanListResponse(
    @SerializedName("data")
    val data: IbanData,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
