/*
 * Bundles six strings for Gson to serialize; each annotated key equals its property name, so a
 * rename must keep the annotation unchanged.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class InsertEFTAccountRequest(
    @SerializedName("userCode") val userCode: String,
    @SerializedName("password") val password: String,
    @SerializedName("clientIP") val clientIP: String,
    @SerializedName("customerNo") val customerNo: String,
    @SerializedName("prmIbanNo") val prmIbanNo: String,
    @SerializedName("hesapTipi") val hesapTipi: String
)
