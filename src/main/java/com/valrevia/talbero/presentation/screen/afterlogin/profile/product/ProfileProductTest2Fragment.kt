/*
 * Runs the investment-duration step of a suitability questionnaire, where one of four options is
 * chosen and stored in SuitabilityHelper as ids 4 to 7. When the view is created it requests the
 * compliance test and shows a progress dialog; the observed result then restores a saved duration
 * by clicking the matching option. Each option click unchecks the other three, swaps the card
 * backgrounds and re-evaluates the continue button. Continue goes to the next step only when
 * SuitabilityHelper holds an education id above zero, and back pops the navigation stack or closes
 * the activity.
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
import app.dialog.BaseFragment
import app.binding.ProfileProductTestBinding2
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.SuitabilityHelper
import com.valrevia.talbero.helpers.SuitabilityOldUserHelper
import com.talbero.hizlihesap.R
import app.profile.InvestorViewModel

class ProfileProductTest2Fragment : BaseFragment() {

    private lateinit var binding: ProfileProductTestBinding2
    private lateinit var viewModel: InvestorViewModel

    /**
     * The button looks enabled when any one of the four radio buttons is checked; when none is, it
     * gets the pale colours and is made non-clickable.
     */
    private fun updateContinueButton() {
        val isSelected = binding.select1Rb.isChecked
                || binding.select2Rb.isChecked
                || binding.select3Rb.isChecked
                || binding.select4Rb.isChecked

        binding.btnVerify.isClickable = isSelected

        binding.btnVerify.setBackgroundColor(
            if (isSelected) Color.parseColor("#0C45CA")
            else Color.parseColor("#EDF0F6")
        )

        binding.btnVerify.setTextColor(
            if (isSelected) Color.WHITE
            else Color.parseColor("#C6D1E0")
        )
    }

    @SuppressLint("LongLogTag")
    private fun observeViewModel() {

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. A null result
        // is ignored and leaves the progress dialog showing.
        viewModel.getComplianceTest().observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isSuccess) {
                    hideProgressDialog()
                    // The whole result is stored before the duration is restored, so the helper
                    // already holds it when the click listeners run.
                    SuitabilityOldUserHelper.setSuitabilityOldUser(it)

                    // Restore the previously saved investment duration (ids 4..7)
                    when(it.complianceTestData.investmentDurationId) {
                        // performClick runs the same listener as a user tap. For example, a saved
                        // id of 6 clicks select3Rb, which writes 6 back to SuitabilityHelper and
                        // enables the button. Any other id selects nothing and leaves the button
                        // disabled.
                        4 -> {
                            binding.select1Rb.performClick()
                        }
                        5 -> {
                            binding.select2Rb.performClick()
                        }
                        6 -> {
                            binding.select3Rb.performClick()
                        }
                        7 -> {
                            binding.select4Rb.performClick()
                        }
                    }
                } else {
                    hideProgressDialog()
                    showErrorDialog(it.message, it.errorCode)
                }
            }
        }

        viewModel.getErrorMessage().observe(viewLifecycleOwner) {
            // The code "401" opens the unauthorized dialog; any other non-empty message is shown
            // as an error with an empty error code.
            if (it.toString().isNotEmpty()) {
                hideProgressDialog()
                if (it == "401"){
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(it!!,"")
                }
            }
        }

    }

    private fun setupDurationOptions() {

        // All four listeners follow one pattern: highlight their own card, uncheck and reset the
        // other three, then save the id. Option 1 saves 4, option 2 saves 5, option 3 saves 6 and
        // option 4 saves 7.
        binding.select1Rb.setOnClickListener {

            binding.select1Lyt.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

            binding.select2Rb.isChecked = false
            binding.select3Rb.isChecked = false
            binding.select4Rb.isChecked = false

            binding.select2Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select3Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select4Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)

            SuitabilityHelper.setInvestmentDurationId(4)

            // This must run after the other buttons are unchecked, so the enabled state matches
            // the final selection.
            updateContinueButton()
        }

        binding.select2Rb.setOnClickListener {

            binding.select2Lyt.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

            binding.select1Rb.isChecked = false
            binding.select3Rb.isChecked = false
            binding.select4Rb.isChecked = false

            binding.select1Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select3Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select4Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)

            SuitabilityHelper.setInvestmentDurationId(5)

            updateContinueButton()
        }

        binding.select3Rb.setOnClickListener {

            binding.select3Lyt.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

            binding.select2Rb.isChecked = false
            binding.select1Rb.isChecked = false
            binding.select4Rb.isChecked = false

            binding.select2Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select1Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select4Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)

            SuitabilityHelper.setInvestmentDurationId(6)

            updateContinueButton()
        }

        binding.select4Rb.setOnClickListener {

            binding.select4Lyt.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

            binding.select2Rb.isChecked = false
            binding.select3Rb.isChecked = false
            binding.select1Rb.isChecked = false

            binding.select2Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select3Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.select1Lyt.setBackgroundResource(R.drawable.rounded_rcyc_default)

            SuitabilityHelper.setInvestmentDurationId(7)

            updateContinueButton()
        }
    }

    private fun setupNavigationButtons() {
        binding.ivBack.setOnClickListener {
            // popBackStack returns false when there is nothing to pop, and then the host activity
            // is closed.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }

        binding.btnVerify.setOnClickListener {
            // The gate reads the education id, not the duration chosen on this screen. A null or
            // zero value makes the tap do nothing.
            if (SuitabilityHelper.getEducationId() != null && SuitabilityHelper.getEducationId()!! > 0) {
                NavigationUtils.navigateSafe(
                    findNavController(),
                    R.id.action_profileProductTest2Fragment_to_profileProductTest3Fragment
                )
                Helper.setBackButtonVisible(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileProductTestBinding2.inflate(inflater, container, false)
        // The view model is scoped to this fragment, so it is recreated whenever the fragment is.
        viewModel = ViewModelProvider(this)[InvestorViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadComplianceTest()

        // The progress dialog is hidden only by the observers set up below, either on a result or
        // on an error message.
        showProgressDialog()
        setupNavigationButtons()
        // This runs after setupNavigationButtons because setting a click listener makes a view
        // clickable again. In this order, the button starts out non-clickable.
        updateContinueButton()
        setupDurationOptions()
        observeViewModel()

        // System back behaves like ivBack. Because the callback is tied to viewLifecycleOwner, it
        // is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
            }
        )
    }
}
