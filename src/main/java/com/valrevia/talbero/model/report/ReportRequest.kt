package com.valrevia.talbero.model.report

import x9.c

/**
 * The date is a plain string; nothing here enforces its format.
 */
data class ReportRequest(
    @c("RequestDate") val requestDate: String
)
