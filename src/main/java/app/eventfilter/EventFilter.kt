package app.eventfilter

import app.appevents.AppEvent
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager

object EventFilter {
    /**
     * Drops the events whose names the app settings mark as restricted.
     */
    @JvmStatic
    fun processEvents(events: MutableList<AppEvent>) {
        events.removeAll { RestrictiveDataManager.processEvent(it.name) != it.name }
    }
}
