/*
 * Wraps the swipeObject JSON array as a SwipeObject list.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class SwipeDataModel (
    @SerializedName("swipeObject")
    val swipeObject: List<SwipeObject>
)
