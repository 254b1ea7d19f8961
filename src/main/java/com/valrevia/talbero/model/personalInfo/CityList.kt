/*
 * Gson model pairing a numeric city id with its text value.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class CityList(
@SerializedName("id")
val id: Int,
@SerializedName("value")
val value: String
) {
    /**
     * Returns only value, so anything relying on toString shows the text without the id.
     */
    override fun toString(): String {
        return value
    }
}
