package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Update flags are kept per platform, and only Android has an integer build number.
 */
data class UpdateData (
    @c("showUpdateiOS")
    val showUpdateiOS: Boolean,
    @c("showUpdateAndroid")
    val showUpdateAndroid: Boolean,
    @c("iosAppVersion")
    val iosAppVersion: String,
    @c("androidAppVersion")
    val androidAppVersion: String,
    @c("androidAppBuildNumber")
    val androidAppBuildNumber: Int
)
