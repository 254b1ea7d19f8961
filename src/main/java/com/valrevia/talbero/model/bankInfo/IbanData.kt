package com.valrevia.talbero.model.bankInfo

import x9.c

/**
 * IBANs are plain strings; list keeps whatever order and duplicates it holds.
 */
data class IbanData(
    @c("ibanList")
    val ibanList: List<String>
)
