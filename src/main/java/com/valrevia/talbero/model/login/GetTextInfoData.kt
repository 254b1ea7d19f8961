package com.valrevia.talbero.model.login

import x9.c

/**
 * Header and text are both nullable, so an entry may lack either.
 */
data class GetTextInfoData(
    @c("header")
    val header: String?,
    @c("text")
    val text: String?
)
