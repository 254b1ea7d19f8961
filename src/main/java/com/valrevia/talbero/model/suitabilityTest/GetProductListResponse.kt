package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName as c

/**
 * Same envelope shape, with a ProductListData payload under data.
 */
data class GetProductListResponse(
    @c("data")
    val productListData: ProductListData,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
