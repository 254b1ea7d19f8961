/*
 * Runs the login screen. onCreate sets up the layout and exit dialog, may open the Flutter home
 * page, registers Adjust parameters and builds the navigation graph last. setupNavGraph picks the
 * graph's start screen from the "openMenu" intent extra, and some values also launch Flutter
 * screens. The Google advertising ID comes back asynchronously through onGoogleAdIdRead.
 */
package com.valrevia.talbero.presentation.screen.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.OnGoogleAdIdReadListener
import com.dengage.sdk.Dengage
import app.binding.LoginBinding
import app.dialog.BaseFlutterActivity
import com.valrevia.talbero.helpers.AdjustUtils
import com.valrevia.talbero.helpers.CustomBottomSheetDialog
import com.valrevia.talbero.helpers.FinCoRunner
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.Logger
import com.talbero.hizlihesap.R
import java.security.ProviderException

class LoginActivity : BaseFlutterActivity(), OnGoogleAdIdReadListener {

    lateinit var binding: LoginBinding
    /**
     * Assigned in showExitDialog during onCreate, so it is set before any dialog button can be
     * clicked.
     */
    lateinit var customExitDialog: CustomBottomSheetDialog
    /**
     * Uninitialized until onGoogleAdIdRead runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleAdId: String
    /**
     * Stays 0 until setupNavGraph chooses a destination id.
     */
    private var startDestinationId = 0

    private fun showExitDialog() {
        // Only builds the dialog; nothing here shows it. Positive restarts LoginActivity and
        // finishes this instance; negative just dismisses.
        customExitDialog = CustomBottomSheetDialog(this, object : CustomBottomSheetDialog.SelectListener {
            override fun onPositiveClicked() {
                val intent = Intent(this@LoginActivity, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }

            override fun onNegativeClicked() {
                customExitDialog.dismiss()
            }
        })
    }

    private fun setupNavGraph() {
        // Works only after setContentView; the cast throws if the container holds no
        // NavHostFragment.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login) as NavHostFragment
        val navInflater = fragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.mobile_navigation_login)
        val navController2 = fragment.navController
        val stringExtra = intent.getStringExtra("openMenu")
        if (stringExtra != null) {
            // For example, "createAccount" starts at dontHaveAccountPhoneFragment. "login" starts
            // at loginChooseFragment and also opens the Flutter "/login" route with empty data.
            // Unknown values fall back to loginChooseFragment.
            when (stringExtra) {
                "dontHaveAccount", "createAccount" -> this.startDestinationId =
                    R.id.dontHaveAccountPhoneFragment
                "login" -> {
                    startDestinationId = R.id.loginChooseFragment
                    startFlutterActivity(
                        this,
                        route = "/login",
                        params = mutableMapOf<String, Any>().apply {
                            put("data", "")
                        }
                    )
                }
                "discoverApp" -> {
                    // The native graph stays on the choose screen while Flutter is told
                    // homepageNeedLogin with value false.
                    startDestinationId = R.id.loginChooseFragment
                    val arguments = mutableMapOf<String, Any>().apply {
                        put("value", false)
                    }
                    startFlutterActivity(this) {
                        FinCoRunner.invokeFlutterMethod(
                            methodName = "homepageNeedLogin",
                            arguments
                        )
                    }
                }
                else -> this.startDestinationId = R.id.loginChooseFragment
            }
        } else {
            this.startDestinationId = R.id.loginChooseFragment
        }
        // Set before assigning the graph, because assigning it navigates to this destination.
        graph.setStartDestination(this.startDestinationId)
        navController2.graph = graph
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(this.getLayoutInflater())
        Dengage.setNavigation(this)
        setContentView(binding.root)

        showExitDialog()

        val dob = intent.getBooleanExtra("dob", false)
        val isLoginedBefore = readPrefBoolean("isLoginedBefore", context = this)

        // Skipped when the launch carries "dob", a deep link is pending or the Flutter runner is
        // not initialized. The comparison with true is needed because readPrefBoolean returns
        // Boolean?.
        if (!dob && !Helper.deeplinkAction && FinCoRunner.isInitialized()) {
            if (isLoginedBefore == true) {
                val arguments = mutableMapOf<String, Any>().apply {
                    put("value", true)
                }
                startFlutterActivity(this) {
                    FinCoRunner.invokeFlutterMethod(
                        methodName = "homepageNeedLogin",
                        arguments
                    )
                }

            }
        }

        AdjustUtils.getInstance().addAdjustIdIfNecessary()
        // Passes this activity as the listener, so the result arrives in onGoogleAdIdRead.
        Adjust.getGoogleAdId(this, this);
        Adjust.addGlobalPartnerParameter("app_instance_id", "YOUR_FIREBASE_APP_ID");
        Adjust.addGlobalCallbackParameter("app_instance_id", "YOUR_FIREBASE_APP_ID");

        // Runs last, after setContentView has placed the nav host fragment.
        setupNavGraph()
    }

    // Reads a boolean flag from the app preferences; falls back to false if the provider fails
    fun readPrefBoolean(getParam: String, context: Context): Boolean? {
        return try {
            // A missing key yields false.
            context.getSharedPreferences("talbero_pref", Context.MODE_PRIVATE).getBoolean(getParam, false)
        } catch (e: ProviderException) {
            Logger.i("MasterKeyError", "Error creating MasterKey or EncryptedSharedPreferences")
            false
        }
    }

    override fun onGoogleAdIdRead(googleAdId: String?) {
        // A null ID becomes an empty string, so the field is always initialized once this callback
        // fires.
        this.googleAdId = googleAdId.orEmpty()
        Adjust.addGlobalPartnerParameter("advertisingId", this.googleAdId);
        Adjust.addGlobalCallbackParameter("advertisingId", this.googleAdId);

    }

    override fun onResume() {
        super.onResume()
    }

}
