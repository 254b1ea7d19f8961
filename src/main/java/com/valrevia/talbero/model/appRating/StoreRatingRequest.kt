package com.valrevia.talbero.model.appRating

import x9.c

/**
 * Carries free-text comment and integer star; no range check applied here.
 */
data class StoreRatingRequest(
    @c("comment")
    val comment: String,
    @c("star")
    val star: Int
)
