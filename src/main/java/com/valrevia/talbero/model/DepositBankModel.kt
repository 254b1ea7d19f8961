/*
 * Holds a bank's name, optional integer logo and one IBAN string for each of five currencies; only
 * id is mutable, defaulting to 0.
 */
package com.valrevia.talbero.model

data class DepositBankModel(
    var id: Int = 0,
    val ibanTry: String,
    val ibanUsd: String,
    val ibanEur: String,
    val ibanGbp: String,
    val ibanChf: String,
    val bankName: String,
    val bankLogo: Int?,
)
