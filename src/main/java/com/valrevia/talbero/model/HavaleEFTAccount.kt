package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Property names differ from the key strings, e.g. "BrunchNo" and "Kurumadi", so renaming a
 * property leaves its key untouched.
 */
data class HavaleEFTAccount(
    @c("ActivePortfolio") val activePortfolio: Int,
    @c("AdSoyad") val nameSurname: String,
    @c("BankAccCustomerNo") val bankAccCustomerNo: String,
    @c("BankNo") val bankNo: String,
    @c("BrunchNo") val brunchNo: Int,
    @c("CustomerTelNo") val customerTelNo: String,
    @c("HavaleEFTAccountID") val havaleEFTAccountID: Int,
    @c("HavaleEFTOrder") val havaleEFTOrder: Int,
    @c("HavaleEFTStatus") val havaleEFTStatus: Int,
    @c("HesapNo") val accountNo: String,
    @c("IbanName") val ibanName: String,
    @c("Kurumadi") val institutionName: String,
    @c("SubeAdi") val branchName: String,
    @c("SubeKodu") val branchCode: String
)
