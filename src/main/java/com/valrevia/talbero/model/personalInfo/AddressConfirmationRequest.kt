/*
 * Gson request body for an address confirmation: email, optional address number, city and district
 * ids, free-text address and an optional document.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

/**
 * addressNumber and both document fields may be null, while the Kotlin types require the other
 * fields to be set when built in code.
 */
data class AddressConfirmationRequest (
    @SerializedName("Email")
    val email : String,
    @SerializedName("AddressNumber")
    val addressNumber : Long?,
    @SerializedName("CityId")
    val cityId : String,
    @SerializedName("DistrictId")
    val districtId : String,
    @SerializedName("FreeTextAddress")
    val freeTextAddress : String,
    @SerializedName("ConfirmationDocumentContent")
    val confirmationDocumentContent : String?,
    @SerializedName("ConfirmationDocumentExtension")
    val confirmationDocumentExtension : String?
)
