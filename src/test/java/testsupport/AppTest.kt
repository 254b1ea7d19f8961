package testsupport

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BrokerBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Base of the app's tests: Robolectric starts the app from its manifest (GlobalApplication), and the
 * back-end stand-in runs on 127.0.0.1 for each test, with ApiClient pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class AppTest {
    protected lateinit var backend: BrokerBackend

    @Before
    fun startBackend() {
        backend = BrokerBackend()
        backend.start()
        System.clearProperty(FirebaseRemoteConfig.VALUES_PROPERTY)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(FirebaseRemoteConfig.VALUES_PROPERTY)
    }

    /** Remote Config answers these values (JSON) on the next fetch. */
    protected fun remoteConfig(json: String) {
        val file = File.createTempFile("remote-config", ".json").apply { deleteOnExit(); writeText(json) }
        System.setProperty(FirebaseRemoteConfig.VALUES_PROPERTY, file.path)
    }

    /** Runs the main looper until [done] holds: network answers arrive there from OkHttp's threads. */
    protected fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Moves the main looper's clock on, for delayed posts and timers. */
    protected fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    /** The texts that the activity's window shows. */
    protected fun Activity.visibleTexts(): List<String> = window.decorView.texts()

    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
