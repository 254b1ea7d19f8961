/*
 * Gson-mapped request body holding a rating's text comment and its integer star value.
 */
package com.valrevia.talbero.model.appRating

import com.google.gson.annotations.SerializedName

data class StoreRatingRequest(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("star")
    val star: Int
)
