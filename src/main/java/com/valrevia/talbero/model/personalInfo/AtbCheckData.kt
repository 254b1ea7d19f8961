/*
 * Gson payload holding one flag read from the "showATBScreen" key.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class AtbCheckData (
    @SerializedName ("showATBScreen")
    val showATBScreen : Boolean
)
