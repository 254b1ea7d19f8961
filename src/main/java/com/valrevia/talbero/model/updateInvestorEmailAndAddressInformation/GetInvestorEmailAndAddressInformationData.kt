/*
 * Holds an investor's email and address as Gson reads them from the response's data object.
 */
package com.valrevia.talbero.model.updateInvestorEmailAndAddressInformation

import com.google.gson.annotations.SerializedName

data class GetInvestorEmailAndAddressInformationData(
    @SerializedName("email") val email: String,
    @SerializedName("address") val address: String
)
