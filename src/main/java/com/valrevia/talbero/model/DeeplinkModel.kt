package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Wraps a single non-nullable DeeplinkData under the data key.
 */
data class DeeplinkModel(
    @c("data")
    val data: DeeplinkData
)
