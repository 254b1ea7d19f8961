package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

data class Data(
    @c("isWaiting")
    val isWaiting: Boolean
)
