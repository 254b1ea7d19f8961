/*
 * Request body that lists the data-feed types to cancel under CancelledTypes.
 */
package com.valrevia.talbero.model.dataFeed

import com.google.gson.annotations.SerializedName

data class DataFeedDeleteRequest(
  @field:SerializedName("CancelledTypes") val cancelledTypes: List<DataFeedDeleteRequestItem>
)
