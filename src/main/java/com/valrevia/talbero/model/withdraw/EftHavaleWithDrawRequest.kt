/*
 * Holds the transfer request that Gson writes under the JSON key in each annotation. The caller
 * supplies the user code, password, client IP, customer, bank, branch, account customer number,
 * name, amount and date. Address, SMS code, description and phone default to empty strings,
 * odeme_tur to "07" and channel to "GMA".
 */
package com.valrevia.talbero.model.withdraw

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, so amount and eftDate go out as text exactly as the caller
 * formats them.
 */
data class EftHavaleWithDrawRequest(
    @field:SerializedName("userCode")
    val userCode: String,
    @field:SerializedName("password")
    val password: String,
    @field:SerializedName("clientIP")
    val clientIP: String,
    @field:SerializedName("customerNo")
    val customerNo: String,
    @field:SerializedName("bankNo")
    val bankNo: String,
    @field:SerializedName("branchNo")
    val branchNo: String,
    @field:SerializedName("bankAccCustomerNo")
    val bankAccCustomerNo: String,
    @field:SerializedName("adSoyad")
    val adSoyad: String,
    @field:SerializedName("address")
    val address: String = "",
    @field:SerializedName("smsCode")
    val smsCode: String = "",
    @field:SerializedName("amount")
    val amount: String,
    @field:SerializedName("description")
    val description: String = "",
    @field:SerializedName("customerTelNo")
    val customerTelNo: String = "",
    @field:SerializedName("eftDate")
    val eftDate: String,
    @field:SerializedName("odeme_tur")
    val odemeTur: String = "07",
    @field:SerializedName("channel")
    val channel: String = "GMA"
)
