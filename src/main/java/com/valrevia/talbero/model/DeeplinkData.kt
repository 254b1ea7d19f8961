package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * screen and params may be null and must be checked, while url and redirect are non-null.
 */
data class DeeplinkData(
    @c("screen")
    val screen: DeepLinkNavPath?,
    @c("params")
    val params: List<String>?,
    @c("url")
    val url: String,
    @c("redirect")
    val redirect: Boolean
    )
