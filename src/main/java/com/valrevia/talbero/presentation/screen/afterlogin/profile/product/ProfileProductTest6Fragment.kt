/*
 * Presents five three-option questions, one per risk tier from very low to very high, and stores
 * each answer as a volume code of 19, 20 or 21 in the shared SuitabilityHelper object.
 * onViewCreated wires the listeners first, and these restore earlier choices from
 * SuitabilityHelper or SuitabilityOldUserHelper. It then observes the view model, whose loaded
 * compliance test can click the options again and override those choices. Restored and tapped
 * choices run through the same click listeners, which keeps SuitabilityHelper and the verify
 * button's look in step with the selection. Tapping verify sends a SetComplianceTestRequest built
 * from SuitabilityHelper; success navigates onward and failure shows an error dialog.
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
import app.binding.ProfileProductTestBinding4
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.SuitabilityHelper
import com.valrevia.talbero.helpers.SuitabilityOldUserHelper
import com.valrevia.talbero.helpers.eventObserve
import com.valrevia.talbero.model.suitabilityTest.SetComplianceTestRequest
import com.talbero.hizlihesap.R
import app.profile.InvestorViewModel

class ProfileProductTest6Fragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before that
     * call.
     */
    private lateinit var binding: ProfileProductTestBinding4
    private lateinit var viewModel: InvestorViewModel
    /**
     * Volume codes copied from the last successful complianceTest load, one per risk tier. They
     * stay 0 until then, and 0 matches no option in selectPreviousAnswers.
     */
    private var veryLowRiskKnowledge: Int=0
    private var lowRiskKnowledge: Int=0
    private var midRiskKnowledge: Int=0
    private var highRiskKnowledge: Int=0
    private var veryHighRiskKnowledge:Int=0

    /**
     * Index 0 to 4 maps to the very low, low, mid, high and very high risk question; every
     * listener of a question sets its slot to true.
     */
    private val answered = BooleanArray(5) // 5 sorunun cevaplanma durumu

    /**
     * Enables the verify button only when all five radio groups have a checked option, since
     * checkedRadioButtonId is -1 for a group with nothing checked. It is called after each choice
     * and once at the end of onViewCreated.
     */
    private fun updateVerifyButton() {
        val allAnswered = binding.radioGroup1.checkedRadioButtonId != -1 &&
                binding.radioGroup2.checkedRadioButtonId != -1 &&
                binding.radioGroup3.checkedRadioButtonId != -1 &&
                binding.radioGroup4.checkedRadioButtonId != -1 &&
                binding.radioGroup5.checkedRadioButtonId != -1

        if (allAnswered) {
            // isClickable is switched along with the colors, so taps are ignored while the button
            // looks disabled.
            binding.verifyButton.isClickable = true
            binding.verifyButton.setBackgroundColor(Color.parseColor("#0C45CA"))
            binding.verifyButton.setTextColor(Color.WHITE)
        } else {
            binding.verifyButton.isClickable = false
            binding.verifyButton.setBackgroundColor(Color.parseColor("#EDF0F6"))
            binding.verifyButton.setTextColor(Color.parseColor("#C6D1E0"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = ProfileProductTestBinding4.inflate(inflater, container, false)
        // Scoped to this fragment through ViewModelProvider(this), so each screen instance gets
        // its own view model, while the answers live in SuitabilityHelper.
        viewModel = ViewModelProvider(this)[InvestorViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Pops this screen; when there is nothing left to pop, the activity is finished instead.
        // The system back callback below does the same.
        binding.backIcon.setOnClickListener {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }

        // The load starts before the observers are attached; the complianceTest observer handles
        // its result whenever it is delivered.
        viewModel.loadComplianceTest()
        // Besides attaching listeners, this restores earlier answers by clicking options, so
        // SuitabilityHelper may already be written before any load result arrives.
        onClickListener()
        observeViewModel()
        // Runs last because setting a click listener on the verify button marks it clickable. This
        // call restores the disabled state while any group is still empty, for instance on a first
        // visit with no stored answers.
        updateVerifyButton()

        // Bound to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up when the screen is shown again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        })
    }

    private fun observeViewModel(){
        // Result of the setComplianceTest call made by the verify button. Success moves to the
        // done screen through NavigationUtils.navigateSafe; otherwise the returned message and
        // error code are shown.
        eventObserve(viewModel.complianceSetResult) { response ->
            if (response.isSuccess){
                NavigationUtils.navigateSafe(findNavController(), R.id.action_profileProductTest6Fragment_to_profileProductTestDoneFragment)
            }else{
                showErrorDialog(response.message, response.errorCode)
            }
        }

        // Only a successful load is applied. The five volume values are kept just so
        // selectPreviousAnswers can preselect options from them.
        viewModel.complianceTest.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess){
                // Example: a loaded midRiskProductVolume of 20 is stored in midRiskKnowledge.
                // selectPreviousAnswers then clicks radioButton8, which writes 20 into
                // SuitabilityHelper.midRiskProductVolume and sets answered[2].
                veryLowRiskKnowledge = response.complianceTestData.veryLowRiskProductVolume
                lowRiskKnowledge = response.complianceTestData.lowRiskProductVolume
                midRiskKnowledge = response.complianceTestData.midRiskProductVolume
                highRiskKnowledge = response.complianceTestData.highRiskProductVolume
                veryHighRiskKnowledge = response.complianceTestData.veryHighRiskProductVolume

                // Runs after the options restored in onClickListener. A loaded value of 19 to 21
                // replaces that earlier choice, and any other value leaves it in place.
                selectPreviousAnswers()
            }
        }

        // Empty text is ignored. For any other text the progress dialog is hidden first; "401"
        // then opens the unauthorized dialog, and anything else is shown as an error with an empty
        // code.
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (error.toString().isNotEmpty()) {
                hideProgressDialog()
                if (error == "401"){
                    showUnauthorizedDialog()
                }else{
                    showErrorDialog(error!!, "")
                }
            }
        }

    }

    /**
     * Sets the first, second or third option of each group when the loaded volume value is 19,
     * 20 or 21. Any other value leaves that group as it is. performClick runs the same listener as
     * a tap, so each match also writes a volume into SuitabilityHelper and refreshes the verify
     * button.
     */
    private fun selectPreviousAnswers(){
        when (veryLowRiskKnowledge) {
            19 -> binding.radioButton1.performClick()
            20 -> binding.radioButton2.performClick()
            21 -> binding.radioButton3.performClick()
        }
        when (lowRiskKnowledge) {
            19 -> binding.radioButton4.performClick()
            20 -> binding.radioButton5.performClick()
            21 -> binding.radioButton6.performClick()
        }
        when (midRiskKnowledge) {
            19 -> binding.radioButton7.performClick()
            20 -> binding.radioButton8.performClick()
            21 -> binding.radioButton9.performClick()
        }
        when (highRiskKnowledge) {
            19 -> binding.radioButton10.performClick()
            20 -> binding.radioButton11.performClick()
            21 -> binding.radioButton12.performClick()
        }
        when (veryHighRiskKnowledge) {
            19 -> binding.radioButton13.performClick()
            20 -> binding.radioButton14.performClick()
            21 -> binding.radioButton15.performClick()
        }
    }

    /**
     * Attaches the verify and option listeners, then restores stored answers. The listeners must
     * exist before the restoring performClick calls, or those clicks would check options without
     * writing SuitabilityHelper or refreshing the button.
     */
    private fun onClickListener() {
        binding.verifyButton.setOnClickListener {
            // Every field is read from SuitabilityHelper at tap time. This screen writes only the
            // five volume fields, so the education, duration, risk level, knowledge and frequency
            // values are whatever was last stored there.
            viewModel.setComplianceTest(
                SetComplianceTestRequest(
                    reqGuid = Helper.reqGuid,
                    educationId = SuitabilityHelper.educationId,
                    investmentDurationId = SuitabilityHelper.investmentDurationId,
                    riskLevelId = SuitabilityHelper.riskLevelId,
                    veryLowRiskProductKnowledge = SuitabilityHelper.veryLowRiskProductKnowledge,
                    veryLowRiskProductFrequency = SuitabilityHelper.veryLowRiskProductFrequency,
                    veryLowRiskProductVolume = SuitabilityHelper.veryLowRiskProductVolume,
                    lowRiskProductKnowledge = SuitabilityHelper.lowRiskProductKnowledge,
                    lowRiskProductFrequency = SuitabilityHelper.lowRiskProductFrequency,
                    lowRiskProductVolume = SuitabilityHelper.lowRiskProductVolume,
                    midRiskProductKnowledge = SuitabilityHelper.midRiskProductKnowledge,
                    midRiskProductFrequency = SuitabilityHelper.midRiskProductFrequency,
                    midRiskProductVolume = SuitabilityHelper.midRiskProductVolume,
                    highRiskProductKnowledge = SuitabilityHelper.highRiskProductKnowledge,
                    highRiskProductFrequency = SuitabilityHelper.highRiskProductFrequency,
                    highRiskProductVolume = SuitabilityHelper.highRiskProductVolume,
                    veryHighRiskProductKnowledge = SuitabilityHelper.veryHighRiskProductKnowledge,
                    veryHighRiskProductFrequency = SuitabilityHelper.veryHighRiskProductFrequency,
                    veryHighRiskProductVolume = SuitabilityHelper.veryHighRiskProductVolume
                )
            )
        }

        // Options 1 to 3 answer the very low risk question with codes 19, 20 and 21. Each later
        // block of three repeats this pattern for the next tier and answered slot.
        binding.radioButton1.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductVolume = 19
            answered[0] = true
            updateVerifyButton()
        }
        binding.radioButton2.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductVolume = 20
            answered[0] = true
            updateVerifyButton()
        }
        binding.radioButton3.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductVolume = 21
            answered[0] = true
            updateVerifyButton()
        }

        binding.radioButton4.setOnClickListener {
            SuitabilityHelper.lowRiskProductVolume = 19
            answered[1] = true
            updateVerifyButton()
        }
        binding.radioButton5.setOnClickListener {
            SuitabilityHelper.lowRiskProductVolume = 20
            answered[1] = true
            updateVerifyButton()
        }
        binding.radioButton6.setOnClickListener {
            SuitabilityHelper.lowRiskProductVolume = 21
            answered[1] = true
            updateVerifyButton()
        }

        binding.radioButton7.setOnClickListener {
            SuitabilityHelper.midRiskProductVolume = 19
            answered[2] = true
            updateVerifyButton()
        }
        binding.radioButton8.setOnClickListener {
            SuitabilityHelper.midRiskProductVolume = 20
            answered[2] = true
            updateVerifyButton()
        }
        binding.radioButton9.setOnClickListener {
            SuitabilityHelper.midRiskProductVolume = 21
            answered[2] = true
            updateVerifyButton()
        }

        binding.radioButton10.setOnClickListener {
            SuitabilityHelper.highRiskProductVolume = 19
            answered[3] = true
            updateVerifyButton()
        }
        binding.radioButton11.setOnClickListener {
            SuitabilityHelper.highRiskProductVolume = 20
            answered[3] = true
            updateVerifyButton()
        }
        binding.radioButton12.setOnClickListener {
            SuitabilityHelper.highRiskProductVolume = 21
            answered[3] = true
            updateVerifyButton()
        }

        binding.radioButton13.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductVolume = 19
            answered[4] = true
            updateVerifyButton()
        }
        binding.radioButton14.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductVolume = 20
            answered[4] = true
            updateVerifyButton()
        }
        binding.radioButton15.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductVolume = 21
            answered[4] = true
            updateVerifyButton()
        }


        // Seçim
        when (SuitabilityHelper.veryLowRiskProductVolume) {
            // Example: a SuitabilityHelper.veryLowRiskProductVolume of 21 clicks radioButton3,
            // whose listener writes 21 back and sets answered[0]; the old user data is then not
            // consulted for this group.
            19 -> binding.radioButton1.performClick()
            20 -> binding.radioButton2.performClick()
            21 -> binding.radioButton3.performClick()
            else -> {
                // Reached only when the in-memory value is none of 19, 20 or 21. The ?. chain
                // yields null when suitabilityOldUser or complianceTestData is null, and null
                // equals none of the codes, so no option is clicked and the group stays empty.
                if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryLowRiskProductVolume == 19) {
                    binding.radioButton1.performClick()
                } else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryLowRiskProductVolume == 20) {
                    binding.radioButton2.performClick()
                } else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryLowRiskProductVolume == 21) {
                    binding.radioButton3.performClick()
                }
            }
        }

        when (SuitabilityHelper.lowRiskProductVolume) {
            19 -> binding.radioButton4.performClick()
            20 -> binding.radioButton5.performClick()
            21 -> binding.radioButton6.performClick()
            else -> {
                if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.lowRiskProductVolume == 19) {
                    binding.radioButton4.performClick()
                } else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.lowRiskProductVolume == 20) {
                    binding.radioButton5.performClick()
                } else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.lowRiskProductVolume == 21) {
                    binding.radioButton6.performClick()
                }
            }
        }

        when (SuitabilityHelper.midRiskProductVolume) {
            19 -> binding.radioButton7.performClick()
            20 -> binding.radioButton8.performClick()
            21 -> binding.radioButton9.performClick()
            else -> {
                if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.midRiskProductVolume == 19) {
                    binding.radioButton7.performClick()
                } else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.midRiskProductVolume == 20) {
                    binding.radioButton8.performClick()
                } else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.midRiskProductVolume == 21) {
                    binding.radioButton9.performClick()
                }
            }
        }

        when (SuitabilityHelper.highRiskProductVolume) {
            19 -> binding.radioButton10.performClick()
            20 -> binding.radioButton11.performClick()
            21 -> binding.radioButton12.performClick()
            else -> {
                if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.highRiskProductVolume == 19) {
                    binding.radioButton10.performClick()
                } else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.highRiskProductVolume == 20) {
                    binding.radioButton11.performClick()
                } else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.highRiskProductVolume == 21) {
                    binding.radioButton12.performClick()
                }
            }
        }

        // The very high tier follows the same order as the four tiers above: the in-memory value
        // first, then the old user's stored value, and otherwise no selection.
        when (SuitabilityHelper.veryHighRiskProductVolume) {
            19 -> binding.radioButton13.performClick()
            20 -> binding.radioButton14.performClick()
            21 -> binding.radioButton15.performClick()
            else -> {
                // Option 13, 14 or 15 is chosen for a stored code of 19, 20 or 21. Its listener
                // then fills answered[4], the last slot of the array.
                if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryHighRiskProductVolume == 19) {
                    binding.radioButton13.performClick()
                } else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryHighRiskProductVolume == 20) {
                    binding.radioButton14.performClick()
                } else if (SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryHighRiskProductVolume == 21) {
                    binding.radioButton15.performClick()
                }
            }
        }

    }


}
