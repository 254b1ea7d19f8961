package com.valrevia.talbero.model.rememberMe

import x9.c

/**
 * Remember-me values without an account number; every field is required and non-null.
 */
data class DontHaveAccountRememberModel(
    @c("rememberMe") val rememberMe: Boolean,
    @c("tckn") val tckn: String,
    @c("phone") val phone: String,
)
