package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName as c

/**
 * A single boolean; it holds no try count or limit value.
 */
data class RecoveryPasswordResponseData(
    @c("isMaxTryCount")
    val isMaxTryCount: Boolean
)
