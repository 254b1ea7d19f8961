/*
 * Sends analytics events through one shared tracker. initFirebaseAnalytics must run first, because
 * until then eventSend silently drops every event. Each event that is sent is followed by a
 * screen_view event built from screen fields in the same bundle.
 */
package com.valrevia.talbero.helpers

import app.analytics.EventBundle
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEvent {

    private var firebaseAnalytics: FirebaseAnalytics? = null


    companion object {
        val instance = FirebaseEvent()
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    fun initFirebaseAnalytics(context: Context) {
        // Only the first call creates the tracker and turns collection on; later calls do nothing,
        // whatever context they pass.
        if(firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics!!.setAnalyticsCollectionEnabled(true)
        }
    }

    fun eventSend(eventType: String, params: EventBundle.() -> Unit) {
        val tracker = firebaseAnalytics ?: return
        val b = EventBundle()
        params(b)

        val bundle = b.bundle
        // A user_id entry is applied to the tracker and then removed, so it is not logged as an
        // event parameter.
        val uId = bundle.getString("user_id")
        if(uId != null) {
            tracker.setUserId(uId)
            bundle.remove("user_id")
        }

        // Missing screen fields fall back to placeholder names; these keys also stay in the logged
        // event bundle.
        val screenName = bundle.getString("cd_screen_name")
            ?: "UnknownScreen"

        val screenClass = bundle.getString("cd_screen_class")
            ?: "UnknownClass"

        tracker.logEvent(eventType, bundle)
        val screenEvent = EventBundle().apply {
            putString("screen_name", screenName)
            putString("screen_class", screenClass)
        }
        tracker.logEvent("screen_view", screenEvent.bundle)

    }
}
