/*
 * Gson model that reads a single photoUrl string from JSON.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class GetPhoto(
    @SerializedName("photoUrl")
    val photoUrl: String
)
