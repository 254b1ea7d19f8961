/*
 * Stand-in for the Dengage SDK (com.dengage.sdk, not served by any registry here): only the members
 * the app calls, doing the local work (no Dengage server).
 */
package com.dengage.sdk.domain.subscription.model

class Subscription(
    var integrationKey: String? = null,
    var deviceId: String? = null,
    var contactKey: String? = null,
    var token: String? = null,
    var permission: Boolean = false
)
