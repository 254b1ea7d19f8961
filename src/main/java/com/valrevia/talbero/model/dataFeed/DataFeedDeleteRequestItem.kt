/*
 * Names one cancelled type by its vendor type, publisher and platform codes, the same keys that
 * DataFeedAvailableItem carries.
 */
package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName

data class DataFeedDeleteRequestItem(
  @field:SerializedName("VendorTypeCode") val vendorTypeCode: String,
  @field:SerializedName("PublisherCode") val publisherCode: String,
  @field:SerializedName("PlatformCode") val platformCode: String
)
