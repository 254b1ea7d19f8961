/*
 * Collects the monthly income, the income source and an obligation choice with its amount, keeps
 * them in the shared DalbeRix holder, and submits the full answer set. onViewCreated restores the
 * fields from ids already in DalbeRix, falling back to the loaded dalbeRixData. It then wires the
 * clicks, the view model observers and back handling, and onResume later attaches the dropdown
 * adapters built from the dalbeRixData lists. Answers reach DalbeRix as the user acts (item taps,
 * radio taps, the amount watcher) and again on Continue, which maps visible texts back to ids,
 * sends a SetDalbeRixRequest and waits for the view model's result.
 */
package com.valrevia.talbero.presentation.screen.propiertytest.dalbeRixThirdPage

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.PropertyTestThirdPageBinding
import app.dialog.BaseFragment
import app.galvovan.SetDalbeRixViewModel
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.DalbeRix
import com.valrevia.talbero.helpers.eventObserve
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.investorInfo.ListData
import com.valrevia.talbero.model.dalbeRix.SetDalbeRixRequest
import com.talbero.hizlihesap.R
import investor.ui.ListDataArrayAdapter

/**
 * Third page of the propriety test. It edits the monthly income, the income source and the
 * obligation fields in the shared DalbeRix holder, then submits all answers with
 * SetDalbeRixViewModel.
 */
class DalbeRixThirdPageFragment : BaseFragment() {

