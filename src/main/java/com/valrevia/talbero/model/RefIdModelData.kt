/*
 * Holds the sessionId Gson reads from RefIdModel's nested data object.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class RefIdModelData(
        @SerializedName("sessionId")
        val sessionId: String
)
