/*
 * Holds an integer id with its name, as read by Gson.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

data class itemName(
    @SerializedName("id") val id : Int,
    @SerializedName("name") val name : String,
)
