/*
 * Shows the third suitability test step, where the user picks one of five risk and return
 * preferences and continues to step 4. Each option's click listener checks that option, unchecks
 * the other four, swaps the row backgrounds, stores a risk id (8 to 12) in
 * SuitabilityHelper.riskLevelId and refreshes the continue button. When the view is created, a
 * stored id is restored by programmatically clicking the matching option, so the same listeners
 * rebuild the screen state. Continue sends an analytics event and then navigates by a different
 * action depending on whether the host is HaveAccountActivity. Header buttons handle back, logout
 * and opening a chatbot page.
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
import androidx.navigation.fragment.findNavController
import app.binding.SuitabilityStep3Binding
import app.ui.BaseDialogFragment
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.SuitabilityHelper
import com.valrevia.talbero.helpers.SuitabilityOldUserHelper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import notification.AesDecryptor

class SuitabilityTestStep3Fragment : BaseDialogFragment() {

    private lateinit var binding: SuitabilityStep3Binding

    /**
     * Set on each view creation from the host activity's type.
     */
    private var isHaveAccount = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = SuitabilityStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenEvent("SuitabilityTestStep3Fragment", "dxqec2")
        isHaveAccount = requireActivity() is HaveAccountActivity

        // Runs before any option is restored, so the button first shows the disabled look; a
        // restored selection below enables it again through the option listener.
        updateContinueButton()

        binding.ivBack.setOnClickListener { v ->
            if (Helper.deeplinkAction) {
                Helper.deeplinkAction = false
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                requireActivity().finish()
            } else {
                // popBackStack returns false when this is the only destination in the graph, and
                // the activity is then closed.
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        }
        // Opens LogoutActivity on top without finishing the current activity.
        binding.ivLogout.setOnClickListener { v ->
            startActivity(
                Intent(
                    activity,
                    LogoutActivity::class.java
                )
            )
        }

        binding.ivChatbot.setOnClickListener { v ->
            val phoneModel = Build.MODEL
            val systemVersion = Build.VERSION.RELEASE

            // The chatbot credentials are stored encrypted and decrypted with the bundled key file
            val appId = AesDecryptor.getInstance().decrypt(
                "TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK",
                resources.openRawResource(R.raw.master_list)
            )
            // The raw resource is opened again here, so this decrypt reads the key file from its
            // start rather than from a stream the previous call has already read.
            val appKey = AesDecryptor.getInstance().decrypt(
                "fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R",
                resources.openRawResource(R.raw.master_list)
            )

            // Values are interpolated as they are, with no URL encoding.
            val url = "https://public.jetlink.io/Home/MobilSDK?appId=$appId&appKey=$appKey&mobileSDKType=android&mobileDeviceName=$phoneModel&mobileDeviceOS=$systemVersion"
            val intent = Intent(activity, WebViewActivity::class.java)

            // WebViewActivity reads these extras: an empty title, and false for pdfUrl so the page
            // is not treated as a PDF.
            intent.putExtra("url", url)
            intent.putExtra("title", "")
            intent.putExtra("pdfUrl", false)
            startActivity(intent)
        }
        binding.btnVerify.setOnClickListener { v ->
            SuitabilityHelper.riskLevelId?.let {
                if (it > 0) {
                    FirebaseEvent.getInstance().eventSend("compliance_test_risk_pref") {
                        putString("button_name", "Devam Et")
                        putString("steps", "Step 4")
                        // Sends the label of whichever radio is checked, checked in order 1 to 5,
                        // or an empty string if none is.
                        putString(
                            "cd_preference", when {
                                binding.select1Rb.isChecked -> "Anaparam aynen korunsun isterim"
                                binding.select2Rb.isChecked -> "Ana paramdan çok az miktar kaybetmeyi göze alabilirim."
                                binding.select3Rb.isChecked -> "Ana paradan sadece bir miktar kaybetmeyi göze alabilirim."
                                binding.select4Rb.isChecked -> "Ana paradan kaybetmeyi göze alabilirim."
                                binding.select5Rb.isChecked -> "Ana paramı tamamen kaybetmeyi göze alabilirim."

                                else -> ""
                            }
                        )
                        putString("cd_screen_class", "Uygunluk Testi")
                        putString("cd_screen_name", "Uygunluk Testi Risk Ve Getiri Tercihi")
                        putString(
                            "cd_device_id",
                            AESHelper.encrypt(context.getStringOrEmpty("android_id"))
                        )
                        // The same encrypted tcNo is sent under both cd_user_id and user_id.
                        putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                        putString("user_id", AESHelper.encrypt(Helper.tcNo))
                    }
                    // The same fragment serves two graphs, so the action id must match the host's
                    // graph; only the HaveAccountActivity path goes through navigateSafe.
                    when (requireActivity()) {
                        is HaveAccountActivity -> {
                            NavigationUtils.navigateSafe(
                                findNavController(),
                                R.id.action_suitabilityTestHaveAccountP3Fragment_to_suitabilityTestHaveAccountP4Fragment
                            )
                        }

                        else -> {
                            findNavController().navigate(R.id.action_suitabilityTestStep3Fragment_to_suitabilityTestStep4Fragment)
                        }
                    }
                }
            }
        }

        // The five options are kept exclusive by hand: option 1 sets 8, 2 sets 9, 3 sets 10, 4
        // sets 11 and 5 sets 12. Each listener resets the other rows to the default background
        // before recording its id. Adding a sixth option means touching every listener, the
        // restore mapping and the event label.
        binding.select1Rb.setOnClickListener {
            binding.select1Lyt.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
            binding.select2Rb.isChecked = false
            binding.select2Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select3Rb.isChecked = false
            binding.select3Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select4Rb.isChecked = false
            binding.select4Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select5Rb.isChecked = false
            binding.select5Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            // Written to a shared helper rather than to this fragment, so the value is still there
            // when the fragment's view is recreated and when later steps run.
            SuitabilityHelper.riskLevelId = 8
            updateContinueButton()
        }
        binding.select2Rb.setOnClickListener {
            binding.select2Lyt.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
            binding.select1Rb.isChecked = false
            binding.select1Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select3Rb.isChecked = false
            binding.select3Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select4Rb.isChecked = false
            binding.select4Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select5Rb.isChecked = false
            binding.select5Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            SuitabilityHelper.riskLevelId = 9
            updateContinueButton()
        }
        binding.select3Rb.setOnClickListener {
            binding.select3Lyt.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
            binding.select2Rb.isChecked = false
            binding.select2Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select1Rb.isChecked = false
            binding.select1Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select4Rb.isChecked = false
            binding.select4Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select5Rb.isChecked = false
            binding.select5Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            SuitabilityHelper.riskLevelId = 10
            updateContinueButton()
        }
        binding.select4Rb.setOnClickListener {
            binding.select4Lyt.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
            binding.select2Rb.isChecked = false
            binding.select2Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select3Rb.isChecked = false
            binding.select3Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select1Rb.isChecked = false
            binding.select1Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select5Rb.isChecked = false
            binding.select5Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            SuitabilityHelper.riskLevelId = 11
            updateContinueButton()
        }
        binding.select5Rb.setOnClickListener {
            binding.select5Lyt.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
            binding.select2Rb.isChecked = false
            binding.select2Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select3Rb.isChecked = false
            binding.select3Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select4Rb.isChecked = false
            binding.select4Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select1Rb.isChecked = false
            binding.select1Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            SuitabilityHelper.riskLevelId = 12
            updateContinueButton()
        }

        // Restore the previous answer, falling back to the stored result of an earlier test
        when (SuitabilityHelper.riskLevelId) {
            // For example, a stored id of 10 clicks select3Rb, whose listener checks it,
            // highlights row 3, writes 10 back and enables continue.
            8 -> {
                binding.select1Rb.performClick()
            }

            9 -> {
                binding.select2Rb.performClick()
            }

            10 -> {
                binding.select3Rb.performClick()
            }

            11 -> {
                binding.select4Rb.performClick()
            }

            12 -> {
                binding.select5Rb.performClick()
            }

            else -> {
                // Used only when this session has no id from 8 to 12. If there is no earlier
                // result, or its id is outside that range, no option is checked and continue stays
                // inactive.
                SuitabilityOldUserHelper.suitabilityOldUser?.let {
                    when (it.complianceTestData.riskLevelId) {
                        8 -> {
                            binding.select1Rb.performClick()
                        }

                        9 -> {
                            binding.select2Rb.performClick()
                        }

                        10 -> {
                            binding.select3Rb.performClick()
                        }

                        11 -> {
                            binding.select4Rb.performClick()
                        }

                        12 -> {
                            binding.select5Rb.performClick()
                        }
                    }
                }
            }
        }

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. It pops or finishes without the deeplink check that ivBack does.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
            })
    }

    /**
     * Recomputed from the radios' checked state rather than from riskLevelId, so it reflects what
     * is shown on screen.
     */
    private fun updateContinueButton() {
        val shouldEnable =  binding.select1Rb.isChecked || binding.select2Rb.isChecked || binding.select3Rb.isChecked || binding.select4Rb.isChecked || binding.select5Rb.isChecked
        // Only clickability changes, not isEnabled, so a tap while nothing is selected is simply
        // not delivered to the continue listener.
        binding.btnVerify.isClickable = shouldEnable
        // Background and text colours switch together between the active and the muted pair,
        // following the same shouldEnable value.
        binding.btnVerify.setBackgroundColor(Color.parseColor(if (shouldEnable) "#0C45CA" else "#EDF0F6"))
        binding.btnVerify.setTextColor(Color.parseColor(if (shouldEnable) "#FFFFFF" else "#C6D1E0"))
    }
}
