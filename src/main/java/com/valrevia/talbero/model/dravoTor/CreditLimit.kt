package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Implements Serializable, so every field type must stay serializable; only the first key is
 * capitalized.
 */
data class CreditLimit(
    @c("IsCloseDailyPowerLimit")
    val isCloseDailyPowerLimit:   Boolean,
    @c("limit")
    val limit: Double
) : Serializable {}
