/*
 * Has no Gson keys; only id is mutable and defaults to 0.
 */
package com.valrevia.talbero.model

data class WithdrawBankModel(
    var id: Int = 0,
    val iban: String,
    val bankName: String,
    val bankLogo: Int?,
    val brunchNo: String,
    val nameSurname: String,
    val bankNo: String
)
