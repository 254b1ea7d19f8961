/*
 * One entry of the availability list, read by Gson from PascalCase JSON keys, joining vendor,
 * publisher and platform names and codes with price, commission, content and two lists of type
 * strings.
 */
package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName

/**
 * Price and commission each arrive twice, as a String and as a Double under a sibling key ending
 * in Val. Only the three display names are nullable. The vendor type, publisher and platform codes
 * use the same JSON keys as DataFeedDeleteRequestItem.
 */
data class DataFeedAvailableItem(
  @field:SerializedName("GroupName") val groupName: List<String>,
  @field:SerializedName("VendorName") val vendorName: String,
  @field:SerializedName("VendorDisplay") val vendorDisplay: String?,
  @field:SerializedName("VendorTypeCode") val vendorTypeCode: String,
  @field:SerializedName("MonltyPrice") val monthlyPrice: String,
  @field:SerializedName("MonltyPriceVal") val monthlyPriceVal: Double,
  @field:SerializedName("CommissionCondition") val commissionCondition: String,
  @field:SerializedName("CommissionConditionVal") val commissionConditionVal: Double,
  @field:SerializedName("Content") val content: String,
  @field:SerializedName("Publisher") val publisher: String,
  @field:SerializedName("PublisherDisplay") val publisherDisplay: String?,
  @field:SerializedName("PublisherCode") val publisherCode: String,
  @field:SerializedName("Platform") val platform: String,
  @field:SerializedName("PlatformDisplay") val platformDisplay: String?,
  @field:SerializedName("PlatformCode") val platformCode: String,
  @field:SerializedName("PassiveTypes") val passiveTypes: List<String>,
  @field:SerializedName("RequiredTypes") val requiredTypes: List<String>
)
