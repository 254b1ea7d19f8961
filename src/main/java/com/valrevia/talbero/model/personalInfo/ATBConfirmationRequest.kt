/*
 * Gson request body carrying a request id, city and district ids, a free-text address and an
 * optional document.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

/**
 * Being a plain class, it gets no generated equals, hashCode or toString; the two document fields
 * are nullable, and Gson by default omits null fields when serializing.
 */
class ATBConfirmationRequest(
    @SerializedName("reqGuid")
    val reqGuid : String,
    @SerializedName("CityId")
    val cityId : String,
    @SerializedName("DistrictId")
    val districtId : String,
    @SerializedName("FreeTextAddress")
    val freeTextAddress : String,
    @SerializedName("ConfirmationDocumentContent")
    val confirmationDocumentContent : String?,
    @SerializedName("ConfirmationDocumentExtension")
    val confirmationDocumentExtension : String?,
) {
}
