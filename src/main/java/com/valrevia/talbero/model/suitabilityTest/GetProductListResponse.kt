/*
 * Parsed product list reply: the "data" object maps to ProductListData, with the usual isSuccess,
 * errorCode and message fields.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

data class GetProductListResponse(
    @SerializedName("data")
    val productListData: ProductListData,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
