package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName as c

/**
 * The list sits under the "data" key but is named districtList here.
 */
data class GetDistrictListResponse(
    @c("data")
    val districtList: List<DistrictListData>,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
