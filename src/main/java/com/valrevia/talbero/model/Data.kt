package com.valrevia.talbero.model

import x9.c

data class Data(
    @c("isWaiting")
    val isWaiting: Boolean
)
