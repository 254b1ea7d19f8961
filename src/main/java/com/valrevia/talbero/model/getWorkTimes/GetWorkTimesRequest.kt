package com.valrevia.talbero.model.getWorkTimes

import com.google.gson.annotations.SerializedName as c

/**
 * date is a plain String, and this class enforces no format.
 */
data class GetWorkTimesRequest(
    @field:c("date")
    val date: String
)
