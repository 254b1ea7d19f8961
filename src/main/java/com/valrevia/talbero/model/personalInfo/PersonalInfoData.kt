/*
 * Personal details held in the personal info reply; every field is nullable, so each use must
 * handle an absent value, and the birthdate property maps to the birthDate key.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class PersonalInfoData(
    @SerializedName("name")
    val name: String?,
    @SerializedName("surname")
    val surname: String?,
    @SerializedName("birthDate")
    val birthdate: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?
)
