/*
 * Gates a verification flow behind a work-hours check and runtime permissions, then hands off to
 * EvvotraActivity. Tapping continue asks the view model for work times, and its LiveData result
 * either starts verification or shows the returned message. On Android S and later, verification
 * first asks for Bluetooth permissions, then for internet, camera and audio permissions. Once all
 * of them are granted, it starts EvvotraActivity and finishes the host activity. Both permission
 * launchers and all observers are set up in onCreateView, so startVerification relies on that
 * having run.
 */
package com.valrevia.talbero.presentation.screen.evvotra

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.model.getWorkTimes.GetWorkTimesRequest
import com.talbero.hizlihesap.R
import app.binding.EvvotraFragmentBinding
import app.dialog.BaseFragment
import app.onboarding.OnboardingViewModel

class EvvotraFragment : BaseFragment() {

    private lateinit var binding: EvvotraFragmentBinding
    /**
     * viewModels() scopes this OnboardingViewModel to the fragment, so its LiveData results reach
     * only this screen's observers.
     */
    private val viewModel: OnboardingViewModel by viewModels()
    /**
     * Token for the Adjust event that is tracked when a reference ID result succeeds.
     */
    private var adjustEventToken: String = ""

    // Launches the Bluetooth permission request
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    // Launches the camera / audio permission request
    private lateinit var permReqLauncher: ActivityResultLauncher<Array<String>>

    companion object {
        @RequiresApi(31)
        val cameraPermissions = arrayOf(
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are checked only on Android S and later, as
        // startVerification returns early below that level.
        @RequiresApi(31)
        val bluetoothPermissions = arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
        )
    }

    /**
     * When every permission is already granted, this opens EvvotraActivity and finishes the host,
     * so back does not return here. Otherwise the outcome arrives in permReqLauncher's callback,
     * which does the same hand-off. It does nothing while the fragment has no activity.
     */
    private fun requestCameraPermissions() {
        activity?.let {
            if (hasPermissions(it, cameraPermissions)) {
                val intent = Intent(requireActivity(), EvvotraActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            } else {
                permReqLauncher.launch(cameraPermissions)
            }
        }
    }

    /**
     * A single missing permission makes the result false; for example, camera granted but audio
     * denied gives false.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        return permissions.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
    /**
     * Observers use viewLifecycleOwner, so they stop with the view and are added again on each
     * onCreateView.
     */
    private fun observeViewModel() {
        // Çalışma zamanı sonucunu gözlemleme
        viewModel.workTimes.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // Inside work hours the permission chain starts; outside them, the message from
                // the response is shown instead.
                if(result.data.isWorkTime){
                    startVerification()
                }else{
                    showMessageDialog(result.data.message)
                }

            } else {
                // Hata mesajı
                Toast.makeText(requireContext(), "İşlem sırasında bir hata oluştu", Toast.LENGTH_LONG).show()
            }
        }

        // Referans ID sonucunu gözlemleme
        viewModel.referenceIdResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // The reference ID is set as both a global partner and a global callback
                // parameter, so the event tracked next carries it.
                Adjust.addGlobalPartnerParameter("referenceId", result.data?.referenceId.toString())
                Adjust.addGlobalCallbackParameter("referenceId", result.data?.referenceId.toString())

                val adjustEvent = AdjustEvent(adjustEventToken)
                Adjust.trackEvent(adjustEvent)
            }
        }
        // An empty error is ignored. "401" shows the unauthorized dialog, and any other text is
        // shown as both title and message.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                hideProgressDialog()
                if (error == "401") {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(error, error)
                }
            }
        }
    }

    fun startVerification() {
        // Before S, only the camera request runs, and the Bluetooth check below is skipped.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            requestCameraPermissions()
            return
        }
        // Missing Bluetooth permissions are requested first; the camera step then runs from
        // permissionLauncher's callback only if all of them were granted.
        if (!hasPermissions(activity as Context, bluetoothPermissions)) {
            permissionLauncher.launch(bluetoothPermissions)
        } else {
            requestCameraPermissions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EvvotraFragmentBinding.inflate(layoutInflater)

        val className = EvvotraFragment::class.java.simpleName
        trackScreenEvent(className, "rfgfjg")


        binding.customAppbar.backIcon.setOnClickListener {
            // popBackStack returns false when nothing is left on the back stack, and in that case
            // the activity is closed instead.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }

        binding.customAppbar.notificationIcon.setOnClickListener {
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_evvotraFragment_to_notificationFragment
            )
        }
        // This moves to the camera step only when the result map is non-empty and every entry is
        // true, so a denial ends the flow without any message.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (permissions.isNotEmpty() && permissions.values.all { it }) {
                    requestCameraPermissions()
                }
            }
        }
        // An empty result map (a cancelled request) counts as not granted. Any denied permission
        // leaves the user here without a message.
        permReqLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && permissions.values.all { it }) {
                val intent = Intent(requireActivity(), EvvotraActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            }
        }

        // Each tap sends a new work-times request, and the answer comes back through the workTimes
        // observer rather than here.
        binding.btnContinue.setOnClickListener {

            val className = javaClass.simpleName
            trackScreenEvent(className, "vy8dm1")

                val request = GetWorkTimesRequest("")
                viewModel.fetchWorkTimes(request)
        }
        observeViewModel()

        // The callback is bound to viewLifecycleOwner, so it is removed with the view, and the
        // system back action mirrors the app bar back icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        })
        return binding.root
    }
}
