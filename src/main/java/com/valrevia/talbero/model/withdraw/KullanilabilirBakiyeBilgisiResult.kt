package com.valrevia.talbero.model.withdraw

import com.google.gson.annotations.SerializedName as c

/**
 * Every amount is a nullable Double, so a missing value arrives as null rather than zero, and
 * callers must choose their own default.
 */
data class KullanilabilirBakiyeBilgisiResult(
    @field:c("CarIl")
    val carIL: Double?,
    @field:c("Cari1")
    val cari1: Double?,
    @field:c("Cari2")
    val cari2: Double?,
    @field:c("Credit")
    val credit: Double?,
    @field:c("Credit1")
    val credit1: Double?,
    @field:c("Credit2")
    val credit2: Double?,
    @field:c("KullBakiye")
    val kullBakiye: Double?,
    @field:c("T0")
    val t0: Double?,
    @field:c("T1")
    val t1: Double?,
    @field:c("T2")
    val t2: Double?,
    @field:c("VergiTutar")
    val vergiTutar: Double?
)
