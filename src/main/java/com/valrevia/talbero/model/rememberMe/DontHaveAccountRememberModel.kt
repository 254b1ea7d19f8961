/*
 * Holds a remember-me flag plus tckn and phone, serialized by Gson under same-named keys.
 */
package com.valrevia.talbero.model.rememberMe

import com.google.gson.annotations.SerializedName

data class DontHaveAccountRememberModel(
    @SerializedName("rememberMe") val rememberMe: Boolean,
    @SerializedName("tckn") val tckn: String,
    @SerializedName("phone") val phone: String,
)
