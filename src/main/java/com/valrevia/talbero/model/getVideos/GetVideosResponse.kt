/*
 * Models the videos reply that Gson fills from lower-case JSON keys: status, error details and the
 * video list.
 */
package com.valrevia.talbero.model.getVideos

import com.google.gson.annotations.SerializedName

data class GetVideosResponse(
    @field:SerializedName("data")
    val `data`: List<VideoItem>,
    @field:SerializedName("errorCode")
    val errorCode: String,
    @field:SerializedName("isSuccess")
    val isSuccess: Boolean,
    @field:SerializedName("message")
    val message: String
)
