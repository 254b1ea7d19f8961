/*
 * Decides where the app goes at launch. It reads an optional "customParams" JSON array extra from
 * the launching intent and keeps only its last key/value pair. If that key is "deeplink", it may
 * record a pending target screen in NextMenuObj and then opens LoginActivity at once. Otherwise,
 * after a 100 ms delay on the main thread, it compares the remote version and build number in
 * Helper with the local ones and opens either ForceUpdateActivity or LoginActivity. Every path
 * finishes this activity after starting the next one.
 */
package com.valrevia.talbero.presentation.screen.beforelogin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.binding.BeforeLoginBinding
import app.viewmodel.BeforeLoginViewModel
import com.dengage.sdk.Dengage
import com.valrevia.talbero.helpers.DengageUtils
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NextMenu
import com.valrevia.talbero.helpers.NextMenuObj
import com.valrevia.talbero.presentation.screen.ForceUpdateActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import org.json.JSONArray

class BeforeLoginActivity : AppCompatActivity() {
    private lateinit var viewModel: BeforeLoginViewModel
    private lateinit var binding: BeforeLoginBinding
    private var currentKey: String? = null
    private var currentValue: String? = null
    private lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = BeforeLoginBinding.inflate(layoutInflater)

        Dengage.setNavigation(this)
        viewModel = ViewModelProvider(this)[BeforeLoginViewModel::class.java]
        setContentView(binding.root)
        DengageUtils.getInstance().setDeviceId(contentResolver)

        analytics = Firebase.analytics
        val customParams = intent.getStringExtra("customParams")
        // A null extra gives a null array and skips deeplink handling; a string that is not a JSON
        // array makes JSONArray throw JSONException here.
        val customParamsJson = customParams?.let { JSONArray(it) }

        if (customParamsJson != null) {
            // Only the last key/value pair of the array is kept
            for (i in 0 until customParamsJson.length()) {
                // getString throws JSONException if an element has no "key" or "value" field.
                currentKey = customParamsJson.getJSONObject(i)?.getString("key")
                currentValue = customParamsJson.getJSONObject(i)?.getString("value")
            }
            // Only the "deeplink" key short-circuits; any other key falls through to the version
            // check below.
            if (currentKey == "deeplink") {
                val targetIntent =
                    Intent(this@BeforeLoginActivity, LoginActivity::class.java)

                if (currentValue != null) {

                    // A value matching no branch still reaches LoginActivity below, with no next
                    // menu set.
                    when (currentValue) {

                        "hesapacloginScreen" -> {
                            // The return here and at the end of the deeplink block skip the
                            // delayed version check, so only one activity is started.
                            startActivity(targetIntent)
                            finish()
                            return
                        }



                        "accountComplianceTestStepOne" -> {
                            NextMenuObj.setNextMenu(NextMenu.ComplianceScreen)
                        }

                        "sozlesmehesapac" -> {
                            NextMenuObj.setNextMenu(NextMenu.ContractVerification)

                        }

                        "IdDocVerifyToIdDocVerifyStartScreen" -> {
                            NextMenuObj.setNextMenu(NextMenu.IdDocVerify)

                        }

                        "yatirimdanismanligihizmetihesapac" -> {
                            NextMenuObj.setNextMenu(NextMenu.InvestmentAdvisory)

                        }

                        "kisiselbilgilerimhesapac" -> {
                            NextMenuObj.setNextMenu(NextMenu.PersonalInformation)

                        }
                    }
                }

                // Start the appropriate Activity
                startActivity(targetIntent)
                finish()
                return

            }
        }

        val androidAppVersionRemote = Helper.androidAppVersion
        var androidAppVersionRemoteInt: Int? = null

        if (androidAppVersionRemote != null) {
            // Dots are stripped and two-part versions are scaled to three digits, e.g. "2.3"
            // becomes 23 and then 230, while "2.3.1" becomes 231; a non-numeric part makes toInt
            // throw NumberFormatException.
            androidAppVersionRemoteInt = androidAppVersionRemote.replace(".", "").toInt()
            if (androidAppVersionRemoteInt < 100) {
                androidAppVersionRemoteInt *= 10
            }
        }

        val androidVersionLocal = "2.3.1".replace(".", "").toInt()

        // Compared with Helper.androidAppBuildNumber in the delayed check.
        val androidBuildNumberLocal = 281

        var androidVersionLocalInt = androidVersionLocal
        if (androidVersionLocalInt < 100) {
            androidVersionLocalInt *= 10
        }

        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed({
            // The version comparison runs only when showUpdateAndroid is set, e.g. remote "2.4" →
            // 240 > 231 opens ForceUpdateActivity, and return@postDelayed skips the build check.
            if (Helper.showUpdateAndroid) {
                when {
                    androidAppVersionRemoteInt != null && androidVersionLocalInt < androidAppVersionRemoteInt -> {
                        startActivity(Intent(this, ForceUpdateActivity::class.java))
                        finish()
                        return@postDelayed
                    }
                }
            }

            // The build check runs whatever the flag says, e.g. a remote build of 282 > 281 forces
            // the update screen.
            if (androidBuildNumberLocal < Helper.androidAppBuildNumber) {
                startActivity(Intent(this, ForceUpdateActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }, 100)
    }

    override fun onResume() {
        super.onResume()

    }
}
