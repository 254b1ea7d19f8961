/*
 * Shows a splash banner whose image address comes from a remote config callback, then moves on to
 * the pre-login screen after a countdown or a tap, unless an incoming deep link takes over.
 * onCreate either blocks the app, asks for notification permission on a first launch on Android 13
 * and later, or calls initialize. initialize shows a progress dialog, registers this activity as
 * the remote config listener and routes the launch intent. onRemoteConfigFetched loads the bitmap
 * off the main thread and hands the result to showBitmap or showDefaultBanner, which hide the
 * dialog and start the countdown. The shared Helper.deeplinkAction flag is set by handleIntent for
 * the recognised link host, and while it is true every automatic move to BeforeLoginActivity is
 * skipped.
 */
package com.valrevia.talbero.presentation.screen.banner

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.BannerBinding
import app.dialog.BaseFlutterActivity
import app.image.BitmapLoaderViewModel
import app.listeners.RemoteConfigListener
import com.dengage.sdk.Dengage
import com.valrevia.talbero.helpers.FinCoRunner
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.RemoteConfigWrapper
import com.valrevia.talbero.helpers.RouteType
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.presentation.screen.BlockAppActivity
import com.valrevia.talbero.presentation.screen.beforelogin.BeforeLoginActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.talbero.hizlihesap.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException

/**
 * Acts as its own RemoteConfigListener, so the fetched image address arrives through
 * onRemoteConfigFetched on this instance.
 */
class BannerActivity : BaseFlutterActivity(), RemoteConfigListener {

    private lateinit var binding: BannerBinding
    /**
     * Built in setupProgressDialog, which runs only from initialize, so show and hide must not be
     * called before that.
     */
    private lateinit var progressDialog: Dialog
    private lateinit var viewModel: BitmapLoaderViewModel
    private var countDownTimer: CountDownTimer? = null
    /**
     * Guards startCountdown so that at most one timer runs, and lets onFinish tell a live timer
     * from a cancelled one.
     */
    private var timerRunning = false
    /**
     * Starts at five seconds and is rewritten on every tick, so a restarted countdown resumes from
     * the time left: cancelled with 3000 ms left, a new timer runs for 3000 ms.
     */
    private var remainingMillis: Long = 5000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BannerBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(BitmapLoaderViewModel::class.java)
        Dengage.setNavigation(this)
        setContentView(binding.root)
        // On a rooted device the app goes to BlockAppActivity and finishes without initialising
        // anything.
        if (Helper.isRoot() == true) {
            startActivity(Intent(this, BlockAppActivity::class.java))
            finish()
        } else
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val prefs = getSharedPreferences("talbero_pref", Context.MODE_PRIVATE)
                val isFirstLaunch = prefs.getBoolean("isFirstLaunch", true)

