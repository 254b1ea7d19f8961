package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName as c

/**
 * Same three code fields as DataFeedAvailableItem, all non-null Strings.
 */
data class DataFeedDeleteRequestItem(
  @field:c("VendorTypeCode") val vendorTypeCode: String,
  @field:c("PublisherCode") val publisherCode: String,
  @field:c("PlatformCode") val platformCode: String
)
