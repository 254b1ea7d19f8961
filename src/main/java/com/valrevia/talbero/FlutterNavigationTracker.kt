package com.valrevia.talbero

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dengage.sdk.Dengage
import io.flutter.embedding.android.FlutterActivity

/**
 * Reacts only to creation of Flutter activities, forwarding each one to Dengage.
 */
class FlutterNavigationTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only handle Flutter-based activities
        if (activity is FlutterActivity) {
            Dengage.setNavigation(activity)
        }
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
