/*
 * Holds the remember-me flag, tckn, phone and accountNumber, and each JSON key matches its field
 * name.
 */
package com.valrevia.talbero.model.rememberMe

import com.google.gson.annotations.SerializedName

data class HaveAccountRememberModel(
    @SerializedName("rememberMe") val rememberMe: Boolean,
    @SerializedName("tckn") val tckn: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("accountNumber") val accountNumber: String
)
