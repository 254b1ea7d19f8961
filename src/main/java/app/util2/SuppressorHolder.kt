/*
 * Holds one shared ThrowableSuppressor, created when the object is first accessed.
 */
package app.util2

import exceptions.ThrowableSuppressor as PlatformThrowableSuppressor

object SuppressorHolder {
  @JvmField
  val suppressor: ThrowableSuppressor =
    PlatformThrowableSuppressor()
}
