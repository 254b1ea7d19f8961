/*
 * Describes a product by name, code and description; Gson fills the fields by reflection, so a
 * missing key can still leave them null.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

data class itemProduct(
    @SerializedName("name") val name : String,
    @SerializedName("code") val code : String,
    @SerializedName("description") val description : String,
)
