/*
 * Groups a list of LoanSection entries with a list of Message key-value pairs.
 */
package com.valrevia.talbero.model.dravoTor

data class LoanSectionResponse(
    val demands: List<LoanSection>,
    val messages: List<Message>
)
