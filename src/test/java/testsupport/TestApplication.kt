package testsupport

import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance
import com.valrevia.talbero.GlobalApplication

/**
 * The app's Application as a device starts it: there, Firebase's init provider (from the merged
 * manifest) runs before Application.onCreate; Robolectric installs no content providers, so this
 * does what that provider does, then the app's own onCreate runs. A device also has its ANDROID_ID.
 */
class TestApplication : GlobalApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071")
        FirebaseApp.initializeApp(this)
        // Performance traces are made as on a device but not collected: collecting them under
        // Robolectric ends the test JVM.
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = false
        super.onCreate()
    }
}
