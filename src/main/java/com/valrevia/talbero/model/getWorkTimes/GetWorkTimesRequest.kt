/*
 * Request body carrying one date string, written by Gson under the key "date".
 */
package com.valrevia.talbero.model.getWorkTimes

import com.google.gson.annotations.SerializedName

data class GetWorkTimesRequest(
    @field:SerializedName("date")
    val date: String
)
