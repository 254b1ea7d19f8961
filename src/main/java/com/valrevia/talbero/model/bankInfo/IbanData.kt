/*
 * Holds the returned IBAN strings, read from the JSON array "ibanList".
 */
package com.valrevia.talbero.model.bankInfo

import com.google.gson.annotations.SerializedName

data class IbanData(
    @SerializedName("ibanList")
    val ibanList: List<String>
)
