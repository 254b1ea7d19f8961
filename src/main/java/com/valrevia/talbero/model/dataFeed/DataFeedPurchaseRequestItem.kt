package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName as c

/**
 * Carries only the vendor type, publisher and platform codes, plus a payment method.
 */
data class DataFeedPurchaseRequestItem(
    @field:c(value = "VendorTypeCode") val vendorTypeCode: String,
    @field:c(value = "PublisherCode") val publisherCode: String,
    @field:c(value = "PlatformCode") val platformCode: String,
    @field:c(value = "PaymentMethod") val paymentMethod: String
)
