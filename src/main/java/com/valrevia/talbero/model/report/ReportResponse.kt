/*
 * Wraps a nullable ReportData with IsSuccess, ErrorCode and Message, so Data needs a null check
 * before use.
 */
package com.valrevia.talbero.model.report

import com.google.gson.annotations.SerializedName

data class ReportResponse(
    @SerializedName("Data") val data: ReportData?,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("ErrorCode") val errorCode: String,
    @SerializedName("Message") val message: String
)
