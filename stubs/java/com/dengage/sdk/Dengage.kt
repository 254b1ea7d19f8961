/*
 * Stand-in for the Dengage SDK (com.dengage.sdk, not served by any registry here): only the members
 * the app calls, doing the local work (no Dengage server).
 */
package com.dengage.sdk

import android.app.Activity
import android.content.Context
import android.util.Log
import com.dengage.sdk.callback.DengageCallback
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import com.dengage.sdk.domain.subscription.model.Subscription
import com.dengage.sdk.util.ContextHolder

/**
 * Keeps the subscription (integration key, device id, contact key, token, permission) and an
 * in-memory inbox. Device events are logged, as there is no server to send them to.
 */
object Dengage {
    private const val TAG = "Dengage"
    private var subscription: Subscription? = null
    private var logStatus = false

    /** Inbox messages, newest first. */
    val inbox = mutableListOf<InboxMessage>()

    fun init(context: Context, firebaseIntegrationKey: String?) {
        ContextHolder.context = context.applicationContext ?: context
        subscription = (subscription ?: Subscription()).also { it.integrationKey = firebaseIntegrationKey }
    }

    fun setLogStatus(logStatus: Boolean) {
        this.logStatus = logStatus
    }

    fun setUserPermission(permission: Boolean) {
        subscription()?.permission = permission
    }

    fun setContactKey(contactKey: String?) {
        subscription()?.contactKey = contactKey
    }

    fun setDeviceId(deviceId: String) {
        subscription()?.deviceId = deviceId
    }

    fun setToken(token: String?) {
        subscription()?.token = token
    }

    fun getSubscription(): Subscription? = subscription

    fun setNavigation(activity: Activity) {
        log("navigation: " + activity.javaClass.simpleName)
    }

    fun sendDeviceEvent(tableName: String, data: Map<String, Any>) {
        log("device event " + tableName + ": " + data)
    }

    fun getInboxMessages(limit: Int, offset: Int, dengageCallback: DengageCallback<List<InboxMessage>>) {
        val page = synchronized(inbox) { inbox.drop(offset).take(limit) }
        dengageCallback.onResult(page)
    }

    fun setInboxMessageAsClicked(messageId: String) {
        synchronized(inbox) { inbox.filter { it.id == messageId }.forEach { it.isClicked = true } }
    }

    fun deleteInboxMessage(messageId: String) {
        synchronized(inbox) { inbox.removeAll { it.id == messageId } }
    }

    private fun subscription(): Subscription? = subscription ?: Subscription().also { subscription = it }

    private fun log(message: String) {
        if (logStatus) Log.i(TAG, message)
    }
}
