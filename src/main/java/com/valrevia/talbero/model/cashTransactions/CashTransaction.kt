/*
 * Maps one transaction record from a Gson-parsed JSON response onto read-only Kotlin properties.
 * Each JSON key is bound by @SerializedName to a lowerCamelCase property, so the JSON spelling is
 * kept apart from the Kotlin name. The class has no methods beyond those a data class generates.
 */
package com.valrevia.talbero.model.cashTransactions

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor for
 * Gson to use. A key missing from the JSON therefore keeps its default of an empty string, 0, 0.0
 * or false. Dates stay as unparsed strings, and only Masraf, Tutar and Cash are Double.
 */
data class CashTransaction(
    @SerializedName("Aciklama")
    val aciklama: String = "",
    @SerializedName("AliciAdi")
    val aliciAdi: String = "",
    @SerializedName("AliciHesapNo")
    val aliciHesapNo: String = "",
    @SerializedName("Banka")
    val banka: String = "",
    @SerializedName("CikisBanka")
    val cikisBanka: String = "",
    @SerializedName("Durum")
    val durum: String = "",
    @SerializedName("DurumSTR")
    val durumSTR: String = "",
    @SerializedName("Islem")
    val islem: String = "",
    @SerializedName("IslemTarihi")
    val islemTarihi: String = "",
    @SerializedName("IslemTarihiStr")
    val islemTarihiStr: String = "",
    @SerializedName("Masraf")
    val masraf: Double = 0.0,
    @SerializedName("MusteriNo")
    val musteriNo: String = "",
    @SerializedName("OdemeTuru")
    val odemeTuru: String = "",
    @SerializedName("RefNo")
    val refNo: String = "",
    @SerializedName("StatusBirorSifir")
    val statusBirorSifir: Int = 0,
    @SerializedName("StatusDoubleorGenxdex")
    val statusDoubleorGenxdex: String = "",
    @SerializedName("Sube")
    val sube: String = "",
    @SerializedName("TalepTarihi")
    val talepTarihi: String = "",
    @SerializedName("TalepTarihiStr")
    val talepTarihiStr: String = "",
    @SerializedName("Tutar")
    val tutar: Double = 0.0,
    @SerializedName("isIptalEdilebilir")
    val isIptalEdilebilir: Boolean = false,
    @SerializedName("Cash")
    val cash: Double = 0.0,
    @SerializedName("Description")
    val description: String = "",
    @SerializedName("InDate")
    val inDate: String = "",
    @SerializedName("Od_Ta")
    val odTa: String = ""
)
