package com.valrevia.talbero.model.personalInfo

import x9.c

/**
 * birthDate is a plain string; no date format is checked or enforced here.
 */
data class RecoveryPasswordRequest(
    @c("birthDate")
    val birthDate: String
)
