package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Every field is nullable here, unlike the non-null strings in PersonalConfirmationRequest.
 */
data class PersonalInfoData(
    @c("name")
    val name: String?,
    @c("surname")
    val surname: String?,
    @c("birthDate")
    val birthdate: String?,
    @c("email")
    val email: String?,
    @c("phone")
    val phone: String?
)
