package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Holds only photoUrl, declared as a non-null String.
 */
data class GetPhoto(
    @c("photoUrl")
    val photoUrl: String
)
