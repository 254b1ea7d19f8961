/*
 * Holds an integer id with a string value, both mapped from JSON.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

data class itemValue(
    @SerializedName("id") val id : Int,
    @SerializedName("value") val value : String
)
