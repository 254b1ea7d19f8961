package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName as c

/**
 * Data is nullable here, unlike the history list, so check it before reading sections.
 */
data class LoanSectionDataResponse(
    @c("Data")
    val data: LoanSectionResponse?,
    @c("IsSuccess")
    val isSuccess: Boolean,
    @c("ErrorCode")
    val errorCode: String?,
    @c("Message")
    val message: String?
)
