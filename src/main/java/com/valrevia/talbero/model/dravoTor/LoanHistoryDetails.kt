package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName as c

/**
 * Both limits are nullable, so either may be absent and callers must handle null.
 */
data class LoanHistoryDetails(
    @c("CurrentLimit")
    val currentLimit: Double?,
    @c("NewLimit")
    val newLimit: Double?
)
