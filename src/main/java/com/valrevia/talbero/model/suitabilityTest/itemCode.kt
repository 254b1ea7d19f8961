/*
 * Pairs a display name with a string code, both read from JSON.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

data class itemCode(
    @SerializedName("name") val name : String,
    @SerializedName("code") val code : String
)
