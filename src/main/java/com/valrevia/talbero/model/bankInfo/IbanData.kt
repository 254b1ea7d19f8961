package com.valrevia.talbero.model.bankInfo

import com.google.gson.annotations.SerializedName as c

/**
 * IBANs are plain strings; list keeps whatever order and duplicates it holds.
 */
data class IbanData(
    @c("ibanList")
    val ibanList: List<String>
)
