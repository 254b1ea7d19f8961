/*
 * Handles the screen reached when NFC identity reading has failed. onCreateView runs in this
 * order: it builds the exit dialog, inflates the binding, gets a fragment-scoped
 * OnboardingViewModel, wires two click handlers and attaches observers. Each button sends
 * analytics, and retry also sends a Firebase event with AES-encrypted identifiers. The exit dialog
 * and the retry path both cast the host to EvvotraActivity. The back path instead copes with
 * having no NavController by finishing the activity.
 */
package com.valrevia.talbero.presentation.screen.nfc.nfcresult

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.binding.FragmentNfcResultErrorBinding
import app.dialog.BaseFragment
import app.onboarding.OnboardingViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.CustomBottomSheetDialog
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.talbero.hizlihesap.R
import analytics.AnalyticsAction

/**
 * Error screen of the NFC flow. Retry restarts the scan on the hosting EvvotraActivity, and back
 * pops the nav stack or finishes the activity.
 */
class NfcResultErrorFragment : BaseFragment() {

    private lateinit var binding: FragmentNfcResultErrorBinding
    private lateinit var viewModel: OnboardingViewModel

    /**
     * Built in initExitDialog at the start of onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, since it is lateinit.
     */
    lateinit var customExitDialogNfcResultScreen: CustomBottomSheetDialog


    private fun initExitDialog() {
        customExitDialogNfcResultScreen = CustomBottomSheetDialog(
            requireContext(),
            object : CustomBottomSheetDialog.SelectListener {

                override fun onPositiveClicked() {
                    trackScreenEvent(this@NfcResultErrorFragment.javaClass.simpleName, "kc2jwr")
                    // This cast throws ClassCastException if the fragment is hosted by any
                    // activity other than EvvotraActivity.
                    val activity = requireActivity() as EvvotraActivity
                    // The host's self-service session is ended first, and the jump to login
                    // follows only after the delay below.
                    activity.evvoTraApi.exitSelfService()

                    val intent = Intent(requireContext(), LoginActivity::class.java)
                    // CLEAR_TASK only takes effect together with NEW_TASK; with both, the current
                    // task is cleared and LoginActivity becomes its root, so back cannot return
                    // into this flow.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    // Posted to the main looper and run 500 ms later; the activity was captured
                    // above, so the delayed block never calls requireActivity after the fragment
                    // may have detached.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.startActivity(intent)
                    }, 500)
                }

                override fun onNegativeClicked() {
                    customExitDialogNfcResultScreen.dismiss()
                }
            }
        )
    }


    private fun observeViewModel() {
        // A successful result shows its message only when isWorkTime is false; any failed result
        // shows a generic long toast instead.
        viewModel.workTimes.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                if (!result.data.isWorkTime) {
                    showMessageDialog(result.data.message)
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.processfail),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage.toString().isNotEmpty()) {
                hideProgressDialog()
                // The exact string "401" is treated as an unauthorized response; any other
                // non-empty text goes to the error dialog with an empty second argument, and the
                // progress dialog is hidden first in both cases.
                if (errorMessage == "401") {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(errorMessage, "")
                }
            }
        }
    }

    private fun onRetryClicked(fragment: NfcResultErrorFragment, binding: FragmentNfcResultErrorBinding, it: View) {
        fragment.trackScreenEvent(
            binding.javaClass.simpleName,
            AnalyticsAction.ACTION_RETRY_BUTTON_ON_THE_NFC_FAILED_SCREEN_EVENT_TOKEN.key
        )

        // Firebase Event
        FirebaseEvent.getInstance().eventSend("id_authentication_fail") {
            putString("button_name", "Devam Et")
            putString("steps", "Fail")
            putString("cd_screen_class", "Kimlik Doğrulama")
            putString("cd_screen_name", "Kimlik Doğrulama Başarısız")
            // The device id and Helper.tcNo both pass through AESHelper.encrypt before sending;
            // the same encrypted tcNo fills both cd_user_id and user_id.
            putString(
                "cd_device_id",
                AESHelper.encrypt(fragment.context.getStringOrEmpty("android_id"))
            )
            putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            putString("user_id", AESHelper.encrypt(Helper.tcNo))
        }

        // The scan restarts on the host activity; this fragment does no navigation of its own on
        // retry.
        val activity = fragment.requireActivity() as EvvotraActivity
        activity.startNfcScan()
    }

    private fun onBackClicked(fragment: NfcResultErrorFragment, binding: FragmentNfcResultErrorBinding, it: View) {
        fragment.trackScreenEvent(
            binding.javaClass.simpleName,
            "kc2jwr"
        )

        // Null when the fragment is not inside a navigation host.
        val nav_host =
            fragment.findNavControllerSafely()
        nav_host?.let { nav_host ->
            if (!nav_host.popBackStack()) {
                fragment.requireActivity().finish()
            }
        } ?: run {
            fragment.requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        initExitDialog()
        binding = FragmentNfcResultErrorBinding.inflate(layoutInflater, container, false)
        // Scoped to this fragment, so the view model is not shared with the activity or sibling
        // fragments.
        viewModel = ViewModelProvider(this).get(OnboardingViewModel::class.java)

        binding.apply {

            // RETRY BUTTON CLICK
            continueButton.text = getString(R.string.try_again)
            continueButton.setOnClickListener {
                onRetryClicked(this@NfcResultErrorFragment, this, it)
            }

            logoutImage.setOnClickListener {
                onBackClicked(this@NfcResultErrorFragment, this, it)
            }

        }

        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // added again for each new view.
        observeViewModel()

        return binding.root
    }

    /**
     * Turns the IllegalStateException that findNavController throws outside a nav host into null;
     * because it catches every Throwable, any other failure there also reads as null.
     */
    fun Fragment.findNavControllerSafely(): NavController? {
        return try {
            this.findNavController()
        } catch (e: Throwable) {
            null
        }
    }


}
