/*
 * Holds a district's id and text from JSON; toString yields just the text.
 */
package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName

data class DistrictListData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    val value: String
){
    override fun toString(): String {
        return  value
    }
}
