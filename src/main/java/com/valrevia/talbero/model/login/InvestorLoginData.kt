package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * Carries only otpId. Unlike LoginData, it has no isFirstLogin flag.
 */
data class InvestorLoginData(
    @c("otpId")
    val otpId: String
)
