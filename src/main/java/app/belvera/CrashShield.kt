/*
 * Records objects whose code has failed and, once enable() has been called, reports each failure.
 * The object goes into a weakly held set that isReported and isCrashing query. The Facebook SDK
 * instrumentation records the throwable when automatic event logging is on, and postCrash may then
 * rethrow it on the main thread.
 */
package app.belvera

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    private var enabled = false
    // Objects that have already failed; held weakly so they can still be collected
    private val reportedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    @VisibleForTesting
    fun isCrashReportingEnabled(): Boolean {
        return false
    }

    @JvmStatic
    fun report(e: Throwable?, o: Any) {
        if (!enabled) {
            return
        }
        // The object is recorded before any reporting, so isReported holds for it even if a later
        // step throws.
        reportedObjects.add(o)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
        }
        postCrash(e)
    }

    @JvmStatic
    fun isReported(o: Any): Boolean {
        return reportedObjects.contains(o)
    }

    @JvmStatic
    fun isCrashing(o: Any): Boolean = isReported(o)

    @JvmStatic
    @VisibleForTesting
    fun postCrash(e: Throwable?) {
        if (isCrashReportingEnabled()) {
            Handler(Looper.getMainLooper()).post { throw RuntimeException(e) }
        }
    }
}
