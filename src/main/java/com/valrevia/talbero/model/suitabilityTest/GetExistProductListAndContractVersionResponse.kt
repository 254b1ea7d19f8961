package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName as c

/**
 * Same envelope shape, with an ExistProductListData payload under data.
 */
data class GetExistProductListAndContractVersionResponse (
    @c("data")
    val productListData: ExistProductListData,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