                if (isFirstLaunch) {
                    requestNotificationPermission()
                    // The flag is written right after the request, so the prompt appears on the
                    // first launch only, and initialize then runs from onRequestPermissionsResult.
                    prefs.edit().putBoolean("isFirstLaunch", false).apply()
                } else {
                    initialize()
                }
            } else {
                initialize()
            }

        binding.closeButton.setOnClickListener { onBannerClick(this, it) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A link that arrives while this activity is alive is routed the same way; the activity's
        // own intent property is not replaced here.
        if (intent != null) handleIntent(intent)
    }

    private fun onBannerClick(activity: BannerActivity, view: View) {
        cancelCountdown()
        navigateToBeforeLogin()
    }

    private fun navigateToBeforeLogin() {
        // Clearing the running flag makes the onFinish of any pending timer cancel instead of
        // navigating a second time.
        remainingMillis = 0L
        timerRunning = false
        // While a deep link is being handled, this screen stays open and the link's own route
        // finishes it.
        if (!Helper.deeplinkAction) {
            startActivity(Intent(this, BeforeLoginActivity::class.java))
            finish()
        }

    }

    override fun onRemoteConfigFetched(imageUrl: String) {
        if (imageUrl.isEmpty()) {
            binding.defaultLayout.visible()
            binding.bannerImage.gone()
            // With no image address, the app skips the countdown and moves on at once unless a
            // link is active.
            if (!Helper.deeplinkAction) {
                cancelCountdown()
                startActivity(Intent(this, BeforeLoginActivity::class.java))
                finish()
            }

        } else {
            // The bitmap loads on the IO dispatcher, and the views are touched only through
            // runOnUiThread; only an IOException falls back to the default banner.
            GlobalScope.launch(Dispatchers.IO) {
                try {

                    val bitmap = viewModel.loadBitmap(imageUrl)
                    runOnUiThread {
                        showBitmap(this@BannerActivity, bitmap)
                    }

                } catch (e: IOException) {
                    runOnUiThread {
                        showDefaultBanner(this@BannerActivity)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // initialize runs whatever the user chose, because the grant results are not read.
        initialize()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        cancelCountdown()
        super.onDestroy()
    }


    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    1
                )
            } else {
                // Permission already granted means there is no callback to wait for, so
                // initialization starts here.
                initialize()
            }
        }
    }

    private fun startCountdown() {
        if (!timerRunning) {
            // Ticks once per second; onTick only records the time left.
            countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingMillis = millisUntilFinished
                }

                override fun onFinish() {
                    // It navigates only if no link is active and the timer was not cancelled in
                    // between.
                    if (!Helper.deeplinkAction && timerRunning) {
                        val intent = Intent(
                            this@BannerActivity,
                            BeforeLoginActivity::class.java
                        )
                        startActivity(intent)
                        finish()
                    } else cancelCountdown()

                }
            }
            countDownTimer?.start()
            timerRunning = true
        }
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        timerRunning = false
    }

    private fun initialize() {
        // The flag belongs to the link being handled: a start without a link begins with it clear.
        if (intent.data == null) Helper.deeplinkAction = false
        // The dialog is created before the listener is registered, because the fetch callback
        // leads to hideProgressDialog.
        setupProgressDialog()
        showProgressDialog()
        RemoteConfigWrapper.getInstance().apply {
            listener = this@BannerActivity
            initRemoteConfig()
        }
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // An intent without data does nothing; the countdown then starts from the banner
        // callbacks.
        val data = intent.data ?: return
        val host = data.host
        val path = data.path?.trim().orEmpty()

        // Any other host is ignored and leaves the flag as it was.
        if (host != "links.broker.example") return
        Helper.deeplinkAction = true

        // Keys with a null value are skipped, and a repeated key keeps the first value that Uri
        // returns.
        val queryParams = buildMap {
            data.queryParameterNames.forEach { key ->
                data.getQueryParameter(key)?.let { put(key, it) }
            }
        }

        when (path) {
            "/login", "/createAccount", "/discoverApp" -> {
                // For example, "/login" becomes "login" in the "openMenu" extra; this branch does
                // not finish the banner activity.
                val menuId = path.removePrefix("/")
                startActivity(Intent(this, LoginActivity::class.java).apply {
                    putExtra("openMenu", menuId)
                })
                return
            }

            "/withdraw", "/contractUpdate", "/emailUpdate",
            "/ibanUpdate", "/addressUpdate", "/extractUpdate", "/interestUpdate",
            "/incomeUpdate", "/productsUpdate", "/deposit", "/cashFlow",
            "/shareLoanRequest", "/dataLicensesAvailable", "/currentDataLicenses", "/shareLoanScreen",
                -> {
                val flutterData = mutableMapOf<String, Any>()
                // A query "id=5&x=a" gives the map {id=5, x=a}, whose toString "{id=5, x=a}"
                // parseQueryToJson turns into JSON, and Gson reads it back with every value as a
                // string.
                val jsonParams = queryParams.takeIf { it.isNotEmpty() }?.let {
                    val type = object : TypeToken<Map<String, Any>>() {}.type
                    Gson().fromJson<Map<String, Any>>(parseQueryToJson(it.toString()), type)
                }

                jsonParams?.let { flutterData["params"] = it }
                flutterData["screen"] = path.replace("/", "")
                // This group passes redirect true and a push route to startFlutterActivity, while
                // the next group passes false and the default route.
                flutterData["redirect"] = true

                // The lambda calls the "deeplink" Flutter method with the screen data and then
                // finishes this activity.
                startFlutterActivity(this, null, null, RouteType.push) {
                    FinCoRunner.invokeFlutterMethod("deeplink", flutterData)
                    finish()
                }
            }

            "/orders", "/fundList", "/fundCompare",
            "/eqGroups", "/eqList", "/dtList", "/trade",
            "/alarms", "/analysis", "/menu", "/notifications",
            "/settings", "/forgotPassword", "/viopCollateral",
            "/news", "/symbolDetail", "/portfolio", "/mainView",
                -> {
                val flutterData: Map<String, Any> = mutableMapOf<String, Any>().apply {
                    queryParams.takeIf { it.isNotEmpty() }?.let {
                        val type = object : TypeToken<Map<String, Any>>() {}.type
                        put("params", Gson().fromJson(parseQueryToJson(it.toString()), type))
                    }
                    put("screen", path.replace("/", ""))
                    put("redirect", false)
                }

                startFlutterActivity(this) {
                    FinCoRunner.invokeFlutterMethod("deeplink", flutterData)
                    finish()
                }
            }

            else -> {
                // An unknown path clears the flag so the banner flow can continue, and the
                // countdown starts at once; the timerRunning guard stops the banner callback from
                // starting a second timer.
                Helper.deeplinkAction = false
                startCountdown()
                Log.e("test deeplink", "Unhandled path: $path")
            }
        }
    }

    private fun setupProgressDialog() {
        progressDialog = Dialog(this).apply {
            setContentView(R.layout.dialog_progress)
            // The transparent window background leaves only the dialog layout visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun showProgressDialog() {
        // The dialog is made non-cancelable while loading, so it cannot be dismissed before the
        // fetch result arrives.
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    fun hideProgressDialog() {
        // The fetch result can arrive after the activity is destroyed, and the dialog is left
        // alone in that case.
        if (isDestroyed) return
        progressDialog.setCancelable(true)
        progressDialog.dismiss()
    }

    private fun showBitmap(activity: BannerActivity, bitmap: Bitmap) {
        activity.binding.bannerImage.setImageBitmap(bitmap)
        activity.binding.defaultLayout.gone()
        activity.binding.bannerImage.visible()
        activity.hideProgressDialog()
        // The countdown toward BeforeLoginActivity starts only when no link is driving navigation.
        if (!Helper.deeplinkAction) {
            startCountdown()
        }

    }

    /**
     * Reached when loading the bitmap throws an IOException; it ends the loading state the same
     * way showBitmap does.
     */
    private fun showDefaultBanner(activity: BannerActivity) {
        activity.binding.defaultLayout.visible()
        activity.binding.bannerImage.gone()
        activity.hideProgressDialog()
        if (!Helper.deeplinkAction) {
            startCountdown()
        }

    }

    /**
     * Strips the surrounding braces, splits pairs on "&" and each pair on "=", and returns
     * indented JSON. For example, "{id=5}" gives {"id": "5"}. A piece with no "=" is joined back
     * onto the previous value. Only the first "=" in a pair splits it, so later ones stay in the value.
     */
    fun parseQueryToJson(input: String): String {
        val content = input.trim().removeSurrounding("{", "}")
        // The input is split on ", " because a Kotlin map's toString separates entries that way; a
        // first piece with no "=" is dropped, since there is no earlier pair to join it to.
        val pairs = content.split(", ").fold(mutableListOf<Pair<String, String>>()) { acc, piece ->
            // Only the first "=" splits; a piece without one continues the previous value.
            val parts = piece.split("=", limit = 2)
            if (parts.size == 2) acc.add(parts[0] to parts[1])
            else if (acc.isNotEmpty()) acc[acc.lastIndex] = acc.last().let { it.first to it.second + ", " + piece }
            acc
        }
        val map = pairs.toMap()
        // Every value goes into the JSON as a string, indented by two spaces.
        return JSONObject(map as Map<*, *>).toString(2)
    }
}
