package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName as c

/**
 * The payload key is spelled "statu", so the annotation has to keep that exact spelling.
 */
data class ProductReduce(
    @c("statu")
    val statu : Boolean,

    @c("message")
    val message : String

)
