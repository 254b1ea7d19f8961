/*
 * Pairs a text label and text value with a numeric value and an upper limit, as immutable data.
 */
package com.valrevia.talbero.model.dravoTor

data class LoanSectionDetail(
    val info: String,
    val value: String,
    val valueDigit: Double,
    val maxLimit: Double
)
