/*
 * Shows the fifth step of the suitability test, where the user picks one of three frequency
 * answers for each of five product risk levels, from very low to very high. Each radio tap stores
 * a code of 16, 17 or 18 in SuitabilityHelper and marks its group as answered, and
 * updateNextButton styles the continue button as active once all five groups are checked. When the
 * view is built, answers are first restored from this session's stored values or from the user's
 * previous test. After that, the compliance test that the view model loads fills only the groups
 * still unanswered. The continue button sends an analytics event and navigates to step six, using
 * the action that matches the host activity.
 */
package com.valrevia.talbero.presentation.screen.suitabilitytest

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.FragmentSuitabilityTestStep5Binding
import app.ui.BaseDialogFragment
import app.ui.ComplianceViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.SuitabilityHelper
import com.valrevia.talbero.helpers.SuitabilityOldUserHelper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.suitabilityTest.GetComplianceTestResponse
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import notification.AesDecryptor

class SuitabilityTestStep5Fragment : BaseDialogFragment() {

    /**
     * Set in onCreateView; every handler and restore step reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var binding: FragmentSuitabilityTestStep5Binding

    /**
     * Scoped to this fragment by ViewModelProvider(this), so each fragment instance gets its own
     * view model and triggers its own load.
     */
    private lateinit var viewModel: ComplianceViewModel

    /**
     * Frequency codes from the loaded compliance test, one per risk level. They stay 0 until a
     * successful response arrives, and 0 matches no branch in restoreSelections.
     */
    private var veryLowKnowledge = 0
    private var lowKnowledge = 0
    private var midKnowledge = 0
    private var highKnowledge = 0
    private var veryHighKnowledge = 0

    private var isHaveAccount: Boolean = false

