package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName as c

/**
 * birthDate is a plain string; no date format is checked or enforced here.
 */
data class RecoveryPasswordRequest(
    @c("birthDate")
    val birthDate: String
)
