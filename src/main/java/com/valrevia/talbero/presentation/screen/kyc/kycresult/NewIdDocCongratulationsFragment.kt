/*
 * The success screen at the end of account opening. Creating the view asks OnboardingViewModel to
 * check KYC status, records a screen event and sends an "open_account_success" analytics event
 * whose device and user identifiers go through AESHelper.encrypt first. Continue clears the shared
 * Helper and ProfileData state and opens the Flutter side, passing "homepageNeedLogin" with value
 * false through FinCoRunner. System back skips the navigation stack: it starts LoginActivity and
 * finishes the current activity. A rating dialog appears only when Helper.showReview is set.
 */
package com.valrevia.talbero.presentation.screen.kyc.kycresult

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentNewIdDocCongratulationsBinding
import app.dialog.BaseFragment
import app.onboarding.OnboardingViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FinCoRunner
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.presentation.screen.login.LoginActivity

class NewIdDocCongratulationsFragment : BaseFragment() {

    private lateinit var binding: FragmentNewIdDocCongratulationsBinding
    private lateinit var viewModel: OnboardingViewModel

    private fun setupListeners() {
        with(binding) {
            continueButton.setOnClickListener { onLoginClicked(it) }
        }
    }

    private fun onLoginClicked(view: View) {

        // Shared session state is wiped before the Flutter screen starts, so nothing from this
        // onboarding run carries over.
        Helper.clearData()
        ProfileData.clearData()

        val paramMap = mutableMapOf<String, Any>()
        // The Flutter method gets a map with one key, "value", set to false.
        paramMap["value"] = false
        startFlutterActivity(requireContext()) {

            FinCoRunner.invokeFlutterMethod(
                "homepageNeedLogin", paramMap
            )

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewIdDocCongratulationsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(OnboardingViewModel::class.java)
        // Placed in onCreateView, so the status check, screen event and analytics event run again
        // each time the view is recreated.
        viewModel.checkKycStatus()
        trackScreenEvent("NewIdDocCongratulationsFragment", "v701tz")
        FirebaseEvent.getInstance().eventSend("open_account_success") {
            param("steps", "Step 2")
            param("cd_screen_class", "Hesap Açılış Başarılı")
            param("cd_screen_name", "Hesap Açılışı Tebrikler")
            // The raw android_id and Helper.tcNo are never sent as they are; each passes through
            // AESHelper.encrypt, and getStringOrEmpty supplies the device value.
            param(
                "cd_device_id",
                AESHelper.encrypt(getStringOrEmpty(context, "android_id"))
            )
            param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            param("user_id", AESHelper.encrypt(Helper.tcNo))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Depends on a global flag set elsewhere; when it is false the screen only shows its
        // continue button.
        if (Helper.showReview) {
            showRatingDialog(this)
        }
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    // Back does not pop to earlier onboarding steps: it opens the login screen and
                    // finishes this activity so it cannot be returned to.
                    val intent = Intent(requireActivity(), LoginActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()

                }
            }
        )
    }

}
