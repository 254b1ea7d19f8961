package com.valrevia.talbero.model.dataFeed

import x9.c

/**
 * The property dataFeedPackages is sent under the key "DefinedTypes", which holds a list of items.
 */
data class DataFeedPurchaseRequest(
    @field:c(value = "DefinedTypes") val dataFeedPackages: List<DataFeedPurchaseRequestItem>,
)
