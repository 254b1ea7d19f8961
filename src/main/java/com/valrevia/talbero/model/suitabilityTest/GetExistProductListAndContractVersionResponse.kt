/*
 * Gson fills this from a reply whose "data" object becomes ExistProductListData, next to the same
 * isSuccess, errorCode and message keys.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

data class GetExistProductListAndContractVersionResponse (
    @SerializedName("data")
    val productListData: ExistProductListData,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
