/*
 * Gson-mapped envelope with the same outcome fields as GetDalbeRixResponse, but its data holds
 * GetProprietyProductListResponseData.
 */
package com.valrevia.talbero.model.dalbeRix

import com.google.gson.annotations.SerializedName

data class GetProprietyProductListResponse(
    @field:SerializedName("data")
    val data: GetProprietyProductListResponseData,
    @field:SerializedName("errorCode")
    val errorCode: String,
    @field:SerializedName("isSuccess")
    val isSuccess: Boolean,
    @field:SerializedName("message")
    val message: String
)
