package com.valrevia.talbero.model.dalbeRix

import com.google.gson.annotations.SerializedName as c

/**
 * Every field is non-null in Kotlin, so callers read data without null checks.
 */
data class GetProprietyProductListResponse(
    @field:c("data")
    val data: GetProprietyProductListResponseData,
    @field:c("errorCode")
    val errorCode: String,
    @field:c("isSuccess")
    val isSuccess: Boolean,
    @field:c("message")
    val message: String
)
