/*
 * Gson model for one menu entry, pairing a display name with a code.
 */
package com.valrevia.talbero.model.menu

import com.google.gson.annotations.SerializedName

data class MenuItem(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Code")
    val code: String
)
