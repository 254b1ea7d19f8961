package device

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * Whole-device answers built on [DevicePropertyCheckViewModel]'s checks.
 */
class DevicePropertyViewModel : ViewModel() {
    private val checks = DevicePropertyCheckViewModel()

    /** Whether identification with EvvoTra can run on this device: the OS, NFC and a front camera. */
    fun isDeviceSupported(context: Context): Boolean =
        checks.isOsSupported(context) && checks.isNfcSupported(context) && checks.isCameraAvailable(context)

    /** Whether the device passes the checks the screens need: OS, internet and camera. */
    fun isDeviceValid(context: Context): Boolean = checks.checkDeviceProperty(context)

    enum class EventType {
        CUSTOM_APP_EVENTS
    }
}
