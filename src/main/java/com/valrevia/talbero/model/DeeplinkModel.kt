/*
 * Wraps DeeplinkData under the JSON key data for Gson parsing.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class DeeplinkModel(
    @SerializedName("data")
    val data: DeeplinkData
)
