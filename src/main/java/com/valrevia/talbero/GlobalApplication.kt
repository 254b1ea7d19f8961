package com.valrevia.talbero

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.dengage.sdk.Dengage
import com.dengage.sdk.util.DengageLifecycleTracker
import com.valrevia.evvotra.helpers.EnActivityStateTracker
import com.valrevia.talbero.helpers.DengageUtils
import com.valrevia.talbero.helpers.FinCoParameters
import com.valrevia.talbero.helpers.FinCoRunner
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.helpers.MetaAnalyticsHelper
import com.valrevia.talbero.model.FlutterParameterModel
import com.google.firebase.messaging.FirebaseMessaging
import app.lifecycle.AdjustActivityCallbacks
import security.RootChecker
import analytics.AnalyticsAction
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class GlobalApplication : Application() {

    private lateinit var firebaseMessaging: FirebaseMessaging
    private var pushToken = ""

    @SuppressLint("HardwareIds")
    override fun onCreate() {
        super.onCreate()
        EnActivityStateTracker.init(this)
        DengageUtils.getInstance().initDengage(applicationContext)
        registerActivityLifecycleCallbacks(DengageLifecycleTracker())

        // Rooted devices and emulators only get the root flag set. Analytics, push, attribution
        // and the FinCo engine are never started there.
        if(RootChecker(this).isRooted() || isEmulator()){
            Helper.setRoot(true)
        }else{

            FirebaseEvent.getInstance().initFirebaseAnalytics(this)

            // Must be assigned before requestPushToken(), which reads this lateinit field.
            firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.isAutoInitEnabled = true
            
            val appToken = AnalyticsAction.APP_TOKEN.key
            val environment = AdjustConfig.ENVIRONMENT_PRODUCTION

            Adjust.initSdk(AdjustConfig(this, appToken, environment))

            requestPushToken()

            val hardwareId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

            registerActivityLifecycleCallbacks(AdjustActivityCallbacks())

            MetaAnalyticsHelper.getInstance().initMeta(applicationContext)

            val density: Float = resources.displayMetrics.density // Get Display Density
            val height : Int = resources.displayMetrics.heightPixels // Get Display Height
            val width :Int = resources.displayMetrics.widthPixels // Get Display Width

            // The public IP lookup blocks on network, so it runs on IO. Helper and FinCo setup
            // then happen back on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                val ipAddress = getPublicIp()
                withContext(Dispatchers.Main) {

                    Helper.setIpAddress(ipAddress)
                    Logger.d("ipaddress", ipAddress)

                    // Guards against starting the engine twice if it was already initialised.
                    if(!FinCoRunner.isInitialized()) {

                        // pushToken is read at this moment. If the token callback has not fired
                        // yet, the model gets an empty string.
                        val parametersModel = FlutterParameterModel(
                            clientIP = ipAddress,
                            deviceModel = Build.MODEL,
                            hardwareID = hardwareId,
                            pushID = pushToken,
                            version = 281,
                            height = height.toDouble(),
                            width = width.toDouble(),
                            ratio = density.toDouble(),
                            language = "tr",
                            notiData = ""
                        )

                        val finCoParameters =
                            FinCoParameters(this@GlobalApplication, "my_engine_id", parametersModel)

                        FinCoRunner.init(parameters = finCoParameters, result = this@GlobalApplication::analyticsCallbackCather)

                    }
                }
            }
        }

        // Registered on every device, including rooted ones and emulators.
        registerActivityLifecycleCallbacks(FlutterNavigationTracker())

    }

    //Push Token Request
    private fun requestPushToken() {
        // Asynchronous; pushToken stays "" until this succeeds. On failure nothing is forwarded to
        // Adjust or Dengage.
        firebaseMessaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Logger.w("ContentValues","Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            // A successful task is assumed to carry a token; a null result throws here.
            val token = task.result!!
            pushToken = token
            Adjust.setPushToken(token, this@GlobalApplication)
            Dengage.setToken(token)
            Dengage.setUserPermission(true)
        }
    }

    /**
     * Services are tried in order and the first non-empty trimmed reply wins. Errors move on to
     * the next one, and "" comes back if all fail.
     */
    private suspend fun getPublicIp(): String {
        val urls = listOf(
            "https://api.ipify.org",
            "https://checkip.amazonaws.com",
            "https://icanhazip.com"
        )
        return withContext(Dispatchers.IO) {
            for (url in urls) {
                try {
                    val ip = URL(url).readText().trim()
                    if (ip.isNotEmpty()) return@withContext ip
                } catch (e: Exception) {
                    // try the next service
                }
            }
            ""
        }
    }

    private fun isEmulator(): Boolean {
        // Any single matching build property or the QEMU pipe file counts as an emulator.
        return Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk" == Build.PRODUCT ||
                Build.HARDWARE.contains("goldfish") || // QEMU
                Build.HARDWARE.contains("ranchu") ||   // QEMU2
                File("/dev/qemu_pipe").exists()
    }

    /**
     * Result callback handed to FinCoRunner.init; it only prints the map.
     */
    fun analyticsCallbackCather(value : Map<String, Any>){

        println(value)
    }


}
