/*
 * Gson maps eleven numeric keys of the balance result onto nullable Doubles, so a missing or null
 * key reads as null rather than zero.
 */
package com.valrevia.talbero.model.withdraw

import com.google.gson.annotations.SerializedName

/**
 * Each property name matches its key apart from letter case. Callers must handle null before any
 * arithmetic.
 */
data class KullanilabilirBakiyeBilgisiResult(
    @field:SerializedName("CarIl")
    val carIL: Double?,
    @field:SerializedName("Cari1")
    val cari1: Double?,
    @field:SerializedName("Cari2")
    val cari2: Double?,
    @field:SerializedName("Credit")
    val credit: Double?,
    @field:SerializedName("Credit1")
    val credit1: Double?,
    @field:SerializedName("Credit2")
    val credit2: Double?,
    @field:SerializedName("KullBakiye")
    val kullBakiye: Double?,
    @field:SerializedName("T0")
    val t0: Double?,
    @field:SerializedName("T1")
    val t1: Double?,
    @field:SerializedName("T2")
    val t2: Double?,
    @field:SerializedName("VergiTutar")
    val vergiTutar: Double?
)
