package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Only link is nullable; imageText and imageUrl must always be present.
 */
data class SwipeObject (
    @c("imageText")
    val imageText: String,
    @c("imageUrl")
    val imageUrl: String,
    @c("link")
    val link: String?
)
