/*
 * Reply wrapping the district list: the JSON key data fills districtList, next to a success flag,
 * error code and message.
 */
package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName

data class GetDistrictListResponse(
    @SerializedName("data")
    val districtList: List<DistrictListData>,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
