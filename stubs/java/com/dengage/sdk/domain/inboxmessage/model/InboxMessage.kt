/*
 * Stand-in for the Dengage SDK (com.dengage.sdk, not served by any registry here): only the members
 * the app calls, doing the local work (no Dengage server).
 */
package com.dengage.sdk.domain.inboxmessage.model

class InboxMessage(
    val id: String,
    var isClicked: Boolean,
    val data: InboxMessageData
)
