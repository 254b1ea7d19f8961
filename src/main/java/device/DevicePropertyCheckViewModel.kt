package device

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.nfc.NfcAdapter
import android.os.Build
import androidx.lifecycle.ViewModel

/**
 * Device checks the screens run before identification steps, read from the Android APIs.
 */
class DevicePropertyCheckViewModel : ViewModel() {

    /** Request code for picking a document from the address screens. */
    val requestCode = 1001

    fun filePickerRequestCode() = 1002

    fun filePermissionRequestCode() = 1003

    fun cameraPermissionRequestCode() = 1004

    /** The app supports Android 7.0 (API 24) and later. */
    fun isOsSupported(context: Context): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    fun isInternetAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isConnected(context: Context): Boolean = isInternetAvailable(context)

    fun isCameraAvailable(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    fun isNfcSupported(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context) != null

    fun isNfcEnabled(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true

    /** EvvoTra reads the chip over NFC and runs a video call, so it needs NFC on, a front camera and internet. */
    fun isEvvoTraAvailable(context: Context): Boolean =
        isNfcEnabled(context) &&
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) &&
            isInternetAvailable(context)

    /** The screen-level check: OS, internet and camera. */
    fun checkDeviceProperty(context: Context): Boolean =
        isOsSupported(context) && isInternetAvailable(context) && isCameraAvailable(context)
}
