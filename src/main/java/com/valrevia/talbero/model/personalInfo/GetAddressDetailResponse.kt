/*
 * Gson maps isSuccess, errorCode and message here, and parses the data object into
 * addressDetailData as GetAddressDetailData.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class GetAddressDetailResponse(
    @SerializedName("data")
    val addressDetailData: GetAddressDetailData,

    @SerializedName("errorCode")
    val errorCode: String,

    @SerializedName("isSuccess")
    val isSuccess: Boolean,

    @SerializedName("message")
    val message: String
)
