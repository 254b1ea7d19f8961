/*
 * Checks whether the device can continue and shows a matching error screen when it cannot.
 * checkDeviceProperties asks the view model three questions in a fixed order: OS support, then
 * internet, then camera. It shows the error for the first check that fails and leaves the screen
 * once all of them pass. The checks run once when the view is set up and again on each retry tap.
 * The help button dials the call center number, and it asks for the call permission first if that
 * has not been granted.
 */
package com.valrevia.talbero.presentation.screen.devicepropertycheck

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.DevicePropertyCheckFragmentBinding
import app.dialog.BaseFragment
import device.DevicePropertyCheckViewModel
import com.valrevia.talbero.helpers.AdjustUtils
import com.valrevia.talbero.helpers.NavigationUtils
import com.talbero.hizlihesap.R

class DevicePropertyCheckFragment : BaseFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives until the fragment is
     * destroyed, across view recreation.
     */
    private lateinit var viewModel: DevicePropertyCheckViewModel
    private lateinit var binding: DevicePropertyCheckFragmentBinding

    /**
     * Checks stop at the first failure. For example, with a supported OS and no network only the
     * internet error is shown, and the camera is not checked. When all three pass, the screen pops
     * itself or finishes the activity.
     */
    private fun checkDeviceProperties() {
        if (!viewModel.isOsSupported(requireContext())) {
            showOsError()
        } else if (!viewModel.isInternetAvailable(requireContext())) {
            showInternetError()
        } else if (!viewModel.isCameraAvailable(requireContext())) {
            showCameraError()
        } else {
            if (!findNavController().popBackStack()) {
                requireActivity().finish() // Stack boşsa Activity'yi kapat
            }
        }
    }

    private fun setupViews() {
        // Spaces are stripped because the number feeds a tel: URI, so a value written in spaced
        // groups becomes one unbroken string.
        val phoneNumber = getString(R.string.call_center_phone).replace(" ", "")
        binding.btnHelp.setOnClickListener { onCallClick(phoneNumber, it) }

        binding.btnTryAgain.setOnClickListener { onRetryClick(it) }

        // Runs after both listeners are attached, so help and retry work from the first error
        // shown.
        checkDeviceProperties()
    }


    /**
     * ACTION_CALL dials directly and needs CALL_PHONE. If that permission is not granted, this tap
     * only requests it under request code 1 and places no call, so the user must tap again once it
     * is granted.
     */
    private fun onCallClick(phoneNumber: String, view: View?) {
        AdjustUtils.getInstance().addAdjustIdIfNecessary()
        trackScreenEvent("DevicePropertyCheckFragment", "ni8qim")
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))

        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf<String?>(Manifest.permission.CALL_PHONE), 1
            )
        } else {
            // The permission can still be refused when the call starts, so a SecurityException is
            // caught and only printed.
            try {
                startActivity(intent)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reruns the same ordered checks, and each failing result overwrites the error views shown
     * before.
     */
    private fun onRetryClick(view: View?) {
        trackScreenEvent("DevicePropertyCheckFragment", "1e8c81")
        checkDeviceProperties()
    }

    private fun onBackClick(view: View?) {
        if (!findNavController().popBackStack()) {
            requireActivity().finish() // Stack boşsa Activity'yi kapat
        }
    }

    /**
     * All three error views set the same title and description strings and differ only in the logo
     * and in whether the second description is visible.
     */
    private fun showCameraError() {
        binding.tvBoldErrorTitle.text = getString(R.string.internet_connection_problem_info)
        binding.tvErrorDescription.text = getString(R.string.internet_connection_error_bold)
        binding.tvErrorDescription2.visibility = View.GONE

        binding.ivErrorLogo.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.camera_error
            )
        )
    }

    /**
     * This is the only error view that makes tvErrorDescription2 visible.
     */
    private fun showInternetError() {
        binding.tvBoldErrorTitle.text = getString(R.string.internet_connection_problem_info)
        binding.tvErrorDescription.text = getString(R.string.internet_connection_error_bold)
        binding.tvErrorDescription2.visibility = View.VISIBLE

        binding.ivErrorLogo.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.internet_error)
        )
    }

    /**
     * The OS check runs first, so this view is shown whenever that check fails, whatever the state
     * of the network or camera.
     */
    private fun showOsError() {
        binding.tvBoldErrorTitle.text = getString(R.string.internet_connection_problem_info)
        binding.tvErrorDescription.text = getString(R.string.internet_connection_error_bold)
        binding.tvErrorDescription2.visibility = View.GONE

        binding.ivErrorLogo.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.os_error)
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DevicePropertyCheckFragmentBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(
            DevicePropertyCheckViewModel::class.java
        )

        // The callback is tied to viewLifecycleOwner, so it is removed when this view is destroyed
        // and does not handle back for later screens. Back pops the stack the same way onBackClick
        // does.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish() // Stack boşsa Activity'yi kapat
                    }
                }
            })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back icon is hidden, so its listener runs only if the icon is made visible again;
        // system back still goes through the dispatcher callback.
        binding.customAppbar.backIcon.visibility = View.GONE
        binding.customAppbar.backIcon.setOnClickListener(View.OnClickListener { v: View? ->
            onBackClick(
                v
            )
        })

        // The notification icon is the only visible appbar action, and it navigates through the
        // devicePropertyCheck-to-notification action id.
        binding.customAppbar.notificationIcon.visibility = View.VISIBLE
        binding.customAppbar.notificationIcon.setOnClickListener(View.OnClickListener { v: View? ->
            onNotificationClick(
                v
            )
        })

        // setupViews runs last and triggers the first check at once.
        setupViews()
    }

    private fun onNotificationClick(view: View?) {
        NavigationUtils.navigateSafe(findNavController(), R.id.action_devicePropertyCheckFragment_to_notificationFragment)
    }
}
