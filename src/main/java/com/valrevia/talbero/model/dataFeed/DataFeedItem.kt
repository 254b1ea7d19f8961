package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName as c

/**
 * The key "MonltyPrice" is spelled differently from the property monthlyPrice; renaming the
 * property does not change the key. Only publisherDisplay, platformDisplay and endDate may be
 * null. monthlyPrice is a String and groupName a list.
 */
data class DataFeedItem(
    @field:c(value = "VendorName") val vendorName:String,
    @field:c(value = "VendorDisplay") val vendorDisplay:String,
    @field:c(value = "VendorTypeCode") val vendorTypeCode:String,
    @field:c(value = "GroupName") val groupName:List<String>,
    @field:c(value = "Status") val status:String,
    @field:c(value = "StatusCode") val statusCode:String,
    @field:c(value = "Publisher") val publisher:String,
    @field:c(value = "PublisherCode") val publisherCode:String,
    @field:c(value = "PublisherDisplay") val publisherDisplay:String?,
    @field:c(value = "Platform") val platform:String,
    @field:c(value = "PlatformCode") val platformCode:String,
    @field:c(value = "PlatformDisplay") val platformDisplay:String?,
    @field:c(value = "StartDate") val startDate:String,
    @field:c(value = "EndDate") val endDate:String?,
    @field:c(value = "MonltyPrice") val monthlyPrice:String,
    @field:c(value = "PaymentMethod") val paymentMethod:String,
    @field:c(value = "PaymentMethodCode") val paymentMethodCode:String,
    @field:c(value = "Content") val content:String,
    @field:c(value = "CanbeCanceled") val canBeCanceled:Boolean
)
