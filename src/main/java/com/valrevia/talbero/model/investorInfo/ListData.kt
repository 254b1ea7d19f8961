/*
 * A Gson-mapped option that pairs a numeric id with its text.
 */
package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ListData(
    @JsonFieldName(value = "id")
    val id: Int,
    @JsonFieldName(value = "value")
    val value: String,
) {
    /**
     * Returns only value, so a string template or list adapter shows the text and not the id.
     */
    override fun toString(): String {
        return value
    }
}
