/*
 * Runs the trading-volume page of the suitability test, where the user picks one of three answers
 * for each of five product risk levels. Each radio button's listener writes its answer code (19,
 * 20 or 21) into the shared SuitabilityHelper object and then re-checks the Continue button, which
 * can only be clicked once all five groups have a choice. Saved answers are replayed through
 * performClick. This happens first from the session or earlier user data when the listeners are
 * installed, and again from the server's test data when loadComplianceTest's result arrives.
 * Continue sends an analytics event and submits every SuitabilityHelper answer; the view model's
 * save event then moves to the done screen or shows an error dialog.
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
import app.binding.FragmentSuitabilityTestStep6Binding
import notification.AesDecryptor
import app.ui.BaseDialogFragment
import app.ui.ComplianceViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.SuitabilityHelper
import com.valrevia.talbero.helpers.SuitabilityOldUserHelper
import com.valrevia.talbero.helpers.eventObserve
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.suitabilityTest.SetComplianceTestRequest
import com.valrevia.talbero.model.suitabilityTest.itemValue
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R

/**
 * Dialog-style fragment for the volume step; the answers it collects live in SuitabilityHelper,
 * not in the fragment, so they outlive the view and feed the final request.
 */
class SuitabilityTestStep6Fragment : BaseDialogFragment() {
    private lateinit var binding: FragmentSuitabilityTestStep6Binding
    private lateinit var viewModel: ComplianceViewModel
    /**
     * Volume codes from the server's compliance test data, one per risk level; they are filled
     * only by the complianceTestResult observer and read only by selectSavedAnswers.
     */
    private var veryLowRiskProductKnowledge =0
    private var lowRiskProductKnowledge=0
    private var midRiskProductKnowledge=0
    private var highRiskProductKnowledge=0
    private var veryHighRiskProductKnowledge=0
    private var isHaveAccountFlow = false

