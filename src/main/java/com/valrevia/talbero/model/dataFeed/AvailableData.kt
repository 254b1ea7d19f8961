package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName as c

/**
 * Property names differ from their annotation keys (dataList against TypleList); keep each as
 * written.
 */
data class AvailableData(
  @field:c("TypleList") val dataList: List<DataFeedAvailableItem>,
  @field:c("AllowedPaymentMethod") val allowedPaymentMethods: List<String>,
)