    /**
     * One flag per radio group, in the order very low, low, mid, high, very high. A tap or a
     * performClick sets the flag, nothing clears it, and restoreSelections skips any group whose
     * flag is set.
     */
    private val answered = BooleanArray(5)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSuitabilityTestStep5Binding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(this)[ComplianceViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load; its response reaches onComplianceResponse through the observer that
        // observeViewModel registers a few lines later.
        viewModel.loadComplianceTest()

        isHaveAccount = requireActivity() is HaveAccountActivity

        trackScreenEvent("SuitabilityTestStep5Fragment", "8v0cxk")

        // Runs before any answer is restored, so the button starts in its inactive style; the
        // performClick calls in onClickListener call it again as groups get filled.
        updateNextButton()

        binding.ivBack.setOnClickListener { onBackClick(it) }
        // onClickListener later sets another listener on ivLogout, and a view keeps only its last
        // click listener, so that later one is what a tap reaches.
        binding.ivLogout.setOnClickListener { onLogoutClick(it) }
        binding.ivChatbot.setOnClickListener { openWebView(it) }

        onClickListener()
        observeViewModel()

        // Tied to viewLifecycleOwner, so the callback is removed along with the view and does not
        // pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // popBackStack returns false when there is no earlier destination, and in that
                    // case the host activity is closed instead.
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
            },
        )
    }

    private fun onClickListener() {
        // Checks the stored frequencies rather than the radio groups. A null frequency counts as
        // 0, so nothing happens unless all five values have been set.
        binding.btnVerify.setOnClickListener {
            val vl = SuitabilityHelper.getVeryLowRiskProductFrequency()
            val l = SuitabilityHelper.getLowRiskProductFrequency()
            val m = SuitabilityHelper.getMidRiskProductFrequency()
            val h = SuitabilityHelper.getHighRiskProductFrequency()
            val vh = SuitabilityHelper.getVeryHighRiskProductFrequency()
            if ((vl ?: 0) > 0 && (l
                    ?: 0) > 0 && (m
                    ?: 0) > 0 && (h
                    ?: 0) > 0 && (vh
                    ?: 0) > 0
            ) {
                // Logs the completed step; the device id and the user identifier are passed
                // through AESHelper.encrypt before being added as parameters.
                FirebaseEvent.getInstance().eventSend("compliance_test_frequency") {
                    param("button_name", "Devam Et")
                    param("steps", "Step 6")
                    param("cd_screen_class", "Uygunluk Testi")
                    param("cd_screen_name", "Uygunluk Testi \u0130\u015flem S\u0131kl\u0131\u011f\u0131")
                    param("cd_device_id", AESHelper.encrypt(context.getStringOrEmpty("android_id")))
                    param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                    param("user_id", AESHelper.encrypt(Helper.tcNo))
                }

                // The navigation action depends on the host: HaveAccountActivity uses its own step
                // five to step six action, and any other host uses the standalone test's action.
                if (requireActivity() is HaveAccountActivity) {
                    NavigationUtils.navigateSafe(
                        findNavController(),
                        R.id.action_suitabilityTestUnitedHaveAccountP5Fragment_to_suitabilityTestUnitedHaveAccountP6Fragment,
                    )
                } else {
                    NavigationUtils.navigateSafe(
                        findNavController(),
                        R.id.action_suitabilityTestStep5Fragment_to_suitabilityTestStep6Fragment,
                    )
                }
            }
        }

        // Inside HaveAccountActivity the logout icon shows the home dialog, and elsewhere it shows
        // the exit dialog.
        binding.ivLogout.setOnClickListener {
            if (requireActivity() is HaveAccountActivity) {
                showHomeDialog()
            } else {
                showExitDialog2()
            }
        }

        // Each group has three buttons mapped to codes 16, 17 and 18 in order. A tap stores the
        // code for that risk level, marks the group answered and refreshes the continue button;
        // for example, rd5 stores 17 as the low risk frequency and sets answered[1].
        binding.rd1.setOnClickListener {
            SuitabilityHelper.setVeryLowRiskProductFrequency(16)
            answered[0] = true
            updateNextButton()
        }
        binding.rd2.setOnClickListener {
            SuitabilityHelper.setVeryLowRiskProductFrequency(17)
            answered[0] = true
            updateNextButton()
        }
        binding.rd3.setOnClickListener {
            SuitabilityHelper.setVeryLowRiskProductFrequency(18)
            answered[0] = true
            updateNextButton()
        }

        binding.rd4.setOnClickListener {
            SuitabilityHelper.setLowRiskProductFrequency(16)
            answered[1] = true
            updateNextButton()
        }
        binding.rd5.setOnClickListener {
            SuitabilityHelper.setLowRiskProductFrequency(17)
            answered[1] = true
            updateNextButton()
        }
        binding.rd6.setOnClickListener {
            SuitabilityHelper.setLowRiskProductFrequency(18)
            answered[1] = true
            updateNextButton()
        }

        binding.rd7.setOnClickListener {
            SuitabilityHelper.setMidRiskProductFrequency(16)
            answered[2] = true
            updateNextButton()
        }
        binding.rd8.setOnClickListener {
            SuitabilityHelper.setMidRiskProductFrequency(17)
            answered[2] = true
            updateNextButton()
        }
        binding.rd9.setOnClickListener {
            SuitabilityHelper.setMidRiskProductFrequency(18)
            answered[2] = true
            updateNextButton()
        }

        binding.rd10.setOnClickListener {
            SuitabilityHelper.setHighRiskProductFrequency(16)
            answered[3] = true
            updateNextButton()
        }
        binding.rd11.setOnClickListener {
            SuitabilityHelper.setHighRiskProductFrequency(17)
            answered[3] = true
            updateNextButton()
        }
        binding.rd12.setOnClickListener {
            SuitabilityHelper.setHighRiskProductFrequency(18)
            answered[3] = true
            updateNextButton()
        }

        binding.rd13.setOnClickListener {
            SuitabilityHelper.setVeryHighRiskProductFrequency(16)
            answered[4] = true
            updateNextButton()
        }
        binding.rd14.setOnClickListener {
            SuitabilityHelper.setVeryHighRiskProductFrequency(17)
            answered[4] = true
            updateNextButton()
        }
        binding.rd15.setOnClickListener {
            SuitabilityHelper.setVeryHighRiskProductFrequency(18)
            answered[4] = true
            updateNextButton()
        }

        // Pre-select answers given earlier in this session, else those of the user's previous test
        val vl = SuitabilityHelper.getVeryLowRiskProductFrequency()
        // A session value of 16 to 18 takes priority. The previous test's value is tried only when
        // the session value is null or outside that range, and the old-user record is read again
        // for each comparison. For example, a session value of 17 clicks rd2, while a null session
        // value with an old value of 18 clicks rd3.
        if (vl == 16) {
            binding.rd1.performClick()
        } else if (vl == 17) {
            binding.rd2.performClick()
        } else if (vl == 18) {
            binding.rd3.performClick()
        } else {
            if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.veryLowRiskProductFrequency == 16) {
                binding.rd1.performClick()
            } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.veryLowRiskProductFrequency == 17) {
                binding.rd2.performClick()
            } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.veryLowRiskProductFrequency == 18) {
                binding.rd3.performClick()
            }
        }

        // The same two-stage restore applies to the low risk group, using rd4 to rd6, and a value
        // outside 16 to 18 in both sources leaves the group unchecked.
        val l = SuitabilityHelper.getLowRiskProductFrequency()
        if (l == 16) {
            binding.rd4.performClick()
        } else if (l == 17) {
            binding.rd5.performClick()
        } else if (l == 18) {
            binding.rd6.performClick()
        } else {
            if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.lowRiskProductFrequency == 16) {
                binding.rd4.performClick()
            } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.lowRiskProductFrequency == 17) {
                binding.rd5.performClick()
            } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.lowRiskProductFrequency == 18) {
                binding.rd6.performClick()
            }
        }

        // The same two-stage restore applies to the mid risk group, using rd7 to rd9.
        val m = SuitabilityHelper.getMidRiskProductFrequency()
        if (m == 16) {
            binding.rd7.performClick()
        } else if (m == 17) {
            binding.rd8.performClick()
        } else if (m == 18) {
            binding.rd9.performClick()
        } else {
            if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.midRiskProductFrequency == 16) {
                binding.rd7.performClick()
            } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.midRiskProductFrequency == 17) {
                binding.rd8.performClick()
            } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.midRiskProductFrequency == 18) {
                binding.rd9.performClick()
            }
        }

        // The same two-stage restore applies to the high risk group, using rd10 to rd12.
        val h = SuitabilityHelper.getHighRiskProductFrequency()
        if (h == 16) {
            binding.rd10.performClick()
        } else if (h == 17) {
            binding.rd11.performClick()
        } else if (h == 18) {
            binding.rd12.performClick()
        } else {
            if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.highRiskProductFrequency == 16) {
                binding.rd10.performClick()
            } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.highRiskProductFrequency == 17) {
                binding.rd11.performClick()
            } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.highRiskProductFrequency == 18) {
                binding.rd12.performClick()
            }
        }

        // The same two-stage restore applies to the very high risk group, using rd13 to rd15;
        // after this, answered shows which groups the load may still fill.
        val vh = SuitabilityHelper.getVeryHighRiskProductFrequency()
        if (vh == 16) {
            binding.rd13.performClick()
        } else if (vh == 17) {
            binding.rd14.performClick()
        } else if (vh == 18) {
            binding.rd15.performClick()
        } else {
            if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.veryHighRiskProductFrequency == 16) {
                binding.rd13.performClick()
            } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.veryHighRiskProductFrequency == 17) {
                binding.rd14.performClick()
            } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.veryHighRiskProductFrequency == 18) {
                binding.rd15.performClick()
            }
        }
    }

    private fun observeViewModel() {
        // Each compliance result emitted while the view exists goes to onComplianceResponse.
        viewModel.complianceTestResult.observe(viewLifecycleOwner) {
            onComplianceResponse(it)
        }

        // Empty messages are ignored. Otherwise the progress dialog is closed first, then "401"
        // shows the unauthorized dialog and any other text is shown as an error.
        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            if (msg.toString().isNotEmpty()) {
                hideProgressDialog()
                if (msg == "401") {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(msg!!)
                }
            }
        }
    }

    /**
     * Only successful responses have an effect. The five frequency values are kept and then
     * applied to the radio groups that have no answer yet.
     */
    private fun onComplianceResponse(result: GetComplianceTestResponse) {
        // A failed response leaves both the fields and the current selections untouched.
        if (result.isSuccess) {
            veryLowKnowledge = result.complianceTestData.veryLowRiskProductFrequency
            lowKnowledge = result.complianceTestData.lowRiskProductFrequency
            midKnowledge = result.complianceTestData.midRiskProductFrequency
            highKnowledge = result.complianceTestData.highRiskProductFrequency
            veryHighKnowledge = result.complianceTestData.veryHighRiskProductFrequency

            // This runs only from the observer, which is registered after onClickListener has
            // restored session or old-test answers, so loaded values fill only the groups those
            // did not cover. For example, if very low was restored as 17 and the response has 16,
            // rd2 stays checked. If low was empty and the response has 18, rd6 is clicked and 18
            // is stored.
            restoreSelections()
        }
    }

    private fun onBackClick(view: View) {
        // A deep-link entry is handled once: the flag is cleared, the login screen is started
        // instead of going back, and this activity finishes.
        if (Helper.deeplinkAction) {
            Helper.deeplinkAction = false
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finish()
        } else {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
    }

    private fun updateNextButton() {
        // checkedRadioButtonId is -1 for a group with nothing checked, so the active style needs a
        // selection in all five radio groups. The continue handler still checks the stored values
        // itself.
        if (binding.radioGroup.checkedRadioButtonId != -1 && binding.radioGroup2.checkedRadioButtonId != -1 && binding.radioGroup3.checkedRadioButtonId != -1 && binding.radioGroup4.checkedRadioButtonId != -1 && binding.radioGroup5.checkedRadioButtonId != -1) {
            binding.btnVerify.isClickable = true
            binding.btnVerify.setBackgroundColor(Color.parseColor("#0C45CA"))
            binding.btnVerify.setTextColor(Color.WHITE)
        } else {
            binding.btnVerify.isClickable = false
            binding.btnVerify.setBackgroundColor(Color.parseColor("#EDF0F6"))
            binding.btnVerify.setTextColor(Color.parseColor("#C6D1E0"))
        }
    }

    /**
     * Frequency codes 16, 17 and 18 select the first, second and third button of each group.
     * Through performClick, each selection is also stored as that group's frequency.
     */
    private fun restoreSelections() {
        // A code outside 16–18, or a group already answered, leaves that group as it is.
        if (!answered[0]) when (veryLowKnowledge) {
            16 -> binding.rd1.performClick()
            17 -> binding.rd2.performClick()
            18 -> binding.rd3.performClick()
        }
        if (!answered[1]) when (lowKnowledge) {
            16 -> binding.rd4.performClick()
            17 -> binding.rd5.performClick()
            18 -> binding.rd6.performClick()
        }
        if (!answered[2]) when (midKnowledge) {
            16 -> binding.rd7.performClick()
            17 -> binding.rd8.performClick()
            18 -> binding.rd9.performClick()
        }
        if (!answered[3]) when (highKnowledge) {
            16 -> binding.rd10.performClick()
            17 -> binding.rd11.performClick()
            18 -> binding.rd12.performClick()
        }
        if (!answered[4]) when (veryHighKnowledge) {
            16 -> binding.rd13.performClick()
            17 -> binding.rd14.performClick()
            18 -> binding.rd15.performClick()
        }
    }

    private fun onLogoutClick(view: View) {
        // Opens the logout screen on top of this one without finishing the current activity.
        startActivity(Intent(activity, LogoutActivity::class.java))
    }

    private fun openWebView(view: View) {
        // The device model and OS release are added to the page's query string along with the two
        // decrypted values.
        val phoneName = android.os.Build.MODEL
        val phoneVersion = android.os.Build.VERSION.RELEASE
        // Both values are decrypted on each tap from a fixed ciphertext, with a fresh stream of
        // the raw master_list resource passed to each decrypt call.
        val appId = AesDecryptor.getInstance().decrypt(
            "TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK",
            resources.openRawResource(R.raw.master_list),
        )
        val appKey = AesDecryptor.getInstance().decrypt(
            "fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R",
            resources.openRawResource(R.raw.master_list),
        )
        val deviceType = "android"
        val url = "https://public.jetlink.io/Home/MobilSDK?" + "appId=" + appId + "&appKey=" + appKey + "&mobileSDKType=" + deviceType + "&mobileDeviceName=" + phoneName + "&mobileDeviceOS=" + phoneVersion
        // Opens the built address in WebViewActivity with an empty title and pdfUrl set to false.
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("title", "")
            putExtra("pdfUrl", false)
        }
        startActivity(intent)
    }
}
