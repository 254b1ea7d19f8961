/*
 * Holds one address as Gson reads it from JSON, each key matching its property name.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

/**
 * addressNumber, city, district, neighborhood and streetOrAvenueOrSquare are non-null, while the
 * site, block and both door numbers may be null.
 */
data class GetAddressDetailData(
    @SerializedName("addressNumber")
    val addressNumber: Long,
    @SerializedName("city")
    val city: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("neighborhood")
    val neighborhood: String,
    @SerializedName("streetOrAvenueOrSquare")
    val streetOrAvenueOrSquare: String,
    @SerializedName("siteNameOfBuilding")
    val siteNameOfBuilding: String?,
    @SerializedName("blockNameOfBuilding")
    val blockNameOfBuilding: String?,
    @SerializedName("exteriorDoorNumber")
    val exteriorDoorNumber: String?,
    @SerializedName("interiorDoorNumber")
    val interiorDoorNumber: String?
)
