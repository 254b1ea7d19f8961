package testsupport

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import api.ApiClient
import backend.BrokerBackend
import backend.Customer
import com.valrevia.talbero.helpers.FinCoRunner
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.model.login.LoginRequest
import com.valrevia.talbero.model.login.VerifyOtpRequest
import io.flutter.embedding.engine.FlutterEngineCache
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Base of the app's tests: Robolectric starts the app from its manifest (GlobalApplication), and the
 * back-end stand-in runs on 127.0.0.1 for each test, with ApiClient pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = TestApplication::class)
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
        // Each test starts the app anew: the next Application starts its own Flutter engine.
        FlutterEngineCache.getInstance().put("my_engine_id", null)
        System.clearProperty(FirebaseRemoteConfig.VALUES_PROPERTY)
    }

    /** Signs in as the app's SMS step does (the login, the code sent, VerifyOTP) and keeps the token where ApiClient reads it. */
    protected fun signIn(identityNo: String = "10000000146", gsm: String = "5321234567"): Customer {
        val api = ApiClient()
        val otpId = api.login(LoginRequest(identityNo, gsm, "1", null)).execute().body()!!.loginData.otpId
        val code = backend.lastCodeSentTo(gsm)!!
        Helper.accessToken = api.verifyOtp(VerifyOtpRequest(otpId, code)).execute().body()!!.verifyOtpData.accessToken
        return backend.customers[identityNo]!!
    }

    /** Plays the Dart side: calls [method] on the app's Flutter channel, as the Flutter screens do, and gives back the reply. */
    protected fun dart(method: String, arguments: Any? = null): Any? {
        waitFor { FinCoRunner.isInitialized() }
        return FlutterEngineCache.getInstance().get("my_engine_id")!!.dartExecutor.invokeFromDart("finco", method, arguments)
    }

    /** The Dart side's login: the OTP login, then its saveUserLoginData with [customer]'s data. */
    protected fun logIn(customer: Customer) {
        signIn(customer.identityNo, customer.gsm)
        dart("saveUserLoginData", mapOf(
            "tckn" to customer.identityNo, "phone" to customer.gsm, "accountNumber" to customer.customerNo.toString(),
            "customerNo" to customer.customerNo.toString(), "fullName" to customer.name()
        ))
    }

    /**
     * ProfileActivity with [openMenu], as the Dart side opens it: by its screen method where one
     * opens it (the statement screen is its "extract"), else by handing back a link's screen.
     */
    protected fun profileIntent(openMenu: String, params: HashMap<String, String>? = null): Intent {
        val method = if (openMenu == "extractUpdate") "extract" else openMenu
        if (params == null && method in listOf("profile", "deposit", "withdraw", "cashTransaction", "extract", "contract")) dart(method)
        else dart("deeplink", mapOf("screen" to openMenu, "params" to params, "redirect" to true))
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
    }

    /** Remote Config answers these values (JSON) on the next fetch. */
    protected fun remoteConfig(json: String) {
        val file = File.createTempFile("remote-config", ".json").apply { deleteOnExit(); writeText(json) }
        System.setProperty(FirebaseRemoteConfig.VALUES_PROPERTY, file.path)
    }

    /**
     * Runs the main looper, its clock moving on 100 ms a turn, until [done] holds: network answers
     * arrive there from OkHttp's threads, and delayed posts come due.
     */
    protected fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            advance(100)
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Lets the screen's first answers from the stand-in arrive: [rounds] short turns of the main looper. */
    protected fun settle(rounds: Int = 10) = repeat(rounds) { waitFor { true }; Thread.sleep(20) }

    /** The check box or radio button that shows [text]. */
    protected fun Activity.checkBox(text: String): CompoundButton =
        window.decorView.all().filterIsInstance<CompoundButton>().first { it.text.toString() == text }

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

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
