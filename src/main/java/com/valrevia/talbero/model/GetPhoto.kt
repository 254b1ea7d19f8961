package com.valrevia.talbero.model

import x9.c

/**
 * Holds only photoUrl, declared as a non-null String.
 */
data class GetPhoto(
    @c("photoUrl")
    val photoUrl: String
)
