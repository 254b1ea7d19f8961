package security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File

/**
 * Tells whether the device is rooted: a release build signed with test keys, an su binary on one
 * of the usual paths, or an installed root manager app.
 */
class RootChecker(private val context: Context) {

    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || hasSuBinary() || hasRootApp()

    private fun hasSuBinary(): Boolean = SU_PATHS.any { File(it).exists() }

    private fun hasRootApp(): Boolean = ROOT_APPS.any {
        try {
            context.packageManager.getPackageInfo(it, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/su/bin/su",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/system/app/Superuser.apk"
        )
        val ROOT_APPS = listOf(
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su"
        )
    }
}
