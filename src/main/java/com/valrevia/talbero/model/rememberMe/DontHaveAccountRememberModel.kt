package com.valrevia.talbero.model.rememberMe

import com.google.gson.annotations.SerializedName as c

/**
 * Remember-me values without an account number; every field is required and non-null.
 */
data class DontHaveAccountRememberModel(
    @c("rememberMe") val rememberMe: Boolean,
    @c("tckn") val tckn: String,
    @c("phone") val phone: String,
)
