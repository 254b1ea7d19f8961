/*
 * Gson fills update flags and versions for both platforms from JSON; only Android gets an integer
 * build number alongside its version string.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class UpdateData (
    @SerializedName("showUpdateiOS")
    val showUpdateiOS: Boolean,
    @SerializedName("showUpdateAndroid")
    val showUpdateAndroid: Boolean,
    @SerializedName("iosAppVersion")
    val iosAppVersion: String,
    @SerializedName("androidAppVersion")
    val androidAppVersion: String,
    @SerializedName("androidAppBuildNumber")
    val androidAppBuildNumber: Int
)
