/*
 * Holds one bank entry with its IBAN, its bank name and a nullable logo integer.
 */
package com.valrevia.talbero.model

data class BankList(
    val iban: String,
    val bankName: String,
    val bankLogo: Int?
)
