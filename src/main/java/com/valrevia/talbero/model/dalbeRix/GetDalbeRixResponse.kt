package com.valrevia.talbero.model.dalbeRix

import com.google.gson.annotations.SerializedName as c

/**
 * Same envelope shape as GetProprietyProductListResponse, here wrapping the test's option lists.
 */
data class GetDalbeRixResponse(
    @field:c("data")
    val data: GetDalbeRixResponseData,
    @field:c("errorCode")
    val errorCode: String,
    @field:c("isSuccess")
    val isSuccess: Boolean,
    @field:c("message")
    val message: String
)