    /**
     * One flag per radio group, indexed 0 (very low risk) to 4 (very high risk); each button
     * listener sets the flag of its own group.
     */
    private val selectedAnswers = BooleanArray(5)
    /**
     * Enables Continue only when every one of the five radio groups has a checked button; for
     * example, with four groups answered and the fifth empty it stays unclickable and keeps the
     * pale disabled colours.
     */
    private fun updateNextButtonState() {
        if (binding.radioGroup.checkedRadioButtonId !=
            View.NO_ID && binding.radioGroup2.checkedRadioButtonId !=
            View.NO_ID && binding.radioGroup3.checkedRadioButtonId !=
            View.NO_ID && binding.radioGroup4.checkedRadioButtonId !=
            View.NO_ID && binding.radioGroup5.checkedRadioButtonId !=
            View.NO_ID) {
            // Setting isClickable here works because this runs after btnVerify's click listener is
            // installed; installing that listener later would make the button clickable again
            // regardless of the answers.
            binding.btnVerify.isClickable = true
            binding.btnVerify.setBackgroundColor(Color.parseColor("#0C45CA"))
            binding.btnVerify.setTextColor(Color.WHITE)
        } else {
            binding.btnVerify.isClickable = false
            binding.btnVerify.setBackgroundColor(Color.parseColor("#EDF0F6"))
            binding.btnVerify.setTextColor(Color.parseColor("#C6D1E0"))
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuitabilityTestStep6Binding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so the test data and
        // save events belong to this page, while answers from earlier steps reach the request
        // through SuitabilityHelper.
        viewModel = ViewModelProvider(this)[ComplianceViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the fetch on every view creation; the data comes back through
        // complianceTestResult, which observeViewModel registers right after.
        viewModel.loadComplianceTest()
        isHaveAccountFlow =
            requireActivity() is HaveAccountActivity

        binding.ivBack.setOnClickListener(::onBackClick)
        binding.ivLogout.setOnClickListener(::onLogoutClick)
        binding.ivChatbot.setOnClickListener(::onOpenWebViewClick)
        onClickListener()
        observeViewModel()
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed;
        // system back pops the nav stack and closes the activity only when there is nothing left
        // to pop.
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
     * Back arrow handler: a screen reached through a deep link returns to login instead of the
     * previous destination.
     */
    private fun onBackClick(v: View?) {
        if (Helper.deeplinkAction) {
            // The flag is cleared before LoginActivity starts, so later back presses fall through
            // to normal stack popping.
            Helper.deeplinkAction = false
            startActivity(
                Intent(
                    requireActivity(), LoginActivity::class.java
                )
            )
            requireActivity().finish()
        } else {
            // popBackStack returns false when this is the start destination, and then the whole
            // activity is finished.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
    }

    private fun onLogoutClick(v: View) {
        startActivity(Intent(activity, LogoutActivity::class.java))
    }

    private fun onOpenWebViewClick(v: View) {
        val androidModel = Build.MODEL
        val androidVersion = Build.VERSION.RELEASE
        // Both query values are decrypted at click time with AesDecryptor, and each call opens a
        // fresh stream on the master_list raw resource as its key input.
        val metaDatAppId =
            AesDecryptor.getInstance().decrypt("TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK", resources.openRawResource(R.raw.master_list))
        val metaDatAppKey =
            AesDecryptor.getInstance().decrypt("fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R", resources.openRawResource(R.raw.master_list))

        // The device model and OS release from Build are appended as the last query parameters,
        // after the decrypted id and key.
        val initPageUrl =
            "https://public.jetlink.io/Home/MobilSDK" + "?appId=" + metaDatAppId + "&appKey=" + metaDatAppKey + "&mobileSDKType=android&mobileDeviceName=" + androidModel + "&mobileDeviceOS=" + androidVersion
        // WebActivity reads the page from "url"; the title is left empty and pdfUrl false marks
        // the target as a normal web page.
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", initPageUrl)
        intent.putExtra("title", "")
        intent.putExtra("pdfUrl", false)
        startActivity(intent)
    }

    /**
     * Wires the four view-model outputs: two one-shot save events, the loaded test data, and error
     * messages.
     */
    private fun observeViewModel() {
        // API çağrısı sonucunu gözlemle
        eventObserve(viewModel.complianceSaveEvent) { result ->
            if (result.isSuccess) {
                // navigateSafe is given the action from this step to the done screen once the save
                // call reports success; on failure the result's message is shown instead.
                NavigationUtils.navigateSafe(findNavController(),
                    R.id.action_suitabilityTestStep6Fragment_to_suitabilityTestDoneUnitedFragment)
            } else {
                showErrorDialog(result.message)
            }
        }
        // Same success/failure handling for the product save event, but success moves to the
        // have-account done screen.
        eventObserve(viewModel.productSaveEvent) { result ->
            if (result.isSuccess) {
                NavigationUtils.navigateSafe(
                    findNavController(),
                    R.id.action_suitabilityTestUnitedHaveAccountP6Fragment_to_suitabilityTestDoneUnitedHaveAccountFragment
                )
            } else {
                showErrorDialog(result.message)
            }
        }
        // Runs when loadComplianceTest finishes; failed results are ignored here, and errors reach
        // the user through errorMessage.
        viewModel.complianceTestResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                veryLowRiskProductKnowledge =
                    result.complianceTestData.veryLowRiskProductVolume
                lowRiskProductKnowledge =
                    result.complianceTestData.lowRiskProductVolume
                midRiskProductKnowledge =
                    result.complianceTestData.midRiskProductVolume
                highRiskProductKnowledge =
                    result.complianceTestData.highRiskProductVolume
                veryHighRiskProductKnowledge =
                    result.complianceTestData.veryHighRiskProductVolume
                // The three tab labels come from the first three entries of
                // productVolumeAnswerList, so that list must hold at least three itemValue
                // elements; a shorter list or another element type throws here.
                binding.firstTab.text =
                    (result.complianceTestData.productVolumeAnswerList[0] as itemValue).value
                binding.secondTab.text =
                    (result.complianceTestData.productVolumeAnswerList[1] as itemValue).value
                binding.thirdTab.text =
                    (result.complianceTestData.productVolumeAnswerList[2] as itemValue).value

                // Seçimleri geri yükle
                selectSavedAnswers()
            }
        }
        // Empty messages are skipped; otherwise the progress dialog is closed before any dialog is
        // shown, so the two never stay on screen together.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage.toString().isNotEmpty()) {
                hideProgressDialog()
                // The exact text "401" is treated as an expired or invalid session and gets the
                // unauthorized dialog; any other text is shown as a general error.
                if(errorMessage == "401"){
                    showUnauthorizedDialog()
                }else{
                    showErrorDialog(errorMessage)
                }
            }
        }
    }

