package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName as c

/**
 * Only vendorDisplay, publisherDisplay and platformDisplay are nullable; the three Code fields
 * match DataFeedDeleteRequestItem.
 */
data class DataFeedAvailableItem(
  @field:c("GroupName") val groupName: List<String>,
  @field:c("VendorName") val vendorName: String,
  @field:c("VendorDisplay") val vendorDisplay: String?,
  @field:c("VendorTypeCode") val vendorTypeCode: String,
  @field:c("MonltyPrice") val monthlyPrice: String,
  @field:c("MonltyPriceVal") val monthlyPriceVal: Double,
  @field:c("CommissionCondition") val commissionCondition: String,
  @field:c("CommissionConditionVal") val commissionConditionVal: Double,
  @field:c("Content") val content: String,
  @field:c("Publisher") val publisher: String,
  @field:c("PublisherDisplay") val publisherDisplay: String?,
  @field:c("PublisherCode") val publisherCode: String,
  @field:c("Platform") val platform: String,
  @field:c("PlatformDisplay") val platformDisplay: String?,
  @field:c("PlatformCode") val platformCode: String,
  @field:c("PassiveTypes") val passiveTypes: List<String>,
  @field:c("RequiredTypes") val requiredTypes: List<String>
)
