/*
 * Holds a credit limit amount and a daily-power-limit flag, read and written by Gson.
 */
package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreditLimit(
    @SerializedName("IsCloseDailyPowerLimit")
    val isCloseDailyPowerLimit:   Boolean,
    @SerializedName("limit")
    val limit: Double
) : Serializable {}
