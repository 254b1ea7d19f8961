/*
 * Decides how to attach a suppressed exception. Throwable.addSuppressed is used when the reflected
 * SDK level is at least 19 or is unknown. Otherwise the work goes to the base class.
 */
package exceptions

import app.util2.ThrowableSuppressor as BaseThrowableSuppressor

open class ThrowableSuppressor : BaseThrowableSuppressor() {

    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive
    private object SdkVersion {

        @JvmField
        val sdkInt: Int? = try {
            // The reflection lets the same code also load where android.os.Build does not exist.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (ignore: Throwable) {
            null
        }.takeIf { (it ?: 0) > 0 }
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isAtLeastSdk(sdkInt: Int): Boolean {
        val sdkVersion = SdkVersion.sdkInt
        // An unknown level counts as new enough. On a plain JVM the lookup fails, so sdkInt is
        // null and the built-in addSuppressed is used.
        return sdkVersion == null || sdkVersion >= sdkInt
    }

}
