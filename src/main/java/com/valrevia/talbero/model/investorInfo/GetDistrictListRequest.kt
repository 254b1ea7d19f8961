package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName as c

/**
 * CityId keeps its capital C, matching its key string exactly.
 */
data class GetDistrictListRequest(
    @c("CityId")
    val CityId: Int
)
