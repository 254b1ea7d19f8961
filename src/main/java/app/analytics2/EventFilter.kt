/*
 * Answers whether an event name is on the blocklist taken from the fetched app settings.
 * initialize runs fetchSettings, which swaps in the converted blocklistEvents set, and turns the
 * filter on if that set is non-empty. isBlockedEvent returns false until then. Unlike
 * BundleParamFilter, initialize has no guard, so each call queries the settings again. Errors are
 * reported to CrashShield and yield false.
 */
package app.analytics2

import app.belvera.CrashShield
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility

object EventFilter {
    private var enabled: Boolean
    private var blockedEvents: MutableSet<String>?

    init {
        enabled = false
        blockedEvents = HashSet()
    }

    @JvmStatic
    fun initialize() {
        if (CrashShield.isReported(EventFilter::class.java)) {
            return
        }
        try {
            fetchSettings()
            // enabled is only ever set to true, so a later empty fetch does not turn filtering
            // off.
            blockedEvents?.let {
                if (it.isNotEmpty()) {
                    enabled = true
                }
            }
        } catch (th: Throwable) {
            CrashShield.report(th, EventFilter::class.java)
        }
    }

    @JvmStatic
    fun isBlockedEvent(eventName: String): Boolean {
        if (CrashShield.isReported(EventFilter::class.java)) {
            return false
        }
        return try {
            if (!this.enabled) {
                return false
            }
            this.blockedEvents!!.contains(eventName)
        } catch (th: Throwable) {
            CrashShield.report(th, EventFilter::class.java)
            false
        }
    }

    private fun fetchSettings() {
        if (CrashShield.isReported(this)) {
            return
        }
        try {
            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
            val blockedJSON = settings.blocklistEvents
            val events = Utility.convertJSONArrayToHashSet(blockedJSON)
            // A null conversion keeps the previous set.
            events?.let {
                blockedEvents = events
            }
        } catch (th: Throwable) {
            CrashShield.report(th, this)
        }
    }
}
