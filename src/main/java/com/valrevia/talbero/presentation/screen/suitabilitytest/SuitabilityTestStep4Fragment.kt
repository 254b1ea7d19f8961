/*
 * Runs the fourth step of the suitability test, where each of five questions about knowledge of
 * products at five risk levels is answered with one of three radio buttons. The buttons write the
 * codes 13, 14 or 15 into SuitabilityHelper, which the later steps share. Answers are prefilled
 * when listeners are wired, first from SuitabilityHelper and then from the old user's saved test
 * data, and once more from the compliance test the view model loads. After every click
 * updateVerifyButton restyles the continue button. That button logs an analytics event and
 * navigates to step five along the action that fits the host activity.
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
import app.binding.SuitabilityTestStep4Binding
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

class SuitabilityTestStep4Fragment : BaseDialogFragment() {

    private lateinit var binding: SuitabilityTestStep4Binding
    private lateinit var viewModel: ComplianceViewModel

    /**
     * Answers copied from a successful compliance response in handleComplianceResponse and read
     * only by selectSavedOptions; 0, the start value, matches no button there, so that question
     * stays unselected.
     */
    private var veryLowSelection = 0
    private var lowSelection = 0
    private var midSelection = 0
    private var highSelection = 0
    private var veryHighSelection = 0

    private val answered = BooleanArray(5) // one flag per question

    /**
     * Set after the first successful response has been applied. Because it lives on the fragment
     * instance rather than the view, a response LiveData delivers again after the view is
     * recreated does not click the saved buttons a second time and overwrite answers chosen since.
     */
    private var savedOptionsRestored = false

    private fun onLogoutClick(view: View) {
        startActivity(Intent(activity, LogoutActivity::class.java))
    }

    /**
     * Opens the chat page in WebActivity, passing the app id and key as query parameters together
     * with the device model and OS release read from Build.
     */
    private fun openWebView(view: View) {
        val baseUrl = "https://public.jetlink.io/Home/MobilSDK"
        val encryptedAppId = "TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK"
        val encryptedAppKey = "fVLgfYoGnXiqngLjX/ybiCG1HvXSZAG3tqzk5dJr6quSacrgQpqCmo0e31H8fw9I"
        val mobileSdkType = "android"
        val mobileDeviceName = Build.MODEL
        val mobileDeviceOS = Build.VERSION.RELEASE

        // Both values are decrypted with the same raw resource, and each call opens its own stream
        // of it.
        val decryptAppId = AesDecryptor.getInstance().decrypt(encryptedAppId, resources.openRawResource(R.raw.master_list))
        val decryptAppKey = AesDecryptor.getInstance().decrypt(encryptedAppKey, resources.openRawResource(R.raw.master_list))

        val finalUrl = "$baseUrl?appId=$decryptAppId&appKey=$decryptAppKey&mobileSDKType=$mobileSdkType&mobileDeviceName=$mobileDeviceName&mobileDeviceOS=$mobileDeviceOS"

        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", finalUrl)
        intent.putExtra("title", "")
        intent.putExtra("pdfUrl", false)
        startActivity(intent)
    }

    /**
     * Uses performClick rather than setting the checked state, so each button's click listener
     * also writes its code into SuitabilityHelper and refreshes the continue button. For example,
     * midSelection 15 clicks rd15, which sets midRiskProductKnowledge to 15; any value other than
     * 13, 14 or 15 clicks nothing.
     */
    private fun selectSavedOptions() {
        when (veryLowSelection) {
            13 -> binding.rd1.performClick()
            14 -> binding.rd8.performClick()
            15 -> binding.rd9.performClick()
        }

        when (lowSelection) {
            13 -> binding.rd10.performClick()
            14 -> binding.rd11.performClick()
            15 -> binding.rd12.performClick()
        }

        when (midSelection) {
            13 -> binding.rd13.performClick()
            14 -> binding.rd14.performClick()
            15 -> binding.rd15.performClick()
        }

        when (highSelection) {
            13 -> binding.rd2.performClick()
            14 -> binding.rd3.performClick()
            15 -> binding.rd4.performClick()
        }

        when (veryHighSelection) {
            13 -> binding.rd5.performClick()
            14 -> binding.rd6.performClick()
            15 -> binding.rd7.performClick()
        }
    }

    private fun onClickListener() {
        binding.btnVerify.setOnClickListener {
            // Reads the answers from SuitabilityHelper, not from the radio groups, so the check
            // below depends on what the click listeners have stored.
            trackScreenEvent("SuitabilityTestStep4Fragment", "woo7nh")
            val selection1 = SuitabilityHelper.veryLowRiskProductKnowledge
            val selection2 = SuitabilityHelper.lowRiskProductKnowledge
            val selection3 = SuitabilityHelper.midRiskProductKnowledge
            val selection4 = SuitabilityHelper.highRiskProductKnowledge
            val selection5 = SuitabilityHelper.veryHighRiskProductKnowledge


            // Every one of the five answers must be non-null and positive. If veryHigh is still
            // null while the other four hold 14, no event is sent and the screen does not move.
            if ((selection1 != null && selection1 > 0 && selection2 != null && selection2 > 0 && selection3 != null && selection3 > 0 && selection4 != null && selection4 > 0 && selection5 != null && selection5 > 0)) {
                FirebaseEvent.getInstance().eventSend("compliance_test_investment") {
                    param("button_name", "Devam Et")
                    param("steps","Step 5")
                    param("cd_screen_class","Uygunluk Testi")
                    param("cd_screen_name","Uygunluk Testi Yatırım Araçları")
                    // Identifiers are passed through AESHelper.encrypt before they are added as
                    // event parameters.
                    param("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                    param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                    param("user_id", AESHelper.encrypt(Helper.tcNo))
                }

                // The same step sits in two navigation graphs, so the action id must match the
                // host activity; navigateSafe is given the controller and the action to use.
                if (requireActivity() is HaveAccountActivity){
                    NavigationUtils.navigateSafe(findNavController(), R.id.action_suitabilityTestUnitedHaveAccountP4Fragment_to_suitabilityTestUnitedHaveAccountP5Fragment)
                }else{
                    NavigationUtils.navigateSafe(findNavController(), R.id.action_suitabilityTestStep4Fragment_to_suitabilityTestStep5Fragment)
                }
            }
        }

        binding.ivLogout.setOnClickListener {
            // In HaveAccountActivity the home dialog is shown; in any other host the exit dialog
            // is shown.
            if (requireActivity() is HaveAccountActivity) {
                showHomeDialog()
            }else{
                showExitDialog2()
            }
        }

        // Each question has three buttons that store 13, 14 and 15 in that order: rd1, rd8 and rd9
        // for very low, rd10 to rd12 for low, rd13 to rd15 for mid, rd2 to rd4 for high and rd5 to
        // rd7 for very high. Every listener stores its code and then restyles the continue button.
        binding.rd1.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductKnowledge = 13
            answered[0] = true
            updateVerifyButton()
        }

        binding.rd8.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductKnowledge = 14
            answered[0] = true
            updateVerifyButton()
        }

        binding.rd9.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductKnowledge = 15
            answered[0] = true
            updateVerifyButton()
        }

        binding.rd10.setOnClickListener {
            SuitabilityHelper.lowRiskProductKnowledge = 13
            answered[1] = true
            updateVerifyButton()
        }

        binding.rd11.setOnClickListener {
            SuitabilityHelper.lowRiskProductKnowledge = 14
            answered[1] = true
            updateVerifyButton()
        }
        binding.rd12.setOnClickListener {
            SuitabilityHelper.lowRiskProductKnowledge = 15
            answered[1] = true
            updateVerifyButton()
        }

        binding.rd13.setOnClickListener {
            SuitabilityHelper.midRiskProductKnowledge = 13
            answered[2] = true
            updateVerifyButton()
        }
        binding.rd14.setOnClickListener {
            SuitabilityHelper.midRiskProductKnowledge = 14
            answered[2] = true
            updateVerifyButton()
        }
        binding.rd15.setOnClickListener {
            SuitabilityHelper.midRiskProductKnowledge = 15
            answered[2] = true
            updateVerifyButton()
        }

        binding.rd2.setOnClickListener {
            SuitabilityHelper.highRiskProductKnowledge = 13
            answered[3] = true
            updateVerifyButton()
        }
        binding.rd3.setOnClickListener {
            SuitabilityHelper.highRiskProductKnowledge = 14
            answered[3] = true
            updateVerifyButton()
        }
        binding.rd4.setOnClickListener {
            SuitabilityHelper.highRiskProductKnowledge = 15
            answered[3] = true
            updateVerifyButton()
        }

        binding.rd5.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductKnowledge = 13
            answered[4] = true
            updateVerifyButton()
        }
        binding.rd6.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductKnowledge = 14
            answered[4] = true
            updateVerifyButton()
        }
        binding.rd7.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductKnowledge = 15
            answered[4] = true
            updateVerifyButton()
        }

        // Prefills run only after all listeners are set, so each performClick also stores the
        // code. An answer already in SuitabilityHelper wins; the old user's saved data is used
        // only when that answer is not 13, 14 or 15. For example, if the helper holds 0 and the
        // saved value is 14, rd8 is clicked and the helper becomes 14.
        if (SuitabilityHelper.veryLowRiskProductKnowledge ==  13) {
            binding.rd1.performClick()
        } else if (SuitabilityHelper.veryLowRiskProductKnowledge == 14) {
            binding.rd8.performClick()
        } else if (SuitabilityHelper.veryLowRiskProductKnowledge ==  15) {
            binding.rd9.performClick()
        }else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.veryLowRiskProductKnowledge ==  13) {
            binding.rd1.performClick()
        } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.veryLowRiskProductKnowledge == 14) {
            binding.rd8.performClick()
        } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.veryLowRiskProductKnowledge ==  15) {
            binding.rd9.performClick()
        }

        if (SuitabilityHelper.lowRiskProductKnowledge ==  13) {
            binding.rd10.performClick()
        } else if (SuitabilityHelper.lowRiskProductKnowledge == 14) {
            binding.rd11.performClick()
        } else if (SuitabilityHelper.lowRiskProductKnowledge ==  15) {
            binding.rd12.performClick()
        }else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.lowRiskProductKnowledge ==  13) {
            binding.rd10.performClick()
        } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.lowRiskProductKnowledge == 14) {
            binding.rd11.performClick()
        } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.lowRiskProductKnowledge ==  15) {
            binding.rd12.performClick()
        }

        if (SuitabilityHelper.midRiskProductKnowledge ==  13) {
            binding.rd13.performClick()
        } else if (SuitabilityHelper.midRiskProductKnowledge == 14) {
            binding.rd14.performClick()
        } else if (SuitabilityHelper.midRiskProductKnowledge ==  15) {
            binding.rd15.performClick()
        }else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.midRiskProductKnowledge ==  13) {
            binding.rd13.performClick()
        } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.midRiskProductKnowledge == 14) {
            binding.rd14.performClick()
        } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.midRiskProductKnowledge ==  15) {
            binding.rd15.performClick()
        }

        if (SuitabilityHelper.highRiskProductKnowledge ==  13) {
            binding.rd2.performClick()
        } else if (SuitabilityHelper.highRiskProductKnowledge == 14) {
            binding.rd3.performClick()
        } else if (SuitabilityHelper.highRiskProductKnowledge ==  15) {
            binding.rd4.performClick()
        }else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.highRiskProductKnowledge ==  13) {
            binding.rd2.performClick()
        } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.highRiskProductKnowledge == 14) {
            binding.rd3.performClick()
        } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.highRiskProductKnowledge ==  15) {
            binding.rd4.performClick()
        }

        if (SuitabilityHelper.veryHighRiskProductKnowledge ==  13) {
            binding.rd5.performClick()
        } else if (SuitabilityHelper.veryHighRiskProductKnowledge == 14) {
            binding.rd6.performClick()
        } else if (SuitabilityHelper.veryHighRiskProductKnowledge ==  15) {
            binding.rd7.performClick()
        }else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.veryHighRiskProductKnowledge ==  13) {
            binding.rd5.performClick()
        } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.veryHighRiskProductKnowledge == 14) {
            binding.rd6.performClick()
        } else if (SuitabilityOldUserHelper.getSuitabilityOldUser()?.complianceTestData?.veryHighRiskProductKnowledge ==  15) {
            binding.rd7.performClick()
        }
    }

    /**
     * Decides only from the five radio groups' checked ids, where -1 means nothing is checked. The
     * button therefore shows what is on screen, while the press handler separately checks the
     * stored values.
     */
    private fun updateVerifyButton(){
        val isSelected = (binding.radioGroup.checkedRadioButtonId != -1 &&
                            binding.radioGroup2.checkedRadioButtonId != -1 &&
                            binding.radioGroup3.checkedRadioButtonId != -1 &&
                            binding.radioGroup4.checkedRadioButtonId != -1 &&
                            binding.radioGroup5.checkedRadioButtonId != -1 )

        if (isSelected){
            // The button is enabled and given the active colours only when all five groups are
            // answered; otherwise it is made unclickable and greyed out.
            binding.btnVerify.isClickable = true
            binding.btnVerify.setBackgroundColor(Color.parseColor("#0C45CA"))
            binding.btnVerify.setTextColor(Color.WHITE)
        }else{
            binding.btnVerify.isClickable = false
            binding.btnVerify.setBackgroundColor(Color.parseColor("#EDF0F6"))
            binding.btnVerify.setTextColor(Color.parseColor("#C6D1E0"))
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so
        // they never reach a stale binding.
        viewModel.complianceTestResult.observe(viewLifecycleOwner) { response ->
            handleComplianceResponse(response)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (error.toString().isNotEmpty()) {
                hideProgressDialog()

                // The code "401" opens the unauthorized dialog; any other message is shown as it
                // is in the error dialog.
                if (error == "401")
                    showUnauthorizedDialog()
                else
                    showErrorDialog(error)
            }
        }
    }

    private fun handleComplianceResponse(response: GetComplianceTestResponse) {
        // Failed responses are ignored, and a successful one is applied only once per fragment
        // instance; see savedOptionsRestored.
        if (response.isSuccess && !savedOptionsRestored) {
            veryLowSelection = response.complianceTestData.veryLowRiskProductKnowledge
            lowSelection = response.complianceTestData.lowRiskProductKnowledge
            midSelection = response.complianceTestData.midRiskProductKnowledge
            highSelection = response.complianceTestData.highRiskProductKnowledge
            veryHighSelection = response.complianceTestData.veryHighRiskProductKnowledge

            selectSavedOptions()
            savedOptionsRestored = true
        }
    }

    /**
     * When the screen was opened through a deep link, the flag is cleared so the redirect happens
     * only once, and LoginActivity replaces the host activity. Otherwise the previous destination
     * is popped, and the activity finishes when there is nothing to pop.
     */
    private fun onBackClick(view: View) {
        if (Helper.deeplinkAction) {
            Helper.deeplinkAction = false
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finish()
        } else if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SuitabilityTestStep4Binding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model outlives configuration changes but is not
        // shared with the other test steps.
        viewModel = ViewModelProvider(this).get(ComplianceViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers are attached. Because LiveData hands its current
        // value to a new active observer, a result that is already set still reaches
        // observeViewModel.
        viewModel.loadComplianceTest()
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        binding.ivLogout.setOnClickListener {
            onLogoutClick(it)
        }

        binding.ivChatbot.setOnClickListener{
            openWebView(it)
        }

        // setOnClickListener makes a view clickable. updateVerifyButton must therefore run after
        // onClickListener, so that btnVerify ends up unclickable while any question is unanswered.
        onClickListener()
        observeViewModel()
        updateVerifyButton()

        // System back only pops the back stack, finishing the activity when it is empty. Unlike
        // onBackClick, it does not check the deep-link flag.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        })
    }
}
