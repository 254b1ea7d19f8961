/*
 * Payload of a data-feed availability reply: a list of offered items plus a list of allowed
 * payment method strings.
 */
package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName

data class AvailableData(
  @field:SerializedName("TypleList") val dataList: List<DataFeedAvailableItem>,
  @field:SerializedName("AllowedPaymentMethod") val allowedPaymentMethods: List<String>,
)
