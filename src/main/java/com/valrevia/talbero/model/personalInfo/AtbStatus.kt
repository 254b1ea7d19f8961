/*
 * Gson model with the same single "showATBScreen" flag as AtbCheckData.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class AtbStatus(
    @SerializedName("showATBScreen")
    val showATBScreen: Boolean
)
