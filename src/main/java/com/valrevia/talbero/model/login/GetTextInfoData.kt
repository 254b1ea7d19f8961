package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * Header and text are both nullable, so an entry may lack either.
 */
data class GetTextInfoData(
    @c("header")
    val header: String?,
    @c("text")
    val text: String?
)
