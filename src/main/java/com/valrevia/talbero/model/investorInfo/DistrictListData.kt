package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName as c

data class DistrictListData(
    @c("id")
    val id: Int,
    @c("value")
    val value: String
){
    /**
     * Printing shows only the name and drops the id, so districts with equal names look alike.
     */
    override fun toString(): String {
        return  value
    }
}
