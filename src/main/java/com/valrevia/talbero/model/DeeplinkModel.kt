package com.valrevia.talbero.model

import x9.c

/**
 * Wraps a single non-nullable DeeplinkData under the data key.
 */
data class DeeplinkModel(
    @c("data")
    val data: DeeplinkData
)