    /**
     * In each group, the codes 19, 20 and 21 pick the first, second and third button. Any other
     * value leaves that group unchecked. A group whose session value is already 19, 20 or 21 is
     * left as it is. performClick runs the button's listener, so a restored
     * choice is also written to SuitabilityHelper and refreshes the Continue button.
     */
    private fun selectSavedAnswers() {
        // The session check runs first, so answers restored from the session or from earlier user
        // data in onClickListener are not overwritten by the server's values.
        if (SuitabilityHelper.veryLowRiskProductVolume !in 19..21) when (veryLowRiskProductKnowledge) {
            19 -> binding.radioButton1.performClick()
            20 -> binding.radioButton2.performClick()
            21 -> binding.radioButton3.performClick()
        }
        if (SuitabilityHelper.lowRiskProductVolume !in 19..21) when (lowRiskProductKnowledge) {
            19 -> binding.radioButton4.performClick()
            20 -> binding.radioButton5.performClick()
            21 -> binding.radioButton6.performClick()
        }
        if (SuitabilityHelper.midRiskProductVolume !in 19..21) when (midRiskProductKnowledge) {
            19 -> binding.radioButton7.performClick()
            20 -> binding.radioButton8.performClick()
            21 -> binding.radioButton9.performClick()
        }
        if (SuitabilityHelper.highRiskProductVolume !in 19..21) when (highRiskProductKnowledge) {
            19 -> binding.radioButton10.performClick()
            20 -> binding.radioButton11.performClick()
            21 -> binding.radioButton12.performClick()
        }
        if (SuitabilityHelper.veryHighRiskProductVolume !in 19..21) when (veryHighRiskProductKnowledge) {
            19 -> binding.radioButton13.performClick()
            20 -> binding.radioButton14.performClick()
            21 -> binding.radioButton15.performClick()
        }
    }
    /**
     * Installs every click listener and then restores earlier answers; the listeners must exist
     * before the performClick calls below, or the restored choices would not reach
     * SuitabilityHelper or the Continue button.
     */
    private fun onClickListener() {
        binding.btnVerify.setOnClickListener {
            // The device id and the user's identity number are encrypted with AESHelper before
            // they go into the analytics event.
            FirebaseEvent.getInstance().eventSend("compliance_test_trading_volume") {
                putString("button_name", "Devam Et")
                putString("steps", "Step 7")
                putString("cd_screen_class", "Uygunluk Testi")
                putString("cd_screen_name", "Uygunluk Testi İşlem Hacmi")
                putString("cd_device_id", AESHelper.encrypt(context.getStringOrEmpty("android_id")))
                putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                putString("user_id", AESHelper.encrypt(Helper.tcNo))

            }
            // The request takes every answer from SuitabilityHelper, including earlier steps'
            // education, duration and risk-level ids and each level's knowledge and frequency
            // codes, so steps not completed in this session send whatever values the helper still
            // holds.
            viewModel.submitComplianceTest(
                SetComplianceTestRequest(
                    reqGuid = Helper.reqGuid,
                    educationId = SuitabilityHelper.educationId,
                    investmentDurationId = SuitabilityHelper.investmentDurationId,
                    riskLevelId = SuitabilityHelper.riskLevelId,
                    veryLowRiskProductKnowledge = SuitabilityHelper.veryLowRiskProductKnowledge,
                    veryLowRiskProductFrequency = SuitabilityHelper.veryLowRiskProductFrequency,
                    veryLowRiskProductVolume = SuitabilityHelper.veryLowRiskProductVolume,
                    lowRiskProductKnowledge = SuitabilityHelper.lowRiskProductKnowledge,
                    lowRiskProductFrequency = SuitabilityHelper.lowRiskProductFrequency,
                    lowRiskProductVolume = SuitabilityHelper.lowRiskProductVolume,
                    midRiskProductKnowledge = SuitabilityHelper.midRiskProductKnowledge,
                    midRiskProductFrequency = SuitabilityHelper.midRiskProductFrequency,
                    midRiskProductVolume = SuitabilityHelper.midRiskProductVolume,
                    highRiskProductKnowledge = SuitabilityHelper.highRiskProductKnowledge,
                    highRiskProductFrequency = SuitabilityHelper.highRiskProductFrequency,
                    highRiskProductVolume = SuitabilityHelper.highRiskProductVolume,
                    veryHighRiskProductKnowledge = SuitabilityHelper.veryHighRiskProductKnowledge,
                    veryHighRiskProductFrequency = SuitabilityHelper.veryHighRiskProductFrequency,
                    veryHighRiskProductVolume = SuitabilityHelper.veryHighRiskProductVolume,
                )
            )
        }
        // The logout icon offers a home dialog inside HaveAccountActivity and the exit dialog in
        // any other host.
        binding.ivLogout.setOnClickListener {
            if (requireActivity() is HaveAccountActivity) {
                showHomeDialog()
            } else {
                showExitDialog2()
            }
        }
        // Buttons 1-3, 4-6, 7-9, 10-12 and 13-15 form the very low, low, mid, high and very high
        // groups, and the position inside a group gives the code; for example, radioButton8 stores
        // 20 as midRiskProductVolume and sets selectedAnswers[2].
        binding.radioButton1.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductVolume = 19
            selectedAnswers[0] = true
            updateNextButtonState()

        }
        binding.radioButton2.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductVolume = 20
            selectedAnswers[0] = true
            updateNextButtonState()
        }
        binding.radioButton3.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductVolume = 21
            selectedAnswers[0] = true
            updateNextButtonState()
        }
        binding.radioButton4.setOnClickListener {
            SuitabilityHelper.lowRiskProductVolume = 19
            selectedAnswers[1] = true
            updateNextButtonState()
        }
        binding.radioButton5.setOnClickListener {
            SuitabilityHelper.lowRiskProductVolume = 20
            selectedAnswers[1] = true
            updateNextButtonState()
        }
        binding.radioButton6.setOnClickListener {
            SuitabilityHelper.lowRiskProductVolume = 21
            selectedAnswers[1] = true
            updateNextButtonState()
        }
        binding.radioButton7.setOnClickListener {
            SuitabilityHelper.midRiskProductVolume = 19
            selectedAnswers[2] = true
            updateNextButtonState()
        }
        binding.radioButton8.setOnClickListener {
            SuitabilityHelper.midRiskProductVolume = 20
            selectedAnswers[2] = true
            updateNextButtonState()
        }
        binding.radioButton9.setOnClickListener {
            SuitabilityHelper.midRiskProductVolume = 21
            selectedAnswers[2] = true
            updateNextButtonState()
        }
        binding.radioButton10.setOnClickListener {
            SuitabilityHelper.highRiskProductVolume = 19
            selectedAnswers[3] = true
            updateNextButtonState()
        }
        binding.radioButton11.setOnClickListener {
            SuitabilityHelper.highRiskProductVolume = 20
            selectedAnswers[3] = true
            updateNextButtonState()
        }
        binding.radioButton12.setOnClickListener {
            SuitabilityHelper.highRiskProductVolume = 21
            selectedAnswers[3] = true
            updateNextButtonState()
        }
        binding.radioButton13.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductVolume = 19
            selectedAnswers[4] = true
            updateNextButtonState()
        }
        binding.radioButton14.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductVolume = 20
            selectedAnswers[4] = true
            updateNextButtonState()
        }
        binding.radioButton15.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductVolume = 21
            selectedAnswers[4] = true
            updateNextButtonState()
        }
        // For each group the session value wins; only when it is not 19, 20 or 21 does the earlier
        // user's stored test data decide. For example, a session value of 0 with a stored value of
        // 20 clicks radioButton2, and that click writes 20 back into SuitabilityHelper.
        if (SuitabilityHelper.veryLowRiskProductVolume == 19) {
            binding.radioButton1.performClick()
        } else if (SuitabilityHelper.veryLowRiskProductVolume == 20) {
            binding.radioButton2.performClick()
        } else if (SuitabilityHelper.veryLowRiskProductVolume == 21) {
            binding.radioButton3.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryLowRiskProductVolume == 19){
            binding.radioButton1.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryLowRiskProductVolume == 20){
            binding.radioButton2.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryLowRiskProductVolume == 21){
            binding.radioButton3.performClick()
        }
        if (SuitabilityHelper.lowRiskProductVolume == 19) {
            binding.radioButton4.performClick()
        } else if (SuitabilityHelper.lowRiskProductVolume == 20) {
            binding.radioButton5.performClick()
        } else if (SuitabilityHelper.lowRiskProductVolume == 21) {
            binding.radioButton6.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.lowRiskProductVolume == 19){
            binding.radioButton4.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.lowRiskProductVolume == 20){
            binding.radioButton5.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.lowRiskProductVolume == 21){
            binding.radioButton6.performClick()
        }
        if (SuitabilityHelper.midRiskProductVolume == 19) {
            binding.radioButton7.performClick()
        } else if (SuitabilityHelper.midRiskProductVolume == 20) {
            binding.radioButton8.performClick()
        } else if (SuitabilityHelper.midRiskProductVolume == 21) {
            binding.radioButton9.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.midRiskProductVolume == 19){
            binding.radioButton7.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.midRiskProductVolume == 20){
            binding.radioButton8.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.midRiskProductVolume == 21){
            binding.radioButton9.performClick()
        }
        if (SuitabilityHelper.highRiskProductVolume == 19) {
            binding.radioButton10.performClick()
        } else if (SuitabilityHelper.highRiskProductVolume == 20) {
            binding.radioButton11.performClick()
        } else if (SuitabilityHelper.highRiskProductVolume == 21) {
            binding.radioButton12.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.highRiskProductVolume == 19){
            binding.radioButton10.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.highRiskProductVolume == 20){
            binding.radioButton11.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.highRiskProductVolume == 21){
            binding.radioButton12.performClick()
        }
        if (SuitabilityHelper.veryHighRiskProductVolume == 19) {
            binding.radioButton13.performClick()
        } else if (SuitabilityHelper.veryHighRiskProductVolume == 20) {
            binding.radioButton14.performClick()
        } else if (SuitabilityHelper.veryHighRiskProductVolume == 21) {
            binding.radioButton15.performClick()
        }
        else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryHighRiskProductVolume == 19){
            binding.radioButton13.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryHighRiskProductVolume == 20){
            binding.radioButton14.performClick()
        }else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryHighRiskProductVolume == 21){
            binding.radioButton15.performClick()
        }
        // Called once more at the end so the button shows the right state even when no group was
        // restored and no listener ran.
        updateNextButtonState()

    }


}
