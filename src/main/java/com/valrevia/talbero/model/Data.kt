/*
 * Carries a single isWaiting flag that Gson reads from the JSON key isWaiting.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("isWaiting")
    val isWaiting: Boolean
)
