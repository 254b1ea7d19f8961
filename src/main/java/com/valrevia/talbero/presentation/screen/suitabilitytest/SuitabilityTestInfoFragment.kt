/*
 * Introduction screen before the suitability test: its button logs a test-start analytics event
 * and then moves to the first test step. Back pops the navigation stack and finishes the activity
 * when there is nothing left to pop.
 */
package com.valrevia.talbero.presentation.screen.suitabilitytest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.SuitabilityTestInfoBinding
import app.ui.BaseDialogFragment
import app.ui.ComplianceViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.talbero.hizlihesap.R

class SuitabilityTestInfoFragment : BaseDialogFragment() {

    private lateinit var binding: SuitabilityTestInfoBinding
    private lateinit var viewModel: ComplianceViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SuitabilityTestInfoBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[ComplianceViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnVerify.setOnClickListener {
            onStartTestClick()
        }

        // Registered with viewLifecycleOwner so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!findNavController().popBackStack()) requireActivity().finish()
                }
            }
        )
    }

    /**
     * The event is sent before navigating. The device id, read with getStringOrEmpty under the
     * "android_id" key, and the value from Helper.getTcNo are passed through AESHelper.encrypt
     * before being attached, and the encrypted Helper.getTcNo value is sent as both cd_user_id and
     * user_id.
     */
    private fun onStartTestClick() {
            FirebaseEvent.instance.eventSend("compliance_test_start") {
                firebaseParameter("button_name", "Devam Et")
                firebaseParameter("steps", "Step 1")
                firebaseParameter("cd_screen_class", "Uygunluk Testi")
                firebaseParameter("cd_screen_name", "Uygunluk Testi Başlangıç")
                firebaseParameter("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                firebaseParameter("cd_user_id", AESHelper.encrypt(Helper.getTcNo()))
                firebaseParameter("user_id", AESHelper.encrypt(Helper.getTcNo()))
            }
        NavigationUtils.navigateSafe(findNavController(), R.id.action_suitabilityTestInfoFragment_to_suitabilityTestStep1Fragment)
    }
}
