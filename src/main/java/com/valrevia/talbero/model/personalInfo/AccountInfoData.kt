/*
 * Gson model for three account status flags read from the keys named below.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

/**
 * Each flag is independent, so several can be true at once.
 */
data class AccountInfoData (
    @SerializedName("ibanIsEmpty")
    val ibanIsEmpty : Boolean,
    @SerializedName("contactNotSigned")
    val contactNotSigned : Boolean,
    @SerializedName("complianceTestNotCompleted")
    val complianceTestNotCompleted: Boolean
)
