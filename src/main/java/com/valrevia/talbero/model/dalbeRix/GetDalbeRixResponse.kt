/*
 * Gson-mapped response envelope: isSuccess, errorCode and message report the outcome, and data
 * carries the GetDalbeRixResponseData payload.
 */
package com.valrevia.talbero.model.dalbeRix

import com.google.gson.annotations.SerializedName

data class GetDalbeRixResponse(
    @field:SerializedName("data")
    val data: GetDalbeRixResponseData,
    @field:SerializedName("errorCode")
    val errorCode: String,
    @field:SerializedName("isSuccess")
    val isSuccess: Boolean,
    @field:SerializedName("message")
    val message: String
)
