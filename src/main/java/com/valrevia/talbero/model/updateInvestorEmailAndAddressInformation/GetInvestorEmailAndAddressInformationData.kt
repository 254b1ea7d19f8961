package com.valrevia.talbero.model.updateInvestorEmailAndAddressInformation

import com.google.gson.annotations.SerializedName as c

/**
 * This is the type of the data field in GetInvestorEmailAndAddressInformationResponse.
 */
data class GetInvestorEmailAndAddressInformationData(
    @c("email") val email: String,
    @c("address") val address: String
)
