/*
 * Strips parameter keys listed in the fetched app settings out of event parameter Bundles.
 * initialize loads the settings through fetchSettings and parseParams into the shared
 * blockedParams set, and turns filtering on only if that set is non-empty. removeBlockedParams
 * then deletes each listed key from a Bundle in place, and does nothing until initialize has
 * turned filtering on. Every method checks CrashShield first and reports any Throwable to it
 * instead of throwing.
 */
package app.analytics2

import android.os.Bundle
import app.belvera.CrashShield
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import org.json.JSONArray

object BundleParamFilter {
    private var enabled = false
    /**
     * Replaced as a whole by fetchSettings, and stays empty when no settings are returned.
     */
    private var blockedParams: HashSet<String>? = HashSet()

    @JvmStatic
    fun initialize() {
        if (CrashShield.isReported(BundleParamFilter::class.java)) {
            return
        }
        try {
            // Once filtering is on, later calls return here; while the set is empty, each call
            // fetches again.
            if (enabled) {
                return
            }
            fetchSettings()
            enabled = blockedParams!!.isNotEmpty()
        } catch (th: Throwable) {
            CrashShield.report(th, BundleParamFilter::class.java)
        }
    }

    private fun fetchSettings() {
        if (CrashShield.isReported(this)) {
            return
        }
        try {
            // A null query result returns early and leaves the previous set in place.
            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
            blockedParams = parseParams(settings.b())
        } catch (th: Throwable) {
            CrashShield.report(th, this)
        }
    }

    private fun parseParams(blockedParamJSON: JSONArray): HashSet<String>? {
        var hashSet: HashSet<String>? = null
        if (CrashShield.isReported(this)) {
            return null
        }
        try {
            // A failed conversion becomes an empty set, so filtering stays off instead of the call
            // failing.
            val params = try {
                Utility.convertJSONArrayToHashSet(blockedParamJSON) ?: HashSet()
            } catch (e: Exception) {
                HashSet()
            }
            hashSet = params
        } catch (th: Throwable) {
            CrashShield.report(th, this)
        }
        return hashSet
    }

    @JvmStatic
    fun removeBlockedParams(parameters: Bundle?) {
        if (CrashShield.isReported(BundleParamFilter::class.java)) {
            return
        }
        try {
            if (!enabled || parameters == null) {
                return
            }
            // Every listed key is removed; keys the Bundle does not hold leave it unchanged.
            val it = blockedParams!!.iterator()
            while (it.hasNext()) {
                parameters.remove(it.next())
            }
        } catch (th: Throwable) {
            CrashShield.report(th, BundleParamFilter::class.java)
        }
    }
}
