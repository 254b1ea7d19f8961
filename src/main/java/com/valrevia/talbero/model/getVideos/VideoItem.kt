/*
 * Describes one video from the videos reply: numeric id, title, description and URL string, all
 * read by Gson.
 */
package com.valrevia.talbero.model.getVideos

import com.google.gson.annotations.SerializedName

data class VideoItem(
    @field:SerializedName("videoId")
    val videoId: Int,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("url")
    val url: String
)
