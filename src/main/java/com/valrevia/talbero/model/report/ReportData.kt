package com.valrevia.talbero.model.report

import com.google.gson.annotations.SerializedName as c

/**
 * Both fields are nullable, so check each before using the Base64 text.
 */
data class ReportData(
    @c("Extension") val extension: String?,
    @c("Base64") val base64: String?,
)
