package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * The list is non-null but may be empty. Each entry is a SwipeObject.
 */
data class SwipeDataModel (
    @c("swipeObject")
    val swipeObject: List<SwipeObject>
)
