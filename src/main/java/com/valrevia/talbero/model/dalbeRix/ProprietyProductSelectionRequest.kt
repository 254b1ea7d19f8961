/*
 * Gson request body that carries a list of integer product ids under the JSON key
 * RequestedProductIdList.
 */
package com.valrevia.talbero.model.dalbeRix

import com.google.gson.annotations.SerializedName

data class ProprietyProductSelectionRequest (
    @SerializedName("RequestedProductIdList")
    val requestedProductIdList: List<Int>
)
