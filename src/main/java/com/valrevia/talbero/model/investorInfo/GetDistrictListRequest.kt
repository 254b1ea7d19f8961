/*
 * Request body that sends one city id under the JSON key CityId.
 */
package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName

data class GetDistrictListRequest(
    @SerializedName("CityId")
    val CityId: Int
)
