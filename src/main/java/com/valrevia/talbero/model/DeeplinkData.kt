/*
 * Holds the deep-link payload: a nullable target screen, optional string params, a url and a
 * redirect flag.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class DeeplinkData(
    @SerializedName("screen")
    val screen: DeepLinkNavPath?,
    @SerializedName("params")
    val params: List<String>?,
    @SerializedName("url")
    val url: String,
    @SerializedName("redirect")
    val redirect: Boolean
    )
