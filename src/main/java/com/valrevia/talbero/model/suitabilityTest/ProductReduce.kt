/*
 * Pairs the "statu" boolean with a message, nested as productReduce inside ProductListData.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

data class ProductReduce(
    @SerializedName("statu")
    val statu : Boolean,

    @SerializedName("message")
    val message : String

)