    /**
     * Set in onCreateView and read by every other method here, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: PropertyTestThirdPageBinding

    /**
     * Scoped to this fragment by viewModels(); its success event and error LiveData are consumed
     * in observeViewModel after setDalbeRix is called from Continue.
     */
    private val viewModel: SetDalbeRixViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = PropertyTestThirdPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The dropdown lists are rebuilt from dalbeRixData on every resume. If that data is
        // null, both dropdowns get no adapter and stay empty.
        if (DalbeRix.dalbeRixData != null) {

            // New lists are built on each resume, so each adapter gets its own ArrayList holding
            // the elements of the loaded dalbeRixData lists.
            val monthlyIncomeArrayList:ArrayList<ListData> = ArrayList()
            if (monthlyIncomeArrayList.size < 1) {
                monthlyIncomeArrayList.addAll(
                    DalbeRix.dalbeRixData!!.data.proprietyMonthlyIncomeList
                )
            }
            val monthlyIncomeSourceArrayList:ArrayList<ListData> = ArrayList()
            if (monthlyIncomeSourceArrayList.size < 1) {
                monthlyIncomeSourceArrayList.addAll(
                    DalbeRix.dalbeRixData!!.data.monthlyIncomeSourceList
                )

            }

            val monthlyIncomeArrayAdapter =
                ListDataArrayAdapter(
                    requireContext(),
                    R.layout.dropdown_item,
                    monthlyIncomeArrayList
                )
            binding.autoCompleteMonthlyIncome.setAdapter(monthlyIncomeArrayAdapter)
            // The position is resolved through the same adapter that fed the dropdown, so the id
            // matches the row shown; the !! throws if getItem returns null.
            binding.autoCompleteMonthlyIncome.setOnItemClickListener { parent, view, position, _ ->
                val selectedValue = monthlyIncomeArrayAdapter.getItem(position)
                // The chosen id is written to DalbeRix as soon as an item is tapped. The
                // typed text is read again on Continue by saveMonthlyIncomeId.
                DalbeRix.proprietyMonthlyIncomeId =selectedValue?.id!!
            }
            val monthlyIncomeSourceArrayAdapter =
                ListDataArrayAdapter(
                    requireContext(),R.layout.dropdown_item,
                    monthlyIncomeSourceArrayList
                )
            binding.autoCompleteTypeOfMonthlyIncome.setAdapter(monthlyIncomeSourceArrayAdapter)

            // Same pattern as the income dropdown, but the tapped row's id goes into
            // DalbeRix.monthlyIncomeSourceId.
            binding.autoCompleteTypeOfMonthlyIncome.setOnItemClickListener { parent,
                                                                             view, position, _ ->
                val selectedValue = monthlyIncomeSourceArrayAdapter.getItem(position)
                DalbeRix.monthlyIncomeSourceId =selectedValue?.id!!
            }
        }
    }
    /**
     * Annotated because setUpStates and setClick carry the same API level requirement.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setUpStates runs before setClick, so its performClick calls on the radios
        // only toggle them without the DalbeRix-writing listeners. The amount watcher is added
        // after the restored text is set, so restoring does not rewrite DalbeRix.amount.
        setCustomAppbar()
        setUpStates()
        setClick()
        observeViewModel()
        setupBackPressHandler()
    }
    private fun setCustomAppbar(){
       val customAppBar = binding.customAppbar
        with(customAppBar) {
            tvTitle.text = getString(R.string.propriety_test_title)
           ivTitle.gone()
            ivBack.visible()
            ivNotification.visible()
            // The notification icon navigates with navigateSafe instead of calling navigate
            // directly on the controller.
            ivNotification.setOnClickListener {
                NavigationUtils.navigateSafe(
                    findNavController(),
                    R.id.action_dalbeRixThirdFragment_to_notificationFragment

                )
            }
            tvTitle.visible()
            // Pops this page off the navigation back stack; when nothing can be popped, the
            // hosting activity is finished instead.
            ivBack.setOnClickListener {
                val navController = findNavController()
                val popped = navController.popBackStack()
                if (!popped) {
                    requireActivity().finish()
                }
            }
            // The progress strip is part of this fragment's layout and is only made visible here.
            binding.llProgress.visible()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setUpStates() {
        // A positive id already held in DalbeRix wins over the value from dalbeRixData.
        // For example, returning to this page shows the user's last pick, not the loaded answer.
        if (DalbeRix.proprietyMonthlyIncomeId > 0) {
            // Maps a known id to its label, for example 3166 shows monthly_income3. Any other
            // positive id, such as 5, empties the field, and Continue then asks for income again.
            when (DalbeRix.proprietyMonthlyIncomeId) {
                3164 -> {
                    binding.autoCompleteMonthlyIncome.setText(getString(R.string.monthly_income1))
                }
                3165 -> {
                    binding.autoCompleteMonthlyIncome.setText(getString(R.string.monthly_income2))
                }
                3166 -> {
                    binding.autoCompleteMonthlyIncome.setText(getString(R.string.monthly_income3))
                }
                3167 -> {
                    binding.autoCompleteMonthlyIncome.setText(getString(R.string.monthly_income4))
                }
                else -> {
                    binding.autoCompleteMonthlyIncome.setText("")
                }
            }
        }  else if (DalbeRix.dalbeRixData != null) {
            when (DalbeRix.dalbeRixData!!.data.proprietyMonthlyIncomeId) {
                3164 -> {
                    binding.autoCompleteMonthlyIncome.setText(getString(R.string.monthly_income1))
                }
                3165 -> {
                    binding.autoCompleteMonthlyIncome.setText(getString(R.string.monthly_income2))
                }
                3166 -> {
                    binding.autoCompleteMonthlyIncome.setText(getString(R.string.monthly_income3))
                }
                3167 -> {
                    binding.autoCompleteMonthlyIncome.setText(getString(R.string.monthly_income4))
                }
                else -> {
                    binding.autoCompleteMonthlyIncome.setText("")
                }
            }

        }

        // Same rule as the income field, using the four source ids 3160 to 3163 and their string
        // resources.
        if (DalbeRix.monthlyIncomeSourceId > 0) {
            when (DalbeRix.monthlyIncomeSourceId) {
                3160 -> {
                    binding.autoCompleteTypeOfMonthlyIncome.setText(getString(R.string.fee))
                }
                3161 -> {
                    binding.autoCompleteTypeOfMonthlyIncome.setText(getString(R.string.self_employment_income))
                }
                3162 -> {
                    binding.autoCompleteTypeOfMonthlyIncome.setText(getString(R.string.pension_income))
                }
                3163 -> {
                    binding.autoCompleteTypeOfMonthlyIncome.setText(getString(R.string.rent_interest_etc_income))
                }
                else -> {
                    binding.autoCompleteTypeOfMonthlyIncome.setText("")
                }
            }
        } else if (DalbeRix.dalbeRixData != null) {
            when (DalbeRix.dalbeRixData!!.data.monthlyIncomeSourceId) {
                3160 -> {
                    binding.autoCompleteTypeOfMonthlyIncome.setText(getText(R.string.fee))
                }
                3161 -> {
                    binding.autoCompleteTypeOfMonthlyIncome.setText(getString(R.string.self_employment_income))
                }
                3162 -> {
                    binding.autoCompleteTypeOfMonthlyIncome.setText(getString(R.string.pension_income))
                }
                3163 -> {
                    binding.autoCompleteTypeOfMonthlyIncome.setText(getString(R.string.rent_interest_etc_income))
                }
                else -> {
                    binding.autoCompleteTypeOfMonthlyIncome.setText("")
                }
            }
        }
        // 0 restores None, a positive id restores There is with the stored amount, and a negative
        // id falls through to the loaded data.
        if (DalbeRix.anObligationId == 0)
        {
            binding.rbNone.performClick()
            binding.etAmount.isFocusableInTouchMode = false
            binding.etAmount.setText("")
            binding.etAmount.isFocusable = false
        }else if (DalbeRix.anObligationId > 0)
        {
            binding.etAmount.isFocusableInTouchMode = true
            binding.etAmount.requestFocus()
            // The amount shown comes from DalbeRix.amount, which the watcher and
            // saveObligationStates keep as a plain digit count.
            binding.etAmount.setText(DalbeRix.amount.toString())
            binding.rbThereIs.performClick()
        }else if (DalbeRix.dalbeRixData != null) {
            // Only 0 and 1 are handled here; any other loaded value leaves both radios and the
            // amount field as the layout defines them.
            when (DalbeRix.dalbeRixData!!.data.anObligationId)
            {
                0 -> {
                    binding.rbNone.performClick()
                    binding.etAmount.isFocusableInTouchMode = false
                    binding.etAmount.setText("")
                    binding.etAmount.isFocusable = false
                }
                1 ->{
                    binding.rbThereIs.performClick()
                    binding.etAmount.isFocusableInTouchMode = true
                    binding.etAmount.requestFocus()
                }
            }
        }

        // The watcher keeps only the digits, so "1.500" is stored as 1500. Clearing the field
        // leaves the previous amount in place. A digit run beyond Int range, such as 3000000000,
        // also leaves the previous amount in place.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field never reaches the parse, so DalbeRix.amount keeps its last value
                // when the user deletes all text.
                val length = s.toString().length
                if (length > 0){
                    val cleanStringText = s.toString().filter { it.isDigit() }
                    if (cleanStringText.isNotEmpty()){
                        cleanStringText.toIntOrNull()?.let { DalbeRix.amount = it }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


    }
    private fun observeViewModel() {
        // On success the progress dialog is hidden and the result page is opened; otherwise the
        // response's message and error code go to the error dialog.
        eventObserve(viewModel.successEvent) {
            if (it.isSuccess) {
                hideProgressDialog()
                Logger.i("setDalbeRixRequest", "isSuccess")
                NavigationUtils.navigateSafe(
                    findNavController(),
                    R.id.action_dalbeRixThirdPageFragment_to_dalbeRixResultPageFragment
                )
            } else {
                hideProgressDialog()
                showErrorDialog(it.message, it.errorCode)
            }
        }

        // Observed with the view lifecycle owner, so the observer is dropped when this view is
        // destroyed and added again on the next onViewCreated.
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (error.toString().isNotEmpty()) {
                showErrorDialog(error!!, "")
                hideProgressDialog()
            }
        }
    }
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setClick() {
        binding.btnContinue.setOnClickListener {
            // Example: There is checked with "1.500" gives 1500 and passes; "abc" has no digits,
            // toIntOrNull returns null, and alert_amount_info is shown. With neither radio checked
            // this toast is also shown.
            if ((binding.rbThereIs.isChecked && (binding.etAmount.text.toString().filter { it.isDigit() }.toIntOrNull() != null)) || binding.rbNone.isChecked) {

                // Both dropdowns must have text that differs from their prompt strings; otherwise
                // alert_income_info is shown and nothing is sent.
                if (binding.autoCompleteMonthlyIncome.text.toString().length > 0 && binding.autoCompleteTypeOfMonthlyIncome.text.toString().length > 0
                    &&
                    binding.autoCompleteMonthlyIncome.text.toString() != getText(R.string.choose_your_monthly_income)
                    && binding.autoCompleteTypeOfMonthlyIncome.text.toString() !=
                    getText(R.string.choose_your_source_of_monthly_income)
                ) {
                    // These run before the request is built so that DalbeRix holds ids matching
                    // the visible texts; text that matches no label leaves the earlier id, for
                    // example one set by an item tap.
                    saveMonthlyIncomeId()
                    saveMonthlyIncomeSourceId()
                    saveObligationStates()

                   // The amount is sent only for obligation 1; any other value sends 0 even if
                   // DalbeRix.amount still holds an earlier number.
                   if ( DalbeRix.anObligationId == 1){
                       viewModel.setDalbeRix(
                           SetDalbeRixRequest(
                               DalbeRix.anObligationId,
                               DalbeRix.customerClassId,
                               DalbeRix.monthlyIncomeSourceId,
                               DalbeRix.proprietyMonthlyIncomeId,
                               DalbeRix.savingsAmountRangeId,
                               DalbeRix.amount
                           )
                       )
                   }else{
                       viewModel.setDalbeRix(
                           SetDalbeRixRequest(
                               DalbeRix.anObligationId,
                               DalbeRix.customerClassId,
                               DalbeRix.monthlyIncomeSourceId,
                               DalbeRix.proprietyMonthlyIncomeId,
                               DalbeRix.savingsAmountRangeId,
                               0
                           )
                       )
                   }
                    // The dialog stays up until one of the observers in observeViewModel hides it.
                    showProgressDialog()
                } else {
                    Toast.makeText(requireContext(), getString(R.string.alert_income_info), Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.alert_amount_info), Toast.LENGTH_LONG).show()
            }
        }
        binding.rbThereIs.setOnClickListener {
            binding.etAmount.isFocusableInTouchMode = true
            // Tapping the radio updates DalbeRix straight away, so the choice survives
            // leaving this page before Continue.
            DalbeRix.anObligationId = 1
            binding.etAmount.requestFocus()


        }
        // Clearing the text here does not reset DalbeRix.amount, because the watcher ignores empty
        // text; the request still sends 0 for this case.
        binding.rbNone.setOnClickListener { v ->
            binding.etAmount.isFocusableInTouchMode = false
            DalbeRix.anObligationId = 0
            binding.etAmount.setText("")
            binding.etAmount.isFocusable = false

        }
        // The save icon only opens the exit dialog; it does not write any answer to DalbeRix.
        binding.ivSaveIcon.setOnClickListener {
            showExitDialog()
        }
    }
    /**
     * Called only after Continue's check, so when There is is checked the digit filter yields text
     * that toInt can parse.
     */
    private fun saveObligationStates() {
        if (binding.rbThereIs.isChecked){
            DalbeRix.anObligationId = 1
            DalbeRix.amount = binding.etAmount.text.toString().filter { it.isDigit() }.toInt()
        }else{
            DalbeRix.anObligationId = 0
        }
    }
    /**
     * Reverse of the mapping in setUpStates: a label text becomes its id, and text matching no
     * label leaves proprietyMonthlyIncomeId unchanged.
     */
    private fun saveMonthlyIncomeId(){
        when (binding.autoCompleteMonthlyIncome.text.toString()) {
            getString(R.string.monthly_income1) -> {
                DalbeRix.proprietyMonthlyIncomeId = 3164
            }
            getString(R.string.monthly_income2) -> {
                DalbeRix.proprietyMonthlyIncomeId = 3165
            }
            getString(R.string.monthly_income3) -> {
                DalbeRix.proprietyMonthlyIncomeId = 3166
            }
            getString(R.string.monthly_income4) -> {
                DalbeRix.proprietyMonthlyIncomeId = 3167
            }
        }
    }

    /**
     * Reverse of the source mapping in setUpStates, with the same rule that unmatched text keeps
     * the current monthlyIncomeSourceId.
     */
    private fun saveMonthlyIncomeSourceId(){
        when (binding.autoCompleteTypeOfMonthlyIncome.text.toString()) {
            getString(R.string.fee) -> {
                DalbeRix.monthlyIncomeSourceId = 3160
            }
            getString(R.string.self_employment_income) -> {
                DalbeRix.monthlyIncomeSourceId = 3161
            }
            getString(R.string.pension_income) -> {
                DalbeRix.monthlyIncomeSourceId = 3162
            }
            getString(R.string.rent_interest_etc_income) -> {
                DalbeRix.monthlyIncomeSourceId = 3163
            }
        }
    }
    private fun setupBackPressHandler() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view; it mirrors the app
        // bar back icon by popping or finishing the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val navController = findNavController()
                    val popped = navController.popBackStack()
                    if (!popped) {
                        requireActivity().finish()
                    }
                }
            }
        )
    }

}
