/*
 * Holds one account record parsed by Gson; each property reads the JSON key named in its
 * SerializedName annotation, so properties can be renamed but the annotation strings must match
 * the incoming keys.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class HavaleEFTAccount(
    @SerializedName("ActivePortfolio") val activePortfolio: Int,
    @SerializedName("AdSoyad") val nameSurname: String,
    @SerializedName("BankAccCustomerNo") val bankAccCustomerNo: String,
    @SerializedName("BankNo") val bankNo: String,
    @SerializedName("BrunchNo") val brunchNo: Int,
    @SerializedName("CustomerTelNo") val customerTelNo: String,
    @SerializedName("HavaleEFTAccountID") val havaleEFTAccountID: Int,
    @SerializedName("HavaleEFTOrder") val havaleEFTOrder: Int,
    @SerializedName("HavaleEFTStatus") val havaleEFTStatus: Int,
    @SerializedName("HesapNo") val accountNo: String,
    @SerializedName("IbanName") val ibanName: String,
    @SerializedName("Kurumadi") val institutionName: String,
    @SerializedName("SubeAdi") val branchName: String,
    @SerializedName("SubeKodu") val branchCode: String
)
