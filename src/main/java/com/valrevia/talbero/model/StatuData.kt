/*
 * Gson maps one JSON boolean keyed statu onto this class.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class StatuData (
    @SerializedName("statu")
    val statu : Boolean
)
