package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Both the data object and its text must be null-checked differently: data is non-null, but its
 * text may be null.
 */
data class GetPasswordHeaderResponse(
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String,
    @c("data")
    val data: GetPasswordHeaderResponseData
)
