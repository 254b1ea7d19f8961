/*
 * A coroutine exception handler that acts only on Android API 26 and 27, where it forwards
 * exceptions to the thread's uncaught-exception pre-handler. F finds the static
 * Thread.getUncaughtExceptionPreHandler method by reflection and caches the result in _preHandler.
 * handleException then invokes that method and passes the exception to the returned handler on the
 * current thread.
 */
package eg

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class b : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    // Holds this instance until the lookup has run, then the found method or null
    @Volatile
    private var _preHandler: Any? = this

    private fun F(): Method? {
        val value = _preHandler
        // After the first lookup, this returns the cached method or null without reflecting again.
        // Concurrent first calls may each run the lookup.
        if (value !== this) return value as Method?
        val handler = try {
            val getter =
                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            if (Modifier.isPublic(getter.modifiers) && Modifier.isStatic(getter.modifiers))
                getter
            else
                null // wrong signature
        } catch (t: Throwable) {
            // Any reflection failure, such as the method being absent, caches null so later calls
            // skip the lookup.
            null
        }
        _preHandler = handler
        return handler
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1) {
            val preHandler = F()
            // The method is static, so it is invoked with a null receiver. A null or non-handler
            // result falls through the check below and nothing happens.
            val handler = preHandler?.invoke(null)
            if (handler is Thread.UncaughtExceptionHandler) {
                handler.uncaughtException(Thread.currentThread(), exception)
            }
        }
    }
}
