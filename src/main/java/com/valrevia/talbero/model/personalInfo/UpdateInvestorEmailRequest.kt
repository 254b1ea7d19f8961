package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Only the email is sent; it is non-null and gets no validation here.
 */
data class UpdateInvestorEmailRequest(
    @c("email")
    val email: String
)
