/*
 * Gson maps isSuccess, errorCode and message here, and parses the data object into addressInfoData
 * as GetAddressInfoData.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class GetAddressInfoResponse(
    @SerializedName("data")
    val addressInfoData: GetAddressInfoData,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("message")
    val message: String
)
