package com.valrevia.talbero.model.withdraw

import com.google.gson.annotations.SerializedName as c

/**
 * amount and eftDate are plain strings, and nothing here checks their format. address, smsCode,
 * description and customerTelNo default to empty, and odemeTur and channel keep fixed defaults
 * unless a caller overrides them.
 */
data class EftHavaleWithDrawRequest(
    @field:c("userCode")
    val userCode: String,
    @field:c("password")
    val password: String,
    @field:c("clientIP")
    val clientIP: String,
    @field:c("customerNo")
    val customerNo: String,
    @field:c("bankNo")
    val bankNo: String,
    @field:c("branchNo")
    val branchNo: String,
    @field:c("bankAccCustomerNo")
    val bankAccCustomerNo: String,
    @field:c("adSoyad")
    val adSoyad: String,
    @field:c("address")
    val address: String = "",
    @field:c("smsCode")
    val smsCode: String = "",
    @field:c("amount")
    val amount: String,
    @field:c("description")
    val description: String = "",
    @field:c("customerTelNo")
    val customerTelNo: String = "",
    @field:c("eftDate")
    val eftDate: String,
    @field:c("odeme_tur")
    val odemeTur: String = "07",
    @field:c("channel")
    val channel: String = "GMA"
)
