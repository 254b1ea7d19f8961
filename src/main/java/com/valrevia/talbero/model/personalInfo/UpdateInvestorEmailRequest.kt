package com.valrevia.talbero.model.personalInfo

import x9.c

/**
 * Only the email is sent; it is non-null and gets no validation here.
 */
data class UpdateInvestorEmailRequest(
    @c("email")
    val email: String
)
