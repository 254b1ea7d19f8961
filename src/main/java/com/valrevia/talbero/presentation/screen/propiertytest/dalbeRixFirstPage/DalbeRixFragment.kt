/*
 * Shows the first page of a four-option questionnaire and keeps the chosen savings range id in the
 * shared DalbeRix holder. On view creation it asks InvestorTestViewModel for the stored data,
 * shows a progress dialog and observes the results. A successful response re-selects an option by
 * simulating its click, and an id already held in DalbeRix wins over the one in the response. The
 * option listeners record the id and whether the advisor request is due. Continue then either
 * opens the pertinence dialog for option A or moves to the second page, and skipDialog keeps the
 * simulated click from opening that dialog.
 */
package com.valrevia.talbero.presentation.screen.propiertytest.dalbeRixFirstPage

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.CustomServiceErrorDialogBinding
import app.binding.PertinenceTestDialogBinding
import app.binding.PropertyTestBinding
import app.dialog.BaseFragment
import app.viewmodel2.InvestorTestViewModel
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.DalbeRix
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.investorInfo.InvestorAdvisorRequest
import com.talbero.hizlihesap.R

class DalbeRixFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so every listener and observer set up later in onViewCreated can
     * use it.
     */
    private lateinit var binding: PropertyTestBinding
    /**
     * Holds whichever dialog was shown last; each error or pertinence dialog replaces the previous
     * reference.
     */
    private lateinit var alertDialogInstance: AlertDialog
    private val viewModel: InvestorTestViewModel by viewModels()
    /**
     * Read only by the Continue listener to decide whether the advisor request is submitted.
     */
    private var postInvestorAdvisor: Boolean = false

    private fun observeLiveData() {
        viewModel.dalbeRixResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                hideProgressDialog()
                // The whole response is kept in the shared DalbeRix holder, not just in this
                // fragment.
                DalbeRix.dalbeRixData = it
                // Set before the simulated click so option A's listener takes its skip branch
                // instead of opening the pertinence dialog.
                skipDialog = true
                // A locally stored selection takes precedence over the one returned by the service
                if (DalbeRix.savingsAmountRangeId > 0) {
                    // performClick runs the option's listener, which writes the same id back into
                    // DalbeRix.
                    when(DalbeRix.savingsAmountRangeId) {
                        3156 -> binding.optionA.performClick()
                        3157 -> binding.optionB.performClick()
                        3158 -> binding.optionC.performClick()
                        3159 -> binding.optionD.performClick()
                        else -> {
                            Logger.i(
                                "savingsAmountRangeId",
                                "observeLiveData: ${it.data.savingsAmountRangeId}"
                            )
                        }
                    }
                } else {
                    // With no positive local id, the response decides; for example a response id
                    // of 3158 clicks option C, whose listener then stores 3158 in DalbeRix.
                    when(it.data.savingsAmountRangeId) {
                        3156 -> binding.optionA.performClick()
                        3157 -> binding.optionB.performClick()
                        3158 -> binding.optionC.performClick()
                        3159 -> binding.optionD.performClick()
                        else -> {
                            Logger.i(
                                "savingsAmountRangeId",
                                "observeLiveData: ${it.data.savingsAmountRangeId}"
                            )
                        }
                    }
                }
                // Only option A's listener clears the flag itself; after a click on B, C or D, or
                // an unmatched id, it would otherwise stay true and swallow the user's next real
                // tap on option A.
                skipDialog = false
            } else {
                hideProgressDialog()
                // A failed response also ends the progress dialog before its message is shown.
                showErrorDialog(it.message)
            }
        }

        viewModel.advisorResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                hideProgressDialog()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // An empty message opens no dialog and leaves the progress dialog as it is.
            if (it.isNotEmpty()) {
                showErrorDialog(it)
                hideProgressDialog()
            }
        }

    }

    private fun setupClickListeners() {
        binding.apply {

            optionA.setOnClickListener {
                // A real tap opens the dialog; the click simulated after loading resets the flag
                // instead.
                if(!skipDialog) {
                    showPertinenceDialog()
                }else{
                    skipDialog = false
                }
                // Options B, C and D set this back to false. While option A is picked, every
                // Continue press submits the advisor request.
                postInvestorAdvisor = true
                DalbeRix.savingsAmountRangeId = 3156
            }
            optionB.setOnClickListener {
                postInvestorAdvisor = false
                DalbeRix.savingsAmountRangeId = 3157
            }
            optionC.setOnClickListener {
                postInvestorAdvisor = false
                DalbeRix.savingsAmountRangeId = 3158
            }
            optionD.setOnClickListener {
                postInvestorAdvisor = false
                DalbeRix.savingsAmountRangeId = 3159
            }

            continueButton.setOnClickListener {

                if(postInvestorAdvisor){
                    // Sent on every Continue press while option A stays selected, and before the
                    // checks below, so it goes out even though the pertinence dialog opens next.
                    viewModel.submitInvestorAdvisor(InvestorAdvisorRequest(false))
                }


                // With no option checked, Continue does nothing beyond the possible advisor
                // request.
                if (optionA.isChecked || optionB.isChecked || optionC.isChecked || optionD.isChecked) {
                    if (optionA.isChecked) {
                        // Option A is routed through the dialog, which leads to the done screen
                        // rather than the second page.
                        showPertinenceDialog()
                    } else {
                        NavigationUtils.navigateSafe(findNavController(), R.id.action_dalbeRixFragment_to_dalbeRixSecondPageFragment)
                    }
                }
            }

            saveIcon.setOnClickListener {
                showExitDialog()
            }
        }
    }

    private fun setupHeader() {
        binding.appBar.apply {
            tvTitle.text = getString(R.string.propriety_test_title)
            ivTitle.gone()
            ivBack.visible()
            ivNotification.visible()
            ivNotification.setOnClickListener {
                // Handle notification click
                NavigationUtils.navigateSafe(findNavController(), R.id.action_dalbeRixFragment_to_notificationFragment)
            }
            tvTitle.visible()
            ivBack.setOnClickListener {
                // popBackStack returns false when the back stack has nothing to pop, and the
                // activity is closed instead.
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
            // Refers to the outer screen binding, not the app bar, even though it sits inside the
            // app bar's apply block.
            binding.llProgress.visible()
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        val builder = AlertDialog.Builder(requireActivity(),R.style.CustomMaterialDialog)
        alertDialogInstance = builder.create()
        val bindingDialog = CustomServiceErrorDialogBinding.inflate(layoutInflater)
        alertDialogInstance.setView(bindingDialog.root)
        bindingDialog.apply {
            contentText.text = errorMessage
        }
        alertDialogInstance.show()
        bindingDialog.okButton.setOnClickListener {
            alertDialogInstance.dismiss()
        }
    }

    /**
     * Shared between the result observer and option A's listener; it must be true only during the
     * programmatic click.
     */
    var skipDialog = false
    private fun showPertinenceDialog() {
        val builder = AlertDialog.Builder(requireActivity(),R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = PertinenceTestDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.show()
        alertDialogInstance = dialog
        dialogBinding.apply {
            continueButton.setOnClickListener {
                // Continue in the dialog leaves for the done screen, then closes the dialog.
                NavigationUtils.navigateSafe(findNavController(), R.id.action_dalbeRixFragment_to_dalbeRixDoneFragment)
                dialog.dismiss()
            }
            updateButton.setOnClickListener {
                // Update only closes the dialog, leaving the user on this page to pick another
                // option.
                dialog.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PropertyTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        setupClickListeners()
        // The fetch is started before the observers are attached; LiveData hands its latest value
        // to a new observer, so a result set in between is still handled.
        viewModel.fetchDalbeRix()
        showProgressDialog()
        observeLiveData()

        // System back behaves like the header's back arrow; the callback is tied to the view
        // lifecycle and is removed with the view.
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
}
