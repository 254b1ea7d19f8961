package com.valrevia.talbero.model.bankInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Carries a single IBAN as a plain string; no format check here.
 */
data class DeleteAndInsertIbanRequestModel(
    @c("iban")
    val iban: String
)
