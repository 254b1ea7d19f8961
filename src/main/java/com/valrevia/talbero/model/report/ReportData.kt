/*
 * Report payload read from the Extension and Base64 keys, and either field may be null.
 */
package com.valrevia.talbero.model.report

import com.google.gson.annotations.SerializedName

data class ReportData(
    @SerializedName("Extension") val extension: String?,
    @SerializedName("Base64") val base64: String?,
)
