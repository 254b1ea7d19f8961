package com.valrevia.talbero.model.rememberMe

import com.google.gson.annotations.SerializedName as c

/**
 * Same fields as DontHaveAccountRememberModel, plus a required non-null account number.
 */
data class HaveAccountRememberModel(
    @c("rememberMe") val rememberMe: Boolean,
    @c("tckn") val tckn: String,
    @c("phone") val phone: String,
    @c("accountNumber") val accountNumber: String
)
