package com.valrevia.talbero.model.bankInfo

import x9.c

/**
 * Carries a single IBAN as a plain string; no format check here.
 */
data class DeleteAndInsertIbanRequestModel(
    @c("iban")
    val iban: String
)
