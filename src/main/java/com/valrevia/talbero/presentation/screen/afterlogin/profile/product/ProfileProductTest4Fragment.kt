/*
 * Runs one step of a product knowledge questionnaire made of five radio groups, each with three
 * answers. Each answer stores one of the codes 13, 14 or 15 for its risk level in the shared
 * SuitabilityHelper object, and the continue button moves on to the next questionnaire step only
 * when all five levels hold a positive value there. Answers are selected from three sources, in
 * this order: values already in SuitabilityHelper, then the saved test from
 * SuitabilityOldUserHelper, then the test loaded through InvestorViewModel, which is replayed on
 * top when it arrives. Every source selects answers by calling performClick on the radio buttons,
 * so the same click handlers update both the shared state and the button's look.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.product

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.SuitabilityHelper
import com.valrevia.talbero.helpers.SuitabilityOldUserHelper
import com.talbero.hizlihesap.R
import app.binding.FragmentProfileProductTest4Binding
import app.profile.InvestorViewModel

class ProfileProductTest4Fragment : BaseFragment() {

    private lateinit var binding: FragmentProfileProductTest4Binding
    private lateinit var viewModel: InvestorViewModel


    /**
     * These five fields copy the values of the latest successful loaded test; they are only read
     * by the when blocks in observeViewModel, which replay them onto the buttons.
     */
    private var veryLowRiskKnowledge: Int = 0
    private var lowRiskKnowledge: Int = 0
    private var midRiskKnowledge: Int = 0
    private var highRiskKnowledge: Int = 0
    private var veryHighRiskKnowledge: Int = 0

    /**
     * Holds one flag per question, indexed 0 to 4 in the same order as radioGroup1 to radioGroup5;
     * only the click handlers set these flags.
     */
    private val questionAnswered = BooleanArray(5)

    private fun updateContinueButton() {
        // Readiness is read from the radio groups themselves, not from the flags or
        // SuitabilityHelper; checkedRadioButtonId is -1 when no button in a group is checked, so a
        // single unanswered group keeps the inactive look.
        val allAnswered = binding.radioGroup1.checkedRadioButtonId != -1 &&
            binding.radioGroup2.checkedRadioButtonId != -1 &&
            binding.radioGroup3.checkedRadioButtonId != -1 &&
            binding.radioGroup4.checkedRadioButtonId != -1 &&
            binding.radioGroup5.checkedRadioButtonId != -1

        // Both branches set clickability and colours together so the look matches the state;
        // navigation is still guarded separately in the btnVerify handler.
        if (allAnswered) {
            binding.btnVerify.isClickable = true
            binding.btnVerify.setBackgroundColor(Color.parseColor("#0C45CA"))
            binding.btnVerify.setTextColor(Color.WHITE)
        } else {
            binding.btnVerify.isClickable = false
            binding.btnVerify.setBackgroundColor(Color.parseColor("#EDF0F6"))
            binding.btnVerify.setTextColor(Color.parseColor("#C6D1E0"))
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentProfileProductTest4Binding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it is tied to the
        // fragment rather than to its view.
        viewModel = ViewModelProvider(this).get(InvestorViewModel::class.java)
        return binding.root
    }

    private fun observeViewModel() {
        // On a successful response each knowledge value picks a button in its group: 13 the first,
        // 14 the second, 15 the third, and any other value leaves the group unchanged. For
        // example, a midRiskProductKnowledge of 14 clicks rd8, which stores 14 in
        // SuitabilityHelper.midRiskProductKnowledge and refreshes the button. Since this can only
        // run after onClickListener has restored answers, loaded answers replace restored ones.
        viewModel.complianceTest.observe(viewLifecycleOwner) {
            if (it.isSuccess) {

                veryLowRiskKnowledge = it.complianceTestData.veryLowRiskProductKnowledge
                lowRiskKnowledge = it.complianceTestData.lowRiskProductKnowledge
                midRiskKnowledge = it.complianceTestData.midRiskProductKnowledge
                highRiskKnowledge = it.complianceTestData.highRiskProductKnowledge
                veryHighRiskKnowledge = it.complianceTestData.veryHighRiskProductKnowledge

                when (veryLowRiskKnowledge) {
                    13 -> {
                        binding.rd1.performClick()
                    }

                    14 -> {
                        binding.rd2.performClick()
                    }

                    15 -> {
                        binding.rd3.performClick()
                    }
                }
                when (lowRiskKnowledge) {
                    13 -> {
                        binding.rd4.performClick()
                    }

                    14 -> {
                        binding.rd5.performClick()
                    }

                    15 -> {
                        binding.rd6.performClick()
                    }
                }
                when (midRiskKnowledge) {
                    13 -> {
                        binding.rd7.performClick()
                    }

                    14 -> {
                        binding.rd8.performClick()
                    }

                    15 -> {
                        binding.rd9.performClick()
                    }
                }
                when (highRiskKnowledge) {
                    13 -> {
                        binding.rd10.performClick()
                    }

                    14 -> {
                        binding.rd11.performClick()
                    }

                    15 -> {
                        binding.rd12.performClick()
                    }
                }
                when (veryHighRiskKnowledge) {
                    13 -> {
                        binding.rd13.performClick()
                    }

                    14 -> {
                        binding.rd14.performClick()
                    }

                    15 -> {
                        binding.rd15.performClick()
                    }
                }

            }
        }
        // Empty messages are ignored; any other message hides the progress dialog, then "401"
        // opens the unauthorized dialog and any other text is shown in an error dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.toString().isNotEmpty()) {
                hideProgressDialog()
                if (it.toString() == "401") {
                    showUnauthorizedDialog()
                } else
                    showErrorDialog(it.toString(), "")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadComplianceTest()
        // onClickListener has to run before observeViewModel, because the handlers must exist
        // before any performClick, and the restore at its end already selects answers.
        onClickListener()

        observeViewModel()

        // Sets the initial button look after the restore, so when all five answers were restored
        // the button starts active.
        updateContinueButton()

        // The callback is bound to viewLifecycleOwner, so it goes away with the view; when the
        // navigation stack has nothing to pop, popBackStack returns false and the activity is
        // finished instead.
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

    private fun onClickListener() {
        binding.btnVerify.setOnClickListener {
            // Navigation depends on the shared SuitabilityHelper values, with null counted as 0,
            // not on the radio groups; a click while any level is unset does nothing.
            if ((SuitabilityHelper.veryLowRiskProductKnowledge ?: 0) > 0
                && (SuitabilityHelper.lowRiskProductKnowledge ?: 0) > 0
                && (SuitabilityHelper.midRiskProductKnowledge ?: 0) > 0
                && (SuitabilityHelper.highRiskProductKnowledge ?: 0) > 0
                && (SuitabilityHelper.veryHighRiskProductKnowledge ?: 0) > 0
            ) {
                NavigationUtils.navigateSafe(
                    this@ProfileProductTest4Fragment.findNavController(),
                    R.id.action_profileProductTest4Fragment_to_profileProductTest5Fragment
                )
            }
        }

        // Each of the fifteen handlers writes one code into the SuitabilityHelper field for its
        // group (first button 13, second 14, third 15), flags its question and refreshes the
        // button. For example, rd12 is the third button of the fourth group, so it sets
        // highRiskProductKnowledge to 15 and questionAnswered[3].
        binding.rd1.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductKnowledge = 13
            questionAnswered[0] = true
            updateContinueButton()
        }
        binding.rd2.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductKnowledge = 14
            questionAnswered[0] = true
            updateContinueButton()
        }
        binding.rd3.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductKnowledge = 15
            questionAnswered[0] = true
            updateContinueButton()
        }
        binding.rd4.setOnClickListener {
            SuitabilityHelper.lowRiskProductKnowledge = 13
            questionAnswered[1] = true
            updateContinueButton()
        }
        binding.rd5.setOnClickListener {
            SuitabilityHelper.lowRiskProductKnowledge = 14
            questionAnswered[1] = true
            updateContinueButton()
        }
        binding.rd6.setOnClickListener {
            SuitabilityHelper.lowRiskProductKnowledge = 15
            questionAnswered[1] = true
            updateContinueButton()
        }
        binding.rd7.setOnClickListener {
            SuitabilityHelper.midRiskProductKnowledge = 13
            questionAnswered[2] = true
            updateContinueButton()
        }
        binding.rd8.setOnClickListener {
            SuitabilityHelper.midRiskProductKnowledge = 14
            questionAnswered[2] = true
            updateContinueButton()
        }
        binding.rd9.setOnClickListener {
            SuitabilityHelper.midRiskProductKnowledge = 15
            questionAnswered[2] = true
            updateContinueButton()
        }
        binding.rd10.setOnClickListener {
            SuitabilityHelper.highRiskProductKnowledge = 13
            questionAnswered[3] = true
            updateContinueButton()
        }
        binding.rd11.setOnClickListener {
            SuitabilityHelper.highRiskProductKnowledge = 14
            questionAnswered[3] = true
            updateContinueButton()
        }
        binding.rd12.setOnClickListener {
            SuitabilityHelper.highRiskProductKnowledge = 15
            questionAnswered[3] = true
            updateContinueButton()
        }
        binding.rd13.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductKnowledge = 13
            questionAnswered[4] = true
            updateContinueButton()
        }
        binding.rd14.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductKnowledge = 14
            questionAnswered[4] = true
            updateContinueButton()
        }
        binding.rd15.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductKnowledge = 15
            questionAnswered[4] = true
            updateContinueButton()
        }
        // Gives textView16 the same behaviour as the system back press: pop the stack or finish
        // the activity.
        binding.textView16.setOnClickListener {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }

        // Restore the current answers, falling back to the existing user's saved test
        val suitabilityOldUser = SuitabilityOldUserHelper.getSuitabilityOldUser()

        // A value already in SuitabilityHelper wins over the saved user's data, which is only
        // consulted when the current value is none of 13, 14 or 15. For example, with the current
        // value null and the saved value 14, rd2 is clicked, and its handler copies 14 into
        // SuitabilityHelper.
        if (SuitabilityHelper.veryLowRiskProductKnowledge == 13) {
            binding.rd1.performClick()
        } else if (SuitabilityHelper.veryLowRiskProductKnowledge == 14) {
            binding.rd2.performClick()
        } else if (SuitabilityHelper.veryLowRiskProductKnowledge == 15) {
            binding.rd3.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.veryLowRiskProductKnowledge == 13) {
            binding.rd1.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.veryLowRiskProductKnowledge == 14) {
            binding.rd2.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.veryLowRiskProductKnowledge == 15) {
            binding.rd3.performClick()
        }

        // The same precedence applies to the second group, with rd4 to rd6 standing for 13 to 15.
        if (SuitabilityHelper.lowRiskProductKnowledge == 13) {
            binding.rd4.performClick()
        } else if (SuitabilityHelper.lowRiskProductKnowledge == 14) {
            binding.rd5.performClick()
        } else if (SuitabilityHelper.lowRiskProductKnowledge == 15) {
            binding.rd6.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.lowRiskProductKnowledge == 13) {
            binding.rd4.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.lowRiskProductKnowledge == 14) {
            binding.rd5.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.lowRiskProductKnowledge == 15) {
            binding.rd6.performClick()
        }

        // The third group follows the same rule with rd7 to rd9, so a restored answer here is also
        // written back into SuitabilityHelper by its handler.
        if (SuitabilityHelper.midRiskProductKnowledge == 13) {
            binding.rd7.performClick()
        } else if (SuitabilityHelper.midRiskProductKnowledge == 14) {
            binding.rd8.performClick()
        } else if (SuitabilityHelper.midRiskProductKnowledge == 15) {
            binding.rd9.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.midRiskProductKnowledge == 13) {
            binding.rd7.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.midRiskProductKnowledge == 14) {
            binding.rd8.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.midRiskProductKnowledge == 15) {
            binding.rd9.performClick()
        }

        // The fourth group uses rd10 to rd12; a value outside 13 to 15 in both sources leaves the
        // group unanswered and the button inactive.
        if (SuitabilityHelper.highRiskProductKnowledge == 13) {
            binding.rd10.performClick()
        } else if (SuitabilityHelper.highRiskProductKnowledge == 14) {
            binding.rd11.performClick()
        } else if (SuitabilityHelper.highRiskProductKnowledge == 15) {
            binding.rd12.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.highRiskProductKnowledge == 13) {
            binding.rd10.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.highRiskProductKnowledge == 14) {
            binding.rd11.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.highRiskProductKnowledge == 15) {
            binding.rd12.performClick()
        }

        // The last group uses rd13 to rd15; after this block, updateContinueButton has already run
        // once for every group that was restored.
        if (SuitabilityHelper.veryHighRiskProductKnowledge == 13) {
            binding.rd13.performClick()
        } else if (SuitabilityHelper.veryHighRiskProductKnowledge == 14) {
            binding.rd14.performClick()
        } else if (SuitabilityHelper.veryHighRiskProductKnowledge == 15) {
            binding.rd15.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.veryHighRiskProductKnowledge == 13) {
            binding.rd13.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.veryHighRiskProductKnowledge == 14) {
            binding.rd14.performClick()
        } else if (suitabilityOldUser?.complianceTestData?.veryHighRiskProductKnowledge == 15) {
            binding.rd15.performClick()
        }
    }
}
