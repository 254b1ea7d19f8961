/*
 * Stand-in for the Dengage SDK (com.dengage.sdk, not served by any registry here): only the members
 * the app calls, doing the local work (no Dengage server).
 */
package com.dengage.sdk.domain.push.model

class CarouselItem(
    val id: String,
    val title: String?,
    val description: String?,
    val mediaUrl: String?,
    val targetUrl: String?,
    val type: String?,
    var mediaFileLocation: String? = null,
    var mediaFileName: String? = null
)
