/*
 * Request body holding only RequestDate, passed as an unparsed string.
 */
package com.valrevia.talbero.model.report

import com.google.gson.annotations.SerializedName

data class ReportRequest(
    @SerializedName("RequestDate") val requestDate: String
)
