/*
 * Request body for new email and address, serialized with capitalized keys Email and Address.
 */
package com.valrevia.talbero.model.updateInvestorEmailAndAddressInformation

import com.google.gson.annotations.SerializedName

data class UpdateInvestorEmailAndAddressInformationRequest(
    @SerializedName("Email") val email: String,
    @SerializedName("Address") val address: String
)
