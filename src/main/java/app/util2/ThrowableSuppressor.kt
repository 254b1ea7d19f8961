/*
 * Adds a suppressed exception to a Throwable through reflection, and lets subclasses override both
 * that step and the platform default they create.
 */
package app.util2

import app.defaults.FallbackPlatformDefault
import app.defaults.PlatformDefault
import java.lang.reflect.Method

open class ThrowableSuppressor {

  // Reflection cached from Throwable
  private object SuppressedMethods {

    /**
     * Looked up once, when SuppressedMethods is first used; it is null when Throwable has no
     * matching public method, and then addSuppressed does nothing.
     */
    @JvmField
    val addSuppressedMethod: Method? =
      Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" &&
          it.parameterTypes.size == 1 &&
          it.parameterTypes.single() == Throwable::class.java
      }

    @JvmField
    val getSuppressedMethod: Method? =
      Throwable::class.java.methods.firstOrNull {
        it.name == "getSuppressed"
      }
  }

  open fun addSuppressed(
    cause: Throwable,
    exception: Throwable
  ) {
    SuppressedMethods
      .addSuppressedMethod?.invoke(cause, exception)
  }

  open fun createDefault(): PlatformDefault {
    return FallbackPlatformDefault()
  }
}
