package com.valrevia.talbero.model.getVideos

import com.google.gson.annotations.SerializedName as c

/**
 * videoId is an Int, and the other fields are non-null Strings.
 */
data class VideoItem(
    @field:c("videoId")
    val videoId: Int,
    @field:c("title")
    val title: String,
    @field:c("description")
    val description: String,
    @field:c("url")
    val url: String
)
