/*
 * One swipeObject array entry; only link is nullable, so callers must check it.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class SwipeObject (
    @SerializedName("imageText")
    val imageText: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("link")
    val link: String?
)
