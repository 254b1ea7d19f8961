package com.valrevia.talbero.model.personalInfo

import x9.c

/**
 * A single boolean; it holds no try count or limit value.
 */
data class RecoveryPasswordResponseData(
    @c("isMaxTryCount")
    val isMaxTryCount: Boolean
)
