/*
 * Request body sending a single IBAN string under the JSON key "iban".
 */
package com.valrevia.talbero.model.bankInfo

import com.google.gson.annotations.SerializedName

data class DeleteAndInsertIbanRequestModel(
    @SerializedName("iban")
    val iban: String
)
