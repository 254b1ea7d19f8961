/*
 * Shows the investment-duration step of a suitability test: four mutually exclusive options, a
 * continue button, and header buttons for back, exit and a chat web view. On view creation it asks
 * ComplianceViewModel to load the stored test and shows a progress dialog until
 * complianceTestResult or errorMessage delivers a value. A successful result restores a selection
 * by clicking one of the four options, and it prefers the id already held in SuitabilityHelper
 * over the one the server returned. Each option handler writes its id (4 to 7) into
 * SuitabilityHelper and refreshes the continue button. Continue then sends an analytics event and
 * navigates along the route that matches the host activity.
 */
package com.valrevia.talbero.presentation.screen.suitabilitytest

import android.annotation.SuppressLint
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
import app.binding.SuitabilityTestStep2Binding
import app.ui.BaseDialogFragment
import app.ui.ComplianceViewModel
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
import java.io.InputStream

class SuitabilityTestStep2Fragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view has been created.
     */
    private lateinit var binding: SuitabilityTestStep2Binding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so a new fragment instance gets its
     * own ComplianceViewModel.
     */
    private lateinit var viewModel: ComplianceViewModel
    /**
     * Set in onViewCreated from the host activity's type; the other methods check
     * requireActivity() directly instead.
     */
    private var haveAccount = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SuitabilityTestStep2Binding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(ComplianceViewModel::class.java)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a HaveAccountActivity host counts as an existing-account flow, which decides the
        // exit dialog and the navigation action.
        haveAccount = requireActivity() is HaveAccountActivity
        // The load starts before the progress dialog appears, and the observers registered at the
        // end of this method are the only place that dialog is hidden.
        viewModel.loadComplianceTest()
        showProgressDialog()
        setupNavigationButtons()
        // Runs before any option is restored, so the button first reflects whatever checked state
        // the layout starts with.
        updateContinueButton()
        // Must come after setupNavigationButtons, because it replaces the ivLogout listener set
        // there.
        setupFooterButtons()
        setupDurationOptions()
        observeViewModel()


        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed and cannot outlive it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // If there is no earlier destination to pop, back closes the whole host
                    // activity instead.
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
            }
        )
    }

    private fun setupNavigationButtons() {
        binding.ivBack.setOnClickListener { onBackButtonClicked(it) }
        binding.ivLogout.setOnClickListener { openLogout(it) }
        binding.ivChatbot.setOnClickListener { openSdkWebView(it) }
    }

    private fun onBackButtonClicked(view: View) {
        // The deeplink flag is cleared before the login screen is launched, so only the first back
        // press after a deeplink goes to LoginActivity, and later presses just pop the stack.
        if (Helper.deeplinkAction) {
            Helper.deeplinkAction = false
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finish()
        } else if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    private fun onExitClicked(view: View) {
        // Existing-account hosts get the home dialog and all other hosts get the second exit
        // dialog; this listener replaces openLogout on ivLogout.
        if (requireActivity() is HaveAccountActivity){
            showHomeDialog()
        }else{
            showExitDialog2()
        }

    }

    private fun openLogout(view: View) {
        val intent = Intent(activity, LogoutActivity::class.java)
        startActivity(intent)
    }

    /**
     * Builds the chat URL from two values decrypted out of the master_list raw resource plus the
     * device model and OS release, then opens it in the in-app web activity.
     */
    private fun openSdkWebView(view: View) {
        val model = Build.MODEL
        val version = Build.VERSION.RELEASE
        val decryptorPatch = AesDecryptor.getInstance()
        val inputStream2: InputStream = resources.openRawResource(R.raw.master_list)
        val appId: String = decryptorPatch.decrypt("TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK", inputStream2)
        // Each decrypt call gets its own newly opened stream of the same raw resource rather than
        // sharing the first one.
        val decryptorPatch2 = AesDecryptor.getInstance()
        val inputStream3: InputStream = resources.openRawResource(R.raw.master_list)
        val appKey: String = decryptorPatch2.decrypt("fVLgfYoGnXiqngLjX/ybiCG1HvXSZAG3tqzk5dJr6quSacrgQpqCmo0e31H8fw9I", inputStream3)
        val url = "https://public.jetlink.io/Home/MobilSDK?appId=" + appId +
                "&appKey=" + appKey +
                "&mobileSDKType=android&mobileDeviceName=" + model + "&mobileDeviceOS=" + version

        // The title is passed as an empty string and pdfUrl as false, so the web activity is told
        // this is a plain page.
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("title", "")
            putExtra("pdfUrl", false)
        }
        startActivity(intent)
    }

    @SuppressLint("LongLogTag")
    private fun observeViewModel() {

        viewModel.complianceTestResult.observe(viewLifecycleOwner) { response ->
            response?.let {
                // A successful response is saved in SuitabilityOldUserHelper so later steps can
                // read the previously stored test.
                if (it.isSuccess) {
                    hideProgressDialog()
                    SuitabilityOldUserHelper.suitabilityOldUser = response
                    // A value already in SuitabilityHelper wins over the server's. For example, if
                    // the user picked id 6 and came back, select3Radio is clicked even when the
                    // server still says 4.
                    if (SuitabilityHelper.investmentDurationId != null){
                        when (SuitabilityHelper.investmentDurationId) {
                            // performClick runs the matching select function, which stores the
                            // same id again and updates the option backgrounds.
                            4 -> binding.select1Radio.performClick()
                            5 -> binding.select2Radio.performClick()
                            6 -> binding.select3Radio.performClick()
                            7 -> binding.select4Radio.performClick()
                        }
                    }else{
                        // Server ids 4, 5, 6 and 7 map to the four options; any other value
                        // leaves nothing selected and the continue button disabled.
                        when (response.complianceTestData.investmentDurationId) {
                            4 ->  binding.select1Radio.performClick()
                            5 ->  binding.select2Radio.performClick()
                            6 ->  binding.select3Radio.performClick()
                            7 ->  binding.select4Radio.performClick()

                        }
                    }

                    // Called after the restore so the button state matches whichever option ended
                    // up checked, or stays disabled if none did.
                    updateContinueButton()
                } else {
                    // On a failed result the progress dialog is left as is and only the error
                    // dialog is shown.
                    showErrorDialog(it.message)
                }
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { errorKey ->
            if (errorKey.toString().isNotEmpty()) {
                hideProgressDialog()
                if (errorKey.equals("401")) {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(errorKey!!)
                }
            }
        }
    }

    private fun setupDurationOptions() {

        binding.select1Radio.setOnClickListener { selectShortDuration(it) }
        binding.select2Radio.setOnClickListener { selectMediumDuration(it) }
        binding.select3Radio.setOnClickListener { selectLongDuration(it) }
        binding.select4Radio.setOnClickListener { selectLongestDuration(it) }
    }

    /**
     * Like the other three select functions, it never checks the clicked option itself; the
     * option's own click handling marks it checked, and this function only clears and restyles the
     * other three.
     */
    private fun selectLongestDuration(view: View) {
        with(binding) {
            select4Layout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
            select2Radio.setChecked(false)
            select2Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            select1Radio.setChecked(false)
            select1Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            select3Radio.setChecked(false)
            select3Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)
        }

        // Store selection in helper
        SuitabilityHelper.investmentDurationId = 7

        // Update continue button state
        updateContinueButton()
    }

    private fun selectShortDuration(view: View) {
        with(binding) {
            select1Layout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
            select2Radio.setChecked(false)
            select2Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            select3Radio.setChecked(false)
            select3Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            select4Radio.setChecked(false)
            select4Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)
        }

        SuitabilityHelper.investmentDurationId = 4

        updateContinueButton()
    }

    private fun selectMediumDuration(view: View) {
        with(binding) {
            select2Layout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
            select1Radio.setChecked(false)
            select1Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            select3Radio.setChecked(false)
            select3Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            select4Radio.setChecked(false)
            select4Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)
        }

        // Store selection in helper
        SuitabilityHelper.investmentDurationId = 5

        // Update continue button state
        updateContinueButton()
    }

    private fun selectLongDuration(view: View) {
        with(binding) {
            select3Layout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
            select2Radio.setChecked(false)
            select2Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            select1Radio.setChecked(false)
            select1Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            select4Radio.setChecked(false)
            select4Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)
        }

        SuitabilityHelper.investmentDurationId = 6

        updateContinueButton()
    }


    private fun updateContinueButton() {
        // The enabled look is derived from the checked state of the four options, not from the id
        // stored in SuitabilityHelper.
        val isAnySelected = binding.select1Radio.isChecked ||
                binding.select2Radio.isChecked ||
                binding.select3Radio.isChecked ||
                binding.select4Radio.isChecked

        // Both colors and clickability change together, so the disabled look and the disabled
        // behaviour stay in step.
        binding.verifyButton.isClickable = isAnySelected
        binding.verifyButton.setBackgroundColor(
            if (isAnySelected) Color.parseColor("#0C45CA") else Color.parseColor("#EDF0F6")
        )
        binding.verifyButton.setTextColor(
            if (isAnySelected) Color.WHITE else Color.parseColor("#C6D1E0")
        )
    }

    private fun setupFooterButtons() {
        binding.verifyButton.setOnClickListener { onContinueClicked(it) }
        // Replaces the logout listener set in setupNavigationButtons
        binding.ivLogout.setOnClickListener { onExitClicked(it) }
    }

    private fun onContinueClicked(view: View) {
        // Continue does nothing unless a positive investmentDurationId has been stored. No event is sent
        // and there is no navigation.
        if (SuitabilityHelper.investmentDurationId != null && SuitabilityHelper.investmentDurationId!! > 0) {
            // The cd_preference label comes from whichever option is checked, tested in order 1 to
            // 4, and is an empty string if none is checked.
            FirebaseEvent.getInstance().eventSend("compliance_test_investment_period") {
                param("button_name", "Devam Et")
                param("steps", "Step 3")
                param(
                    "cd_preference", if (binding.select1Radio.isChecked)
                        "K\u0131sa Vadeli  (0-6 Ay)"
                    else if (binding.select2Radio.isChecked)
                        "Orta Vadeli  (6-12 Ay)"
                    else if (binding.select3Radio.isChecked)
                        "Uzun Vadeli (1-3 Y\u0131l)"
                    else if (binding.select4Radio.isChecked)
                        "Uzun Vadeli (3 Y\u0131ldan uzun)"
                    else ""
                )
                param("cd_screen_class", "Uygunluk Testi")
                param("cd_screen_name", "Uygunluk Testi Yat\u0131r\u0131m Vadesi")
                // The device id and the national id value are sent only after passing through
                // AESHelper.encrypt.
                param("cd_device_id", AESHelper.encrypt(context.getStringOrEmpty("android_id")))
                param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                param("user_id", AESHelper.encrypt(Helper.tcNo))
            }
            // Existing-account hosts use the P1-to-P3 action of their own graph; other hosts use
            // the Step 2-to-Step 3 action. Both set backButtonVisible to true, the first after
            // navigating and the second before.
            if (requireActivity() is HaveAccountActivity) {
                NavigationUtils.navigateSafe(
                    findNavController(),
                    R.id.action_suitabilityTestUnitedHaveAccountP1Fragment_to_suitabilityTestUnitedHaveAccountP3Fragment
                )
                Helper.backButtonVisible = true
            } else {
                Helper.backButtonVisible = true
                NavigationUtils.navigateSafe(
                    findNavController(),
                    R.id.action_suitabilityTestStep2Fragment_to_suitabilityTestStep3Fragment
                )
            }

        }

    }
}
