/*
 * Stand-in for the Dengage SDK (com.dengage.sdk, not served by any registry here): only the members
 * the app calls, doing the local work (no Dengage server).
 */
package com.dengage.sdk.domain.inboxmessage.model

import com.dengage.sdk.domain.push.model.CarouselItem

class InboxMessageData(
    val title: String? = null,
    val message: String? = null,
    val mediaUrl: String? = null,
    val androidMediaUrl: String? = null,
    val targetUrl: String? = null,
    val androidTargetUrl: String? = null,
    val receiveDate: String? = null,
    val carouselItems: List<CarouselItem>? = null
)
