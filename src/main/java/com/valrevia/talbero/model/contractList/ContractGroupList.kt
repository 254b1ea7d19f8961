package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName as c

data class ContractGroupList(
    @c("id")
    val id: Int,
    @c("name")
    val name: String,
    @c("isSigned")
    val isSigned: Boolean
){
    /**
     * Returns only name, so anywhere this object is printed shows just the group name.
     */
    override fun toString(): String {
        return name
    }
}
