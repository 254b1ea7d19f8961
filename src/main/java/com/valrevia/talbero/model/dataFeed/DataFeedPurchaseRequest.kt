/*
 * Gson body for buying data feeds, with one item for each package.
 */
package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName

/**
 * Serializes the package list under the key "DefinedTypes".
 */
data class DataFeedPurchaseRequest(
    @field:SerializedName(value = "DefinedTypes") val dataFeedPackages: List<DataFeedPurchaseRequestItem>,
)
