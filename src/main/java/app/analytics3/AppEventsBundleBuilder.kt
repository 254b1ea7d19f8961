/*
 * Builds the Bundle for an on-device event request: the event type and app id always go in, and
 * for custom app events the events are filtered, narrowed by the implicit-logging setting and
 * stored as a JSON array string. buildEventBundle calls buildCustomEventsArray, which calls
 * isImplicitLoggingEnabled. Each method first checks CrashShield and returns null or false once a
 * failure has been reported, and any Throwable raised inside is reported there instead of
 * escaping.
 */
package app.analytics3

import android.os.Bundle
import app.appevents.AppEvent
import app.belvera.CrashShield
import app.eventfilter.EventFilter
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper as DevicePropertyViewModel
import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONArray

/**
 * Helper for constructing the Bundle holding event logging information.
 */
object AppEventsBundleBuilder {
    private val TAG = DevicePropertyViewModel::class.java.simpleName

  @JvmStatic
  fun buildEventBundle(
    eventType: DevicePropertyViewModel.EventType,
    applicationId: String,
    appEvents: List<AppEvent>
  ): Bundle? {
    if (CrashShield.isReported(AppEventsBundleBuilder::class.java)) {
      return null
    }
    try {
      val bundle = Bundle()
      bundle.putString("event", eventType.toString())
      bundle.putString("app_id", applicationId)
      if (DevicePropertyViewModel.EventType.CUSTOM_APP_EVENTS == eventType) {
        val eventsJsonArray = buildCustomEventsArray(appEvents, applicationId)
        // An empty array, for example when every event was filtered out, makes the whole result
        // null rather than a bundle with no events.
        if (eventsJsonArray!!.length() == 0) {
          return null
        }
        bundle.putString("custom_events", eventsJsonArray.toString())
      }
      return bundle
    } catch (e: Throwable) {
      CrashShield.report(e, AppEventsBundleBuilder::class.java)
      return null
    }
  }

  private fun buildCustomEventsArray(
    appEvents: List<AppEvent>,
    applicationId: String
  ): JSONArray? {
    if (CrashShield.isReported(this)) {
      return null
    }
    try {
      val eventsJsonArray = JSONArray()
      val filteredEvents = appEvents.toMutableList()
      // processEvents works on a mutable copy, so the caller's list object stays as it was passed.
      EventFilter.processEvents(filteredEvents)
      val implicitLoggingEnabled = isImplicitLoggingEnabled(applicationId)
      for (event in filteredEvents) {
        // Keeps every explicit event, and keeps implicit ones only when implicit logging is
        // enabled.
        val isImplicitOrNonIAPSKUEvent = !event.isImplicit() ||
          (
            event.isImplicit() &&
              implicitLoggingEnabled
          )
        if (isImplicitOrNonIAPSKUEvent) {
          eventsJsonArray.put(event.toJson())
        }
      }
      return eventsJsonArray
    } catch (e: Throwable) {
      CrashShield.report(e, this)
      return null
    }
  }

  private fun isImplicitLoggingEnabled(applicationId: String): Boolean {
    if (CrashShield.isReported(this)) {
      return false
    }
    try {
      val settings = FetchedAppSettingsManager.queryAppSettings(applicationId, false)
      // Settings that are missing count as disabled.
      return settings != null && settings.supportsImplicitLogging()
    } catch (e: Throwable) {
      CrashShield.report(e, this)
      return false
    }
  }
}
