package com.valrevia.talbero.model.report

import com.google.gson.annotations.SerializedName as c

/**
 * The date is a plain string; nothing here enforces its format.
 */
data class ReportRequest(
    @c("RequestDate") val requestDate: String
)
