/*
 * Describes one data-feed subscription as Gson reads it from JSON, with each property bound to the
 * capitalized key named in its SerializedName.
 */
package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName

/**
 * VendorTypeCode, PublisherCode and PlatformCode use the same keys as DataFeedPurchaseRequestItem.
 * Only PublisherDisplay, PlatformDisplay and EndDate are nullable. monthlyPrice binds to the key
 * "MonltyPrice" and canBeCanceled binds to "CanbeCanceled", so these keys must stay spelled
 * exactly as they appear in the JSON. GroupName arrives as a list of strings.
 */
data class DataFeedItem(
    @field:SerializedName(value = "VendorName") val vendorName:String,
    @field:SerializedName(value = "VendorDisplay") val vendorDisplay:String,
    @field:SerializedName(value = "VendorTypeCode") val vendorTypeCode:String,
    @field:SerializedName(value = "GroupName") val groupName:List<String>,
    @field:SerializedName(value = "Status") val status:String,
    @field:SerializedName(value = "StatusCode") val statusCode:String,
    @field:SerializedName(value = "Publisher") val publisher:String,
    @field:SerializedName(value = "PublisherCode") val publisherCode:String,
    @field:SerializedName(value = "PublisherDisplay") val publisherDisplay:String?,
    @field:SerializedName(value = "Platform") val platform:String,
    @field:SerializedName(value = "PlatformCode") val platformCode:String,
    @field:SerializedName(value = "PlatformDisplay") val platformDisplay:String?,
    @field:SerializedName(value = "StartDate") val startDate:String,
    @field:SerializedName(value = "EndDate") val endDate:String?,
    @field:SerializedName(value = "MonltyPrice") val monthlyPrice:String,
    @field:SerializedName(value = "PaymentMethod") val paymentMethod:String,
    @field:SerializedName(value = "PaymentMethodCode") val paymentMethodCode:String,
    @field:SerializedName(value = "Content") val content:String,
    @field:SerializedName(value = "CanbeCanceled") val canBeCanceled:Boolean
)
