package com.valrevia.talbero.model

import x9.c

/**
 * Carries one required Boolean, statu; the name is kept as it stands.
 */
data class StatuData (
    @c("statu")
    val statu : Boolean
)
