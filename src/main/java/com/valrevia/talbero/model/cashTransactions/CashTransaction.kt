package com.valrevia.talbero.model.cashTransactions

import com.google.gson.annotations.SerializedName as c

/**
 * Every property has a default (empty string, 0, 0.0 or false), so the no-argument constructor
 * gives a fully empty row. Amounts are Double. Dates stay as unparsed strings, with separate Str
 * variants beside islemTarihi and talepTarihi.
 */
data class CashTransaction(
    @c("Aciklama")
    val aciklama: String = "",
    @c("AliciAdi")
    val aliciAdi: String = "",
    @c("AliciHesapNo")
    val aliciHesapNo: String = "",
    @c("Banka")
    val banka: String = "",
    @c("CikisBanka")
    val cikisBanka: String = "",
    @c("Durum")
    val durum: String = "",
    @c("DurumSTR")
    val durumSTR: String = "",
    @c("Islem")
    val islem: String = "",
    @c("IslemTarihi")
    val islemTarihi: String = "",
    @c("IslemTarihiStr")
    val islemTarihiStr: String = "",
    @c("Masraf")
    val masraf: Double = 0.0,
    @c("MusteriNo")
    val musteriNo: String = "",
    @c("OdemeTuru")
    val odemeTuru: String = "",
    @c("RefNo")
    val refNo: String = "",
    @c("StatusBirorSifir")
    val statusBirorSifir: Int = 0,
    @c("StatusDoubleorGenxdex")
    val statusDoubleorGenxdex: String = "",
    @c("Sube")
    val sube: String = "",
    @c("TalepTarihi")
    val talepTarihi: String = "",
    @c("TalepTarihiStr")
    val talepTarihiStr: String = "",
    @c("Tutar")
    val tutar: Double = 0.0,
    @c("isIptalEdilebilir")
    val isIptalEdilebilir: Boolean = false,
    @c("Cash")
    val cash: Double = 0.0,
    @c("Description")
    val description: String = "",
    @c("InDate")
    val inDate: String = "",
    @c("Od_Ta")
    val odTa: String = ""
)
