package com.valrevia.talbero.model.updateInvestorEmailAndAddressInformation

import com.google.gson.annotations.SerializedName as c

/**
 * The keys are capitalised while the property names stay lowercase, unlike
 * GetInvestorEmailAndAddressInformationData.
 */
data class UpdateInvestorEmailAndAddressInformationRequest(
    @c("Email") val email: String,
    @c("Address") val address: String
)
