/*
 * Request body with a name, last name, birth date and email; the Kotlin property names differ from
 * the capitalised JSON keys, so name is sent as FirstName.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class PersonalConfirmationRequest(
    @SerializedName("FirstName")
    val name: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("BirthDate")
    val birthdate: String,
    @SerializedName("Email")
    val email: String
)
