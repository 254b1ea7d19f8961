/*
 * Gson wrapper holding the list of menu entries under "ActiveMenuList".
 */
package com.valrevia.talbero.model.menu

import com.google.gson.annotations.SerializedName

data class MenuList(
    @SerializedName("ActiveMenuList")
    val activeMenuList: List<MenuItem>
)
