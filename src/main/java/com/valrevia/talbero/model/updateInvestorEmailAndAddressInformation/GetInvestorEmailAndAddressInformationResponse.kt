package com.valrevia.talbero.model.updateInvestorEmailAndAddressInformation

import com.google.gson.annotations.SerializedName as c

/**
 * Unlike the preference response, data is a separate top-level type rather than a nested class.
 */
data class GetInvestorEmailAndAddressInformationResponse(
    @c("data") val data: GetInvestorEmailAndAddressInformationData,
    @c("isSuccess") val isSuccess: Boolean,
    @c("errorCode") val errorCode: String,
    @c("message") val message: String
)
