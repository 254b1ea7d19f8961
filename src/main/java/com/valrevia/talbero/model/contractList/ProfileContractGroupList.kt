/*
 * Gson-mapped profile contract group with an id, a name and a signed flag.
 */
package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName

data class ProfileContractGroupList(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("isSigned")
    val isSigned: Boolean
){
    /**
     * Returns only the name, so anything that renders the object as a string shows the group name.
     */
    override fun toString(): String {
        return name
    }
}
