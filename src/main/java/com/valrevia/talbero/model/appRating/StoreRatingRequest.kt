package com.valrevia.talbero.model.appRating

import com.google.gson.annotations.SerializedName as c

/**
 * Carries free-text comment and integer star; no range check applied here.
 */
data class StoreRatingRequest(
    @c("comment")
    val comment: String,
    @c("star")
    val star: Int
)
