/*
 * Holds address data read by Gson: address text, email, a city list, and city and district ids.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

/**
 * The address text fields, addressNumber and email may be null, while cityList and
 * confirmationType are declared non-null.
 */
data class GetAddressInfoData(
    @SerializedName("addressNumber")
    val addressNumber: Long?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("cityId")
    val cityId: Int,
    @SerializedName("cityList")
    val cityList: List<CityList>,
    @SerializedName("confirmationType")
    val confirmationType: String,
    @SerializedName("district")
    val district: String?,
    @SerializedName("districtId")
    val districtId: Int,
    @SerializedName("freeTextAddress")
    val freeTextAddress: String?,
    @SerializedName("email")
    val email: String?
)
