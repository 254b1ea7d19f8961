package com.valrevia.talbero.model.report

import com.google.gson.annotations.SerializedName as c

/**
 * Only data is nullable; check it for null regardless of isSuccess.
 */
data class ReportResponse(
    @c("Data") val data: ReportData?,
    @c("IsSuccess") val isSuccess: Boolean,
    @c("ErrorCode") val errorCode: String,
    @c("Message") val message: String
)
