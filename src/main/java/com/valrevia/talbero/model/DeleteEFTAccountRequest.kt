/*
 * Builds the JSON body for deleting an EFT account, carrying user code, password, client IP,
 * customer number and the IBAN under prmIbanNo.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class DeleteEFTAccountRequest(
    @SerializedName("userCode")
    val userCode: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("clientIP")
    val clientIP: String,
    @SerializedName("customerNo")
    val customerNo: String,
    @SerializedName("prmIbanNo")
    val prmIbanNo: String

)
