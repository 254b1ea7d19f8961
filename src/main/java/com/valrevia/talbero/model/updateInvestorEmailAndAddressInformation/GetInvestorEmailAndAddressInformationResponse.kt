/*
 * Gson-mapped envelope pairing the email-and-address payload with isSuccess, errorCode and message
 * read from the same JSON object.
 */
package com.valrevia.talbero.model.updateInvestorEmailAndAddressInformation

import com.google.gson.annotations.SerializedName

data class GetInvestorEmailAndAddressInformationResponse(
    @SerializedName("data") val data: GetInvestorEmailAndAddressInformationData,
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("message") val message: String
)
