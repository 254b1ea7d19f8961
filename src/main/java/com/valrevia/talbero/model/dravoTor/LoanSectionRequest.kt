/*
 * Wraps one request string in an immutable value with generated equality.
 */
package com.valrevia.talbero.model.dravoTor

data class LoanSectionRequest(
    val request: String
)
