package com.valrevia.talbero.model.getVideos

import com.google.gson.annotations.SerializedName as c

/**
 * Every field is non-null here, unlike the nullable errorCode and message in DataFeedResponse.
 */
data class GetVideosResponse(
    @field:c("data")
    val `data`: List<VideoItem>,
    @field:c("errorCode")
    val errorCode: String,
    @field:c("isSuccess")
    val isSuccess: Boolean,
    @field:c("message")
    val message: String
)
