/*
 * Runs the first step of the suitability test, where the user picks one of three education
 * options. On view creation it asks InvestorViewModel to load the compliance test, shows a
 * progress dialog, wires the click listeners and observes the results. A successful response is
 * stored through SuitabilityOldUserHelper and preselects the saved education by clicking the
 * matching option. Each option click leaves only that option checked, records its id in
 * SuitabilityHelper and refreshes the verify button, which moves on to the second test screen.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.product

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.ProfileProductTestBinding
import app.dialog.BaseFragment
import app.profile.InvestorViewModel
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.SuitabilityHelper
import com.valrevia.talbero.helpers.SuitabilityOldUserHelper
import com.valrevia.talbero.helpers.SuitabilityTestEnum
import com.valrevia.talbero.model.suitabilityTest.GetComplianceTestResponse
import com.talbero.hizlihesap.R

class ProfileProductTest1Fragment : BaseFragment() {
    private lateinit var binding: ProfileProductTestBinding
    private lateinit var viewModel: InvestorViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileProductTestBinding.inflate(inflater, container, false)
        // The ViewModel is scoped to this fragment, so its loaded test and error state do not
        // outlive it.
        viewModel = ViewModelProvider(this)[InvestorViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress dialog is hidden when the compliance test response arrives or on a
        // non-empty error message.
        viewModel.loadComplianceTest()
        showProgressDialog()

        setupNavigationClicks()
        setupEducationSelection()
        // Must run after setupNavigationClicks: setting a click listener makes btnVerify
        // clickable, and this call turns that off again while no option is checked.
        updateButtonState()
        observeViewModel16()

        // Tied to viewLifecycleOwner so the callback is removed with the view; it behaves like
        // ivBack, finishing the activity when there is nothing to pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val popped = findNavController().popBackStack()
                if (!popped) {
                    requireActivity().finish()
                }
            }
        })
    }

    /**
     * Only isClickable and colors change, so an unselected button still shows but ignores taps.
     */
    private fun updateButtonState() {
        val isSelected = binding.select1Rb.isChecked
                || binding.select2Rb.isChecked
                || binding.select3Rb.isChecked

        // The first color in each pair applies when an option is checked, the second when none is.
        binding.btnVerify.apply {
            isClickable = isSelected
            setBackgroundColor(
                Color.parseColor(
                    if (isSelected) "#0C45CA" else "#EDF0F6"
                )
            )
            setTextColor(
                Color.parseColor(
                    if (isSelected) "#FFFFFF" else "#C6D1E0"
                )
            )
        }
    }

    @SuppressLint("LongLogTag")
    private fun observeViewModel16() {
        viewModel.getComplianceTest().observe(viewLifecycleOwner)
        { response ->
            handleComplianceResponse(response)
        }

        viewModel.getErrorMessage().observe(viewLifecycleOwner) { err ->
            if (err.toString().isNotEmpty()) {
                hideProgressDialog()
                // The literal "401" selects the unauthorized dialog; any other non-empty message
                // goes to the generic error dialog with an empty code.
                if (err == "401") {
                    showUnauthorizedDialog()
                } else
                    showErrorDialog(err!!, "")
            }
        }
    }

    private fun handleComplianceResponse(response: GetComplianceTestResponse?) {
        // A null response does nothing, leaving the progress dialog up until an error message
        // arrives.
        response?.let {
            if (it.isSuccess == true) {
                hideProgressDialog()
                // The whole response is stored before the preselection clicks below, so that data
                // is already saved when the click listeners run.
                SuitabilityOldUserHelper.setSuitabilityOldUser(it)

                // performClick runs the same listener as a user tap, so the id is saved and the
                // button enabled. For example, educationId 2 checks select2Rb and saves id 2; any
                // value outside 1 to 3 leaves nothing selected.
                when (it.complianceTestData.educationId) {
                    1 -> binding.select1Rb.performClick()
                    2 -> binding.select2Rb.performClick()
                    3 -> binding.select3Rb.performClick()
                }
            } else {
                hideProgressDialog()
                // A response whose success flag is false or null passes its own message and code
                // to the dialog.
                showErrorDialog(
                    errorMessage = it.message, errorCode = it.errorCode
                )
            }
        }
    }


    private fun setupEducationSelection() {
        var education = SuitabilityTestEnum.None
        binding.select1Rb.setOnClickListener {
            with(binding) {
                // The radio buttons are kept exclusive by hand: each listener unchecks the other
                // two and resets their backgrounds, so at most one stays checked.
                select1Lyt.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
                select2Rb.isChecked = false
                select2Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
                select3Rb.isChecked = false
                select3Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            }
            education = SuitabilityTestEnum.PrimarySchool
            // The id written here, 1 to 3, matches the educationId values read back in
            // handleComplianceResponse.
            SuitabilityHelper.setEducationId(1)
            updateButtonState()
        }

        binding.select2Rb.setOnClickListener {
            with(binding) {
                select2Lyt.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
                select1Rb.isChecked = false
                select1Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
                select3Rb.isChecked = false
                select3Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            }
            education = SuitabilityTestEnum.HighSchool
            SuitabilityHelper.setEducationId(2)
            updateButtonState()
        }

        binding.select3Rb.setOnClickListener {
            with(binding) {
                select3Lyt.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
                select2Rb.isChecked = false
                select2Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
                select1Rb.isChecked = false
                select1Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            }
            education = SuitabilityTestEnum.University
            SuitabilityHelper.setEducationId(3)
            updateButtonState()
        }
    }

    private fun setupNavigationClicks() {
        binding.ivBack.setOnClickListener {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }

        // Reachable only once an option is checked, because updateButtonState clears clickability
        // otherwise.
        binding.btnVerify.setOnClickListener {
            // A shared flag is set through Helper before the move to the second test screen.
            Helper.setBackButtonVisible(true)
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_profileProductTest1Fragment_to_profileProductTest2Fragment
            )
        }
    }
}
