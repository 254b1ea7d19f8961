/*
 * Gson model of a limit change; either limit may be null.
 */
package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName

data class LoanHistoryDetails(
    @SerializedName("CurrentLimit")
    val currentLimit: Double?,
    @SerializedName("NewLimit")
    val newLimit: Double?
)
