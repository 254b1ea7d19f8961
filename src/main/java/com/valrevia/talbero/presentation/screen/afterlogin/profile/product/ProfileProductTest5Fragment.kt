/*
 * Shows five questions, each a radio group of three options, and stores each chosen answer as 16,
 * 17 or 18 in the shared SuitabilityHelper frequency fields. When the view is created,
 * onClickListener installs the click handlers and then prefills each group from SuitabilityHelper,
 * falling back to the SuitabilityOldUserHelper data. The view model's compliance-test response
 * later fills only the groups that are still unanswered. Each radio click updates
 * SuitabilityHelper, flags its group in answered and recolors the continue button. The continue
 * button moves on only when all five shared frequencies are positive, and back navigation pops the
 * stack or finishes the activity.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.product

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.FragmentProfileProductTest5Binding
import app.dialog.BaseFragment
import app.profile.InvestorViewModel
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.SuitabilityHelper
import com.valrevia.talbero.helpers.SuitabilityOldUserHelper
import com.valrevia.talbero.model.suitabilityTest.GetComplianceTestResponse
import com.talbero.hizlihesap.R

class ProfileProductTest5Fragment : BaseFragment() {
    private lateinit var binding: FragmentProfileProductTest5Binding
    /**
     * These five fields hold frequencies copied from the latest successful compliance-test
     * response. The default 0 matches no case in restoreSelections, so no group would be clicked
     * from them before a response arrives.
     */
    private var veryLowRiskKnowledge : Int = 0
    private var lowRiskKnowledge : Int = 0
    private var midRiskKnowledge : Int = 0
    private var highRiskKnowledge : Int = 0
    private var veryHighRiskKnowledge : Int = 0

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it to load data and attach
     * observers.
     */
    private lateinit var viewModel : InvestorViewModel

    /**
     * There is one flag per question: index 0 is the very-low group and index 4 the very-high
     * group. A radio listener sets its flag whether the click came from the user or from a prefill
     * performClick.
     */
    private val answered = BooleanArray(5)

    /**
     * Derives the button state from the RadioGroups' checked ids, where -1 means nothing is
     * checked in that group, not from answered or SuitabilityHelper. With four groups checked and
     * one at -1 the button stays grey and not clickable, and checking the fifth turns it blue. It
     * is called from every radio listener and once more at the end of setup.
     */
    private fun updateContinueButton() {
        // Grupların hepsi seçili mi?
        val allRadioGroupsSelected = (binding.radioGroup.checkedRadioButtonId != -1) &&
                (binding.radioGroup2.checkedRadioButtonId != -1) &&
                (binding.radioGroup3.checkedRadioButtonId != -1) &&
                (binding.radioGroup4.checkedRadioButtonId != -1) &&
                (binding.radioGroup5.checkedRadioButtonId != -1)

        // Eğer 5 grup da seçildiyse buton aktif
        if (allRadioGroupsSelected) {
            binding.btnVerify.isClickable = true
            binding.btnVerify.setBackgroundColor(Color.parseColor("#0C45CA"))  // Örneğin mavi renk
            binding.btnVerify.setTextColor(Color.WHITE)
        } else {
            // Turning clickability off blocks taps on the button, and the verify listener also
            // rechecks the shared values on its own.
            binding.btnVerify.isClickable = false
            binding.btnVerify.setBackgroundColor(Color.parseColor("#EDF0F6"))  // Örneğin gri renk
            binding.btnVerify.setTextColor(Color.parseColor("#C6D1E0"))    // Örneğin gri yazı
        }
    }

    /**
     * Must run after onClickListener, because restoreSelections relies on the radio listeners
     * already being installed. The performClick calls are what write SuitabilityHelper and set
     * answered.
     */
    private fun observeViewModel(){
        // On a successful response the five frequency fields are copied and the radio buttons are
        // clicked to match them. A failed response leaves the current selections as they are.
        viewModel.complianceTest.observe(viewLifecycleOwner) { test: GetComplianceTestResponse ->
            if(test.isSuccess){
                // These clicks run after any prefill done in onClickListener, and server values
                // only fill groups that have not been answered yet.
                this.veryLowRiskKnowledge = test.complianceTestData.veryLowRiskProductFrequency
                this.lowRiskKnowledge = test.complianceTestData.lowRiskProductFrequency
                this.midRiskKnowledge = test.complianceTestData.midRiskProductFrequency
                this.highRiskKnowledge = test.complianceTestData.highRiskProductFrequency
                this.veryHighRiskKnowledge = test.complianceTestData.veryHighRiskProductFrequency
                // restoreSelections reads the five fields just assigned, so the copies must come
                // before this call.
                restoreSelections()
            }
        }

        // Empty messages are ignored, so the progress dialog is left as it is. The exact string
        // "401" gets the unauthorized dialog, and any other text is shown as an error with an
        // empty second argument.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { error ->
            if (error.isNotEmpty()) {
                hideProgressDialog()

                if (error == "401") {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(error, "")
                }
            }
        })
    }

    /**
     * A frequency value of 16, 17 or 18 clicks the first, second or third option of its group. The
     * click writes 16, 17 or 18 into the matching SuitabilityHelper frequency. Any other value
     * leaves that group untouched.
     */
    private fun restoreSelections() {
        // For example, if answered[0] is false and veryLowRiskKnowledge is 17, radioButton2 is
        // clicked. That checks it, sets veryLowRiskProductFrequency to 17, sets answered[0] and
        // refreshes the button.
        if (!answered[0]) when (this.veryLowRiskKnowledge) {
            16 -> binding.radioButton1.performClick()
            17 -> binding.radioButton2.performClick()
            18 -> binding.radioButton3.performClick()
        }

        if (!answered[1]) when (this.lowRiskKnowledge) {
            16 -> binding.radioButton4.performClick()
            17 -> binding.radioButton5.performClick()
            18 -> binding.radioButton6.performClick()
        }

        if (!answered[2]) when (this.midRiskKnowledge) {
            16 -> binding.radioButton7.performClick()
            17 -> binding.radioButton8.performClick()
            18 -> binding.radioButton9.performClick()
        }

        if (!answered[3]) when (this.highRiskKnowledge) {
            16 -> binding.radioButton10.performClick()
            17 -> binding.radioButton11.performClick()
            18 -> binding.radioButton12.performClick()
        }

        if (!answered[4]) when (this.veryHighRiskKnowledge) {
            16 -> binding.radioButton13.performClick()
            17 -> binding.radioButton14.performClick()
            18 -> binding.radioButton15.performClick()
        }
    }

    /**
     * All click handlers are wired first and the prefill runs only afterwards, because
     * performClick checks the RadioButton and then invokes the listener installed here. Without
     * the listeners the checks would show on screen, but SuitabilityHelper and answered would stay
     * unchanged.
     */
    private fun onClickListener(){
        binding.btnVerify.setOnClickListener {

            // Gates on the shared SuitabilityHelper values rather than on the radio groups. A null
            // or non-positive frequency in any of the five stops navigation with no message.
            val allFilled = listOf(
                SuitabilityHelper.veryLowRiskProductFrequency,
                SuitabilityHelper.lowRiskProductFrequency,
                SuitabilityHelper.midRiskProductFrequency,
                SuitabilityHelper.highRiskProductFrequency,
                SuitabilityHelper.veryHighRiskProductFrequency
            ).all { it != null && it > 0 }

            if (allFilled) {
                NavigationUtils.navigateSafe(findNavController(),R.id.action_profileProductTest5Fragment_to_profileProductTest6Fragment )
            }
        }

        // Within each group the three buttons write 16, 17 and 18 into that group's frequency. The
        // stored value is therefore what the prefill and restoreSelections map back to a button.
        binding.radioButton1.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductFrequency = 16
            answered[0] = true
            updateContinueButton()
        }

        binding.ivBack.setOnClickListener {
            val navController = findNavController()
            // If there's history in the back stack, pop it
            if (!navController.popBackStack()) {
                // Otherwise finish this fragment's hosting Activity
                requireActivity().finish()
            }
        }

        binding.radioButton2.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductFrequency = 17
            answered[0] = true
            updateContinueButton()
        }

        binding.radioButton3.setOnClickListener {
            SuitabilityHelper.veryLowRiskProductFrequency = 18
            answered[0] = true
            updateContinueButton()
        }

        binding.radioButton4.setOnClickListener {
            SuitabilityHelper.lowRiskProductFrequency = 16
            answered[1] = true
            updateContinueButton()
        }

        binding.radioButton5.setOnClickListener {
            SuitabilityHelper.lowRiskProductFrequency = 17
            answered[1] = true
            updateContinueButton()
        }

        binding.radioButton6.setOnClickListener {
            SuitabilityHelper.lowRiskProductFrequency = 18
            answered[1] = true
            updateContinueButton()
        }

        binding.radioButton7.setOnClickListener {
            SuitabilityHelper.midRiskProductFrequency = 16
            answered[2] = true
            updateContinueButton()
        }

        binding.radioButton8.setOnClickListener {
            SuitabilityHelper.midRiskProductFrequency = 17
            answered[2] = true
            updateContinueButton()
        }

        binding.radioButton9.setOnClickListener {
            SuitabilityHelper.midRiskProductFrequency = 18
            answered[2] = true
            updateContinueButton()
        }

        binding.radioButton10.setOnClickListener {
            SuitabilityHelper.highRiskProductFrequency = 16
            answered[3] = true
            updateContinueButton()
        }

        binding.radioButton11.setOnClickListener {
            SuitabilityHelper.highRiskProductFrequency = 17
            answered[3] = true
            updateContinueButton()
        }

        binding.radioButton12.setOnClickListener {
            SuitabilityHelper.highRiskProductFrequency = 18
            answered[3] = true
            updateContinueButton()
        }

        binding.radioButton13.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductFrequency = 16
            answered[4] = true
            updateContinueButton()
        }

        binding.radioButton14.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductFrequency = 17
            answered[4] = true
            updateContinueButton()
        }

        binding.radioButton15.setOnClickListener {
            SuitabilityHelper.veryHighRiskProductFrequency = 18
            answered[4] = true
            updateContinueButton()
        }
        // In the very-low group prefill, a value already in SuitabilityHelper takes precedence.
        // The old-user data is consulted only when that value is not 16, 17 or 18, for example
        // null. Clicking from SuitabilityHelper writes the same value back, while clicking from
        // the old-user data copies that value into SuitabilityHelper through the listener.
        if(SuitabilityHelper.veryLowRiskProductFrequency  == 16){
            binding.radioButton1.performClick()
        }
        else if(SuitabilityHelper.veryLowRiskProductFrequency  == 17){
            binding.radioButton2.performClick()
        }
        else if(SuitabilityHelper.veryLowRiskProductFrequency == 18){
            binding.radioButton3.performClick()
        }
        else{
            // The ?. chain yields null when there is no old user or no compliance data, which
            // matches none of the branches, so the group stays unchecked.
            if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryLowRiskProductFrequency == 16){
                binding.radioButton1.performClick()
            }
            else if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryLowRiskProductFrequency == 17){
                binding.radioButton2.performClick()
            }
            else if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryLowRiskProductFrequency == 18){
                binding.radioButton3.performClick()
            }
        }
        // The low group follows the same precedence on radioButton4 to radioButton6.
        if(SuitabilityHelper.lowRiskProductFrequency  == 16){
            binding.radioButton4.performClick()
        }
        else if(SuitabilityHelper.lowRiskProductFrequency  == 17){
            binding.radioButton5.performClick()
        }
        else if(SuitabilityHelper.lowRiskProductFrequency == 18){
            binding.radioButton6.performClick()
        }
        else{
            if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.lowRiskProductFrequency == 16){
                binding.radioButton4.performClick()
            }
            else if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.lowRiskProductFrequency == 17){
                binding.radioButton5.performClick()
            }
            else if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.lowRiskProductFrequency == 18){
                binding.radioButton6.performClick()
            }
        }
        // The mid group follows the same precedence on radioButton7 to radioButton9.
        if(SuitabilityHelper.midRiskProductFrequency  == 16){
            binding.radioButton7.performClick()
        }
        else if(SuitabilityHelper.midRiskProductFrequency  == 17){
            binding.radioButton8.performClick()
        }
        else if(SuitabilityHelper.midRiskProductFrequency == 18){
            binding.radioButton9.performClick()
        }
        else{
            if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.midRiskProductFrequency == 16){
                binding.radioButton7.performClick()
            }
            else if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.midRiskProductFrequency == 17){
                binding.radioButton8.performClick()
            }
            else if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.midRiskProductFrequency == 18){
                binding.radioButton9.performClick()
            }
        }
        // The high group follows the same precedence on radioButton10 to radioButton12.
        if(SuitabilityHelper.highRiskProductFrequency  == 16){
            binding.radioButton10.performClick()
        }
        else if(SuitabilityHelper.highRiskProductFrequency  == 17){
            binding.radioButton11.performClick()
        }
        else if(SuitabilityHelper.highRiskProductFrequency == 18){
            binding.radioButton12.performClick()
        }
        else{
            if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.highRiskProductFrequency == 16){
                binding.radioButton10.performClick()
            }
            else if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.highRiskProductFrequency == 17){
                binding.radioButton11.performClick()
            }
            else if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.highRiskProductFrequency == 18){
                binding.radioButton12.performClick()
            }
        }
        // The very-high group follows the same precedence on radioButton13 to radioButton15. Any
        // group prefilled here is flagged in answered, so a later server response cannot override
        // it.
        if(SuitabilityHelper.veryHighRiskProductFrequency  == 16){
            binding.radioButton13.performClick()
        }
        else if(SuitabilityHelper.veryHighRiskProductFrequency  == 17){
            binding.radioButton14.performClick()
        }
        else if(SuitabilityHelper.veryHighRiskProductFrequency == 18){
            binding.radioButton15.performClick()
        }
        else{
            if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryHighRiskProductFrequency == 16){
                binding.radioButton13.performClick()
            }
            else if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryHighRiskProductFrequency == 17){
                binding.radioButton14.performClick()
            }
            else if(SuitabilityOldUserHelper.suitabilityOldUser?.complianceTestData?.veryHighRiskProductFrequency == 18){
                binding.radioButton15.performClick()
            }
        }

    }


    /**
     * Inflates without attaching to the container, because the fragment host adds the returned
     * root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileProductTest5Binding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so this call does not
        // share it with other screens.
        viewModel = ViewModelProvider(this)[InvestorViewModel::class.java]
        return binding.root
    }

    /**
     * The order of setup matters. The load starts before the observers exist, which still works
     * because LiveData hands its latest value to an observer once it is attached and active.
     * Listeners and prefill come next, then the observers, then a final button refresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        binding.ivBack.setOnClickListener {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
        viewModel.loadComplianceTest()
        this.onClickListener()
        this.observeViewModel()
        // Keeps the button in line with the groups even when no prefill click ran, since otherwise
        // only a radio click updates its look.
        updateContinueButton()
        val dispatcher = requireActivity().onBackPressedDispatcher
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Created enabled, it takes the system back press ahead of the default handling
        // and mirrors the ivBack behavior.
        dispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val navController = findNavController()

                    // If there's history in the back stack, pop it
                    if (!navController.popBackStack()) {
                        // Otherwise finish this fragment's hosting Activity
                        requireActivity().finish()
                    }
                }
            }

        )



    }
}
