package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Property names differ from the annotation strings, e.g. name for "FirstName", so renaming a
 * property leaves its string unchanged.
 */
data class PersonalConfirmationRequest(
    @c("FirstName")
    val name: String,
    @c("LastName")
    val lastName: String,
    @c("BirthDate")
    val birthdate: String,
    @c("Email")
    val email: String
)
