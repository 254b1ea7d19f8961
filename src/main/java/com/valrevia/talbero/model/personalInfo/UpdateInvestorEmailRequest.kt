/*
 * Request body holding a single email value, serialized under the key email.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class UpdateInvestorEmailRequest(
    @SerializedName("email")
    val email: String
)
