/*
 * One package to buy, named by its vendor type, publisher and platform codes plus a payment
 * method, each under a capitalized JSON key.
 */
package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName

data class DataFeedPurchaseRequestItem(
    @field:SerializedName(value = "VendorTypeCode") val vendorTypeCode: String,
    @field:SerializedName(value = "PublisherCode") val publisherCode: String,
    @field:SerializedName(value = "PlatformCode") val platformCode: String,
    @field:SerializedName(value = "PaymentMethod") val paymentMethod: String
)
