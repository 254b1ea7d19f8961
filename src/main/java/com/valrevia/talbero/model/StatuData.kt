package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Carries one required Boolean, statu; the name is kept as it stands.
 */
data class StatuData (
    @c("statu")
    val statu : Boolean
)
