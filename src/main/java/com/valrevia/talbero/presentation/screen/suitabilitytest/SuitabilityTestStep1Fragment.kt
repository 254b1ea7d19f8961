/*
 * Runs the first step of a suitability test, in which the user picks one of three education
 * levels. On view creation it asks ComplianceViewModel to load the saved test and observes its
 * result and error LiveData; a successful result pre-selects the radio that matches the returned
 * education id. Each radio handler keeps one option highlighted, stores its id (1 to 3) in
 * SuitabilityHelper and refreshes the next button. The next click reads that stored id back, sends
 * an analytics event and navigates to the step that fits the host activity, while the header
 * buttons leave the flow or open other screens.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.SuitabilityStep1Binding
import app.ui.BaseDialogFragment
import app.ui.ComplianceViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.SuitabilityHelper
import com.valrevia.talbero.helpers.SuitabilityOldUserHelper
import com.valrevia.talbero.helpers.SuitabilityTestEnum
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.suitabilityTest.GetComplianceTestResponse
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import notification.AesDecryptor

class SuitabilityTestStep1Fragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView and read by every handler, so none of them may run before the view
     * is inflated.
     */
    private lateinit var binding: SuitabilityStep1Binding
    private lateinit var viewModel: ComplianceViewModel
    private var isHaveAccount: Boolean = false
    private var selectedEducation : SuitabilityTestEnum = SuitabilityTestEnum.None

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SuitabilityStep1Binding.inflate(inflater, container, false)
        // Scoped to this fragment, so the load result and error LiveData belong to this screen's
        // instance.
        viewModel = ViewModelProvider(this)[ComplianceViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Computed once per view creation from the host activity type.
        isHaveAccount = requireActivity() is HaveAccountActivity

        // The load starts before the progress dialog is shown. The dialog is hidden when a
        // result or a non-empty error message arrives.
        viewModel.loadComplianceTest()
        showProgressDialog()
        setupHeaderActions()
        updateNextButtonState()
        setupNextButtons()
        setupEducationSelection()
        observeViewModel()

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. It
        // mirrors onBackClick without the deeplink check.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // popBackStack returns false when this is the graph's start destination. In that
                // case the flow is left for DontHaveAccountActivity with the same "nextMenu" extra
                // that onBackClick uses.
                if (!findNavController().popBackStack()) {
                    val intent = Intent(requireActivity(), DontHaveAccountActivity::class.java).also {
                        it.putExtra("nextMenu", "PersonelScreen")
                    }
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        })
    }

    private fun updateNextButtonState() {

        // Belirlenen butonlardan herhangi biri seçili mi?
        val isAnySelected = binding.select1Radio.isChecked ||
                binding.select2Radio.isChecked ||
                binding.select3Radio.isChecked

        // While nothing is checked, for example on first open before any load result arrives, the
        // button is greyed out and made unclickable. Any checked radio turns it blue with white
        // text.
        if (!isAnySelected) {
            binding.btnVerify.isClickable = false
            binding.btnVerify.setBackgroundColor(Color.parseColor("#EDF0F6"))
            binding.btnVerify.setTextColor(Color.parseColor("#C6D1E0"))
        } else {
            binding.btnVerify.isClickable = true
            binding.btnVerify.setBackgroundColor(Color.parseColor("#0C45CA"))
            binding.btnVerify.setTextColor(Color.WHITE)
        }

    }

    private fun setupHeaderActions() {
        binding.ivBack.setOnClickListener { onBackClick() }
        binding.ivLogout.setOnClickListener { onLogoutClick() }
        binding.ivChatbot.setOnClickListener { onChatbotClick() }
    }

    private fun onBackClick() {
        // The deeplink flag is cleared before LoginActivity starts, so a later back press falls
        // through to normal back-stack handling.
        if (Helper.deeplinkAction) {
            Helper.deeplinkAction = false
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finish()
            return
        }

        if (!findNavController().popBackStack()) {
            val intent = Intent(requireActivity(), DontHaveAccountActivity::class.java).also {
                it.putExtra("nextMenu", "PersonelScreen")
            }
            startActivity(intent)
            requireActivity().finish()
        }
    }

    private fun onLogoutClick() {
        startActivity(Intent(activity, LogoutActivity::class.java))
    }

    private fun onChatbotClick() {
        val deviceModel = Build.MODEL
        val deviceVersion = Build.VERSION.RELEASE
        // Both values are decrypted with the raw master_list resource as input. A new stream is
        // opened for each call.
        val appId = AesDecryptor.getInstance().decrypt("TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK", resources.openRawResource(
            R.raw.master_list))
        val appKey = AesDecryptor.getInstance().decrypt("fVLgfYoGnXiqngLjX/ybiCG1HvXSZAG3tqzk5dJr6quSacrgQpqCmo0e31H8fw9I", resources.openRawResource(
            R.raw.master_list))

        // The decrypted values and the device model and OS release are concatenated into the query
        // string as they are, without encoding.
        val url = "https://public.jetlink.io/Home/MobilSDK?appId=" + appId +
                "&appKey=" + appKey +
                "&mobileSDKType=android&mobileDeviceName=" + deviceModel +
                "&mobileDeviceOS=" + deviceVersion

        // An empty title and pdfUrl=false are passed so that WebActivity treats the URL as a plain
        // page.
        val intent = Intent(activity, WebViewActivity::class.java).also {
            it.putExtra("url", url)
            it.putExtra("title", "")
            it.putExtra("pdfUrl", false)
        }
        startActivity(intent)
    }

    @SuppressLint("LongLogTag")
    private fun observeViewModel() {
        // A null result is passed on too, and onComplianceTestResult ignores it, so the progress
        // dialog stays visible in that case.
        viewModel.complianceTestResult.observe(viewLifecycleOwner) { result : GetComplianceTestResponse? ->
            onComplianceTestResult(result)
        }

        // An empty message is ignored and leaves the progress dialog showing. The exact text "401"
        // opens the unauthorized dialog instead of the generic error dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { msg ->
            if (msg.length > 0) {
                hideProgressDialog()
                if (msg == "401") {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(msg)
                }
            }
        })
    }

    private fun onComplianceTestResult(result: GetComplianceTestResponse?) {
        result?.let {
            // On success the response is stored in SuitabilityOldUserHelper before the radio is
            // pre-selected. On failure the response's own message is shown.
            if (it.isSuccess) {
                hideProgressDialog()
                SuitabilityOldUserHelper.setSuitabilityOldUser(it)

                val eduId = it.complianceTestData.educationId
                // performClick checks the radio and also runs its click listener. For example,
                // educationId 2 runs onHighSchoolSelected, which stores id 2 and enables the
                // button. Any id outside 1 to 3 leaves every option unselected.
                when (eduId) {
                    1 -> binding.select1Radio.performClick()
                    2 -> binding.select2Radio.performClick()
                    3 -> binding.select3Radio.performClick()
                    else -> {}
                }
            } else {
                hideProgressDialog()
                showErrorDialog(it.message)
            }
        }
    }

    private fun setupEducationSelection() {

        binding.select1Radio.setOnClickListener { onPrimarySchoolSelected(it) }
        binding.select2Radio.setOnClickListener { onHighSchoolSelected(it) }
        binding.select3Radio.setOnClickListener { onUniversitySelected(it) }

    }

    /**
     * Each of the three handlers highlights its own row, unchecks the other two radios and resets
     * their backgrounds, so only one option stays checked and highlighted.
     */
    private fun onPrimarySchoolSelected(view : View) {
        binding.select1Layout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

        binding.select2Radio.isChecked = false
        binding.select2Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select3Radio.isChecked = false
        binding.select3Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)


        selectedEducation = SuitabilityTestEnum.PrimarySchool
        // The id stored here is what onNextClick reads back. It is not the selectedEducation
        // field.
        SuitabilityHelper.setEducationId( 1)

        updateNextButtonState()
    }

    private fun onHighSchoolSelected(view : View) {
        binding.select2Layout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

        binding.select1Radio.isChecked = false
        binding.select1Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select3Radio.isChecked = false
        binding.select3Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)


        selectedEducation = SuitabilityTestEnum.HighSchool
        SuitabilityHelper.setEducationId( 2)

        updateNextButtonState()
    }

    private fun onUniversitySelected(view : View) {
        binding.select3Layout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

        binding.select2Radio.isChecked = false
        binding.select2Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select1Radio.isChecked = false
        binding.select1Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        selectedEducation = SuitabilityTestEnum.University
        SuitabilityHelper.setEducationId( 3)
        updateNextButtonState()
    }

    private fun setupNextButtons() {
        binding.btnVerify.setOnClickListener { onNextClick(it) }
        // setOnClickListener makes the button clickable again, so the state is re-applied here to
        // keep it disabled until a radio is checked.
        updateNextButtonState()
        // This runs after setupHeaderActions and replaces its logout listener, so ivLogout ends up
        // calling onCloseClick.
        binding.ivLogout.setOnClickListener { onCloseClick(it) }
    }

    private fun onNextClick(view : View) {
        val selectedIndex = SuitabilityHelper.getEducationId()
        // A null or non-positive stored id stops the click. This guards the case where the button
        // is tapped while nothing has been chosen.
        if (selectedIndex == null || selectedIndex <= 0) return

        FirebaseEvent.getInstance().eventSend("compliance_test_education") {
            putString("button_name", "Devam Et")
            putString("steps", "Step 2")
            putString("cd_screen_class", "Uygunluk Testi")
            putString("cd_screen_name", "Uygunluk Testi Eğitim Bilgisi")


            // The label comes from whichever radio is checked at click time. If none is checked,
            // an empty string is sent.
            val preference = when {
                binding.select1Radio.isChecked -> "İlköğretim / Ortaöğretim"
                binding.select2Radio.isChecked -> "Lise"
                binding.select3Radio.isChecked -> "Lisans ve üstü"
                else -> ""
            }

            putString("cd_preference", preference)

            val androidIdValue = getStringOrEmpty(context,"android_id")
            // The device id and Helper.tcNo are encrypted before they are sent. Helper.tcNo is
            // encrypted in two separate calls, one for cd_user_id and one for user_id.
            val encryptedAndroidId = AESHelper.encrypt(androidIdValue)
            putString("cd_device_id", encryptedAndroidId)

            // cd_user_id alanına Helper.tcNo değerini encrypt edip ekleniyor
            val encryptedTcNo = AESHelper.encrypt(Helper.tcNo)  // tcNo şifreli
            putString("cd_user_id", encryptedTcNo)

            putString("user_id", AESHelper.encrypt(Helper.tcNo))
        }


        // The two hosts use different navigation graphs, so each needs its own action id. Both
        // branches set backButtonVisible to true.
        if (requireActivity() is HaveAccountActivity) {
            NavigationUtils.navigateSafe(findNavController(), R.id.action_suitabilityTestUnitedHaveAccountP1Fragment_to_suitabilityTestUnitedHaveAccountP3Fragment)
            Helper.backButtonVisible = true
        } else {
            Helper.backButtonVisible = true
            NavigationUtils.navigateSafe(findNavController(), R.id.action_suitabilityTestStep1Fragment_to_suitabilityTestStep2Fragment)
        }
    }

    private fun onCloseClick(view : View) {
        // Users inside HaveAccountActivity get the home dialog; users in any other host activity
        // get the exit dialog.
        if (requireActivity() is HaveAccountActivity) {
            showHomeDialog()
        } else {
            showExitDialog2()
        }
    }
}
