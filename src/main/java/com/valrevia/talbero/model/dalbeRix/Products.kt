/*
 * One product entry with its id, name and an integer minCompTestResult.
 */
package com.valrevia.talbero.model.dalbeRix

import com.google.gson.annotations.SerializedName

data class Products(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("minCompTestResult")
    val minCompTestResult: Int,
    @field:SerializedName("name")
    val name: String
)
