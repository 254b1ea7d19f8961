package com.valrevia.talbero.model.dalbeRix

import com.google.gson.annotations.SerializedName as c

/**
 * Element type of both product lists in GetProprietyProductListResponseData, identified by Int id.
 */
data class Products(
    @field:c("id")
    val id: Int,
    @field:c("minCompTestResult")
    val minCompTestResult: Int,
    @field:c("name")
    val name: String
)
