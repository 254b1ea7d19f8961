/*
 * Maps a Gson response into two itemName lists, one available and one unavailable, plus the
 * isNewVersionExist flag.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

/**
 * A missing isNewVersionExist key leaves the flag false.
 */
data class ExistProductListData(
    @SerializedName("availableProductList")
    val availableProductList : List<itemName>,
    @SerializedName("unavailableProductList")
    val unavailableProductList : List<itemName>,
    @SerializedName("isNewVersionExist")
    val isNewVersionExist : Boolean
)
