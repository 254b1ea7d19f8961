/*
 * Shows an investor's income details (monthly income, total wealth, occupation and wealth source),
 * lets the user pick each from a bottom-sheet list, and submits the four chosen ids. When the view
 * is created it asks the view model to load the investor data. The observer then fills the text
 * fields, copies already-set ids into InvestorInfo, caches the four option lists and only then
 * wires the field taps to showSelectionDialog. Picks come back through SelectionItemListener,
 * which writes the id into InvestorInfo and the label into the binding, then calls processValues
 * to enable or disable the next button. The next button validates the four texts, sends the ids to
 * updateIncomeInformation and logs an analytics event; update results and errors arrive through
 * further observers.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.incomeinfo

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.BottomSheetItemBinding
import app.binding.FragmentInvestorIncomeInformationBinding
import app.dialog.BaseFragment
import app.listeners.OnInvestorSelectListener
import app.profile.InvestorViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.InvestorInfo
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.investorInfo.ListData
import com.valrevia.talbero.model.updateInvestorIncomeInformation.UpdateInvestorIncomeInformationRequest
import com.talbero.hizlihesap.R
import investor.ui.SelectableListAdapter
import java.text.Collator
import java.util.Locale

class InvestorIncomeInformationFragment : BaseFragment() {
    /**
     * Holds the most recently opened selection dialog. showSelectionDialog replaces it on each
     * open, and both SelectionItemListener and the discard button cancel whichever dialog it holds
     * at tap time.
     */
    private lateinit var dialog:Dialog
    private var submitted = false
    private lateinit var binding: FragmentInvestorIncomeInformationBinding
    private lateinit var viewModel: InvestorViewModel
    /**
     * Option lists cached from the first successful load. The observer fills each one only while
     * it is empty, so later emissions never append duplicates; the occupation and wealth source
     * lists are stored already sorted.
     */
    private val monthlyIncomeItems: MutableList<ListData> = ArrayList<ListData>()
    private val totalWealthItems: MutableList<ListData> = ArrayList<ListData>()
    private val occupationItems: MutableList<ListData> = ArrayList<ListData>()
    private val wealthSourceItems: MutableList<ListData> = ArrayList<ListData>()
    private lateinit var occupationAdapter: SelectableListAdapter
    /**
     * Enables the next button only when all four ids in InvestorInfo are non-zero, since zero
     * means nothing is chosen. For example, with occupationId 0 and the other three set, the
     * button stays unclickable with the muted colors. It is called after the load, after each
     * applied pick and once at start.
     */
    private fun processValues() {
        with(InvestorInfo) {
            when (monthlyIncomeId != 0 && totalWealthId != 0 && occupationId != 0 && wealthSourceId != 0) {
                true -> {
                    binding.nextButton.apply {
                        isClickable = true /* İleri butonu aktif*/
                        setBackgroundColor(Color.parseColor("#0C45CA"))
                        setTextColor(Color.WHITE)
                    }
                }
                else -> {
                    binding.nextButton.apply {
                        isClickable = false /* İleri butonu pasif*/
                        setBackgroundColor(Color.parseColor("#EDF0F6"))
                        setTextColor(Color.parseColor("#C6D1E0"))
                    }

                }
            }
        }
    }

    private fun observeViewModel() {
        // On success, each non-zero id from the server is shown as its matching label and copied
        // into InvestorInfo. A returning user therefore starts with their saved choices, and the
        // next button can become active.
        viewModel.investorInfo.observe(viewLifecycleOwner, Observer {
            when (it.isSuccess) {
                true -> {
                    hideProgressDialog()
                    if (it.data.monthlyIncomeId != 0) {
                        binding.apply {
                            incomeText.text =
                                it.data.monthlyIncomeList.first { i -> i.id == it.data.monthlyIncomeId }.value
                            InvestorInfo.monthlyIncomeId = it.data.monthlyIncomeId
                        }
                    }
                    if(it.data.occupationId != 0) {
                        it.data.occupationList.find { i-> i.id == it.data.occupationId }?.let { occupation ->
                            binding.apply {
                                jobText.text = occupation.value
                                InvestorInfo.occupationId = it.data.occupationId
                            }
                        }
                    }
                    if(it.data.totalWealthId != 0) {
                        binding.apply {
                            accumulationText.text = it.data.totalWealthList.first { i-> i.id == it.data.totalWealthId }.value
                            InvestorInfo.totalWealthId = it.data.totalWealthId
                        }
                    }
                    if(it.data.wealthSourceId != 0) {
                        binding.apply {
                            incomeSourceText.text = it.data.wealthSourceList.first { i-> i.id == it.data.wealthSourceId }.value
                            InvestorInfo.wealthSourceId = it.data.wealthSourceId
                        }
                    }
                    if (monthlyIncomeItems.size < 1) {
                        monthlyIncomeItems.addAll(it.data.monthlyIncomeList)
                    }
                    // Field taps are wired only here, so before the data arrives tapping a field
                    // opens nothing; by the time a tap can open a sheet, the lists below are
                    // filled.
                    binding.incomeLayout.setOnClickListener {
                        showSelectionDialog(monthlyIncome = true)
                    }
                    if (totalWealthItems.size < 1) {
                        totalWealthItems.addAll(it.data.totalWealthList)
                    }
                    binding.accumulationLayout.setOnClickListener {
                        showSelectionDialog(totalWealth = true)
                    }
                    if (occupationItems.size < 1) {
                        // Occupations are sorted by label with a Turkish-locale collator, so
                        // letters such as Ç, Ş and İ fall in Turkish alphabetical order rather
                        // than by code point; wealth sources below are sorted the same way.
                        val collator = Collator.getInstance(Locale("tr", "TR"))
                        val sortedList: List<ListData> = it.data.occupationList.sortedWith(OccupationComparator(collator))
                        occupationItems.addAll(sortedList)
                    }
                    binding.jobLayout.setOnClickListener {
                        showSelectionDialog(occupation = true)
                    }
                    if (wealthSourceItems.size < 1) {
                        val collator = Collator.getInstance(Locale("tr", "TR"))
                        val sortedList: List<ListData> = it.data.wealthSourceList.sortedWith(WealthSourceComparator(collator))
                        wealthSourceItems.addAll(sortedList)
                    }
                    binding.incomeSourceLayout.setOnClickListener {
                        showSelectionDialog(wealthSource = true)
                    }
                    // Re-evaluated here because the ids copied above may now make all four
                    // non-zero.
                    processValues()
                }
                else -> {
                    hideProgressDialog()
                    showErrorDialog(it.message, it.errorCode)
                }

            }
        })
        viewModel.incomeInformationUpdate.observe(viewLifecycleOwner, Observer {
            when (it.isSuccess) {
                true -> {
                    hideProgressDialog()
                    showSuccessDialog()
                }
                else -> {
                    hideProgressDialog()
                    showErrorDialog(it.message, it.errorCode)
                }
            }
        })

        // An empty message is ignored. The exact text "401" opens the unauthorized dialog instead
        // of the generic error dialog, and any other text is shown as the error with an empty
        // code.
        viewModel.errorMessage
            .observe(
                viewLifecycleOwner,
                {
                    if (it.toString().isNotEmpty()) {
                        hideProgressDialog()
                        if (it == "401") {
                            showUnauthorizedDialog()
                        } else showErrorDialog(it, "")
                    }
                }
            )
    }
    private fun clicks(){
        binding.backIcon.apply {
            setOnClickListener {
                // popBackStack returns false when there is nothing to pop, and in that case the
                // whole activity is closed; the system back callback below does the same.
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        }
        // Besides the clickable state set by processValues, this handler checks the four label
        // texts in turn and shows the same error for the first empty one, so a submit needs all
        // four values visible.
        binding.nextButton.setOnClickListener {
            when {
                binding.jobText.text.isNullOrEmpty() -> showErrorDialog(getString(R.string.personal_info_error), "")
                binding.incomeText.text.isNullOrEmpty() ->showErrorDialog( getString(R.string.personal_info_error), "")
                binding.incomeSourceText.text.isNullOrEmpty() ->showErrorDialog( getString(R.string.personal_info_error), "")
                binding.accumulationText.text.isNullOrEmpty() ->showErrorDialog( getString(R.string.personal_info_error), "")
                else -> {
                    // The request is built from InvestorInfo rather than from the texts, so it
                    // carries whatever ids the observer or the last applied pick stored there.
                    with(InvestorInfo) {
                        viewModel.updateIncomeInformation(
                            UpdateInvestorIncomeInformationRequest(
                                MonthlyIncomeId = this.monthlyIncomeId,
                                OccupationId = this.occupationId,
                                TotalWealthId = this.totalWealthId,
                                WealthSourceId = this.wealthSourceId
                            )
                        )
                        // Analytics parameters are added on the event's builder receiver
                        FirebaseEvent.getInstance()
                            .eventSend("income_info_update") {
                                d("button_name","Kaydet")
                                // The info parameter joins the four displayed labels in the order
                                // occupation, monthly income, wealth source and accumulation,
                                // separated by " / ".
                                d("info", binding.jobText.text.toString() + " / "
                                        + binding.incomeText.text.toString() + " / "
                                        + binding.incomeSourceText.text.toString() + " / "
                                        + binding.accumulationText.text.toString())
                                d("cd_screen_class","Profil")
                                d("cd_screen_name","Gelir Bilgileriniz")
                                d("cd_device_id",
                                    AESHelper.encrypt(context.getStringOrEmpty("android_id")))
                                d("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                                d("user_id", AESHelper.encrypt(Helper.tcNo))
                            }
                    }
                }
            }
            submitted = true
        }
    }

    /**
     * Both comparators order items by their value text through the given collator, and their
     * bodies are identical.
     */
    class WealthSourceComparator(private val collator: Collator):Comparator<ListData> {
        override fun compare(o1: ListData?, o2: ListData?): Int = collator.compare(o1?.value,o2?.value)
    }
    class OccupationComparator(private val collator: Collator): Comparator<ListData> {
        override fun compare(o1: ListData?, o2: ListData?): Int = collator.compare(o1?.value, o2?.value)
    }
    /**
     * Only the occupation sheet filters. When occupation is true, each text change passes the full
     * query to occupationAdapter.filter, and the other sheets hide the search row, so their
     * watcher does nothing. occupationAdapter is assigned before any typing can happen because
     * showSelectionDialog sets it in the occupation case.
     */
    class SearchTextWatcher(private val occupation: Boolean = false, private val fragment: InvestorIncomeInformationFragment
    ): TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            when (occupation) {
                true -> {
                    fragment.occupationAdapter.filter(s.toString())
                }
                false -> {}
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
    /**
     * One of the four flags is expected to be true. The when below takes the first true one in the
     * order occupation, wealth source, total wealth, monthly income.
     */
    class SelectionItemListener(
        private val bottomSheet: BottomSheetItemBinding,
        private val occupation: Boolean = false,
        private val fragment: InvestorIncomeInformationFragment,
        private val wealthSource: Boolean = false,
        private val totalWealth: Boolean = false,
        private val monthlyIncome: Boolean = false
    ): OnInvestorSelectListener {
        override fun onSelect(
            view: View,
            data: ListData,
            position: Int,
        ) {
            // Tapping an item does not commit it; it replaces the apply button's click handler.
            // Pressing apply then stores the last tapped item's id and label, re-checks the next
            // button and closes the dialog. Tapping A, then B, then apply commits B.
            bottomSheet.applyButton.setOnClickListener {
                when {
                    occupation -> {
                        InvestorInfo.occupationId = data.id
                        fragment.binding.jobText.text = data.value
                        fragment.processValues()
                    }
                    wealthSource -> {
                        InvestorInfo.wealthSourceId = data.id
                        fragment.binding.incomeSourceText.text = data.value
                        fragment.processValues()
                    }
                    totalWealth -> {
                        InvestorInfo.totalWealthId = data.id
                        fragment.binding.accumulationText.text = data.value
                        fragment.processValues()
                    }
                    monthlyIncome -> {
                        InvestorInfo.monthlyIncomeId = data.id
                        fragment.binding.incomeText.text = data.value
                        fragment.processValues()
                    }
                }
                // Cancels the fragment's current dialog field, which is this listener's sheet as
                // long as no other sheet has been opened since.
                fragment.dialog.cancel()
            }
        }

    }

    /**
     * Builds a new title-less dialog for one field on every call, so each open gets a fresh
     * binding, adapter and listener. The current id from InvestorInfo is passed to the adapter as
     * the preselected item.
     */
    private fun  showSelectionDialog(
        occupation: Boolean = false,
        wealthSource: Boolean = false,
        totalWealth: Boolean = false,
        monthlyIncome: Boolean = false
    ) {
        dialog = Dialog(requireContext())
        val bottomSheet = BottomSheetItemBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(bottomSheet.root)
        dialog.show()
        // Window setup turns the plain dialog into a full-width sheet anchored to the bottom, with
        // a transparent background, a minimum content height and the bottom sheet animation style.
        dialog.window?.let {
            bottomSheet.container.minHeight = resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt()
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            it.setGravity(Gravity.BOTTOM)
        }
        // The watcher is attached for every field but acts only when occupation is true.
        bottomSheet.searchEdit.addTextChangedListener(SearchTextWatcher(occupation,this))
        val selectionListener = SelectionItemListener(bottomSheet, occupation, this, wealthSource, totalWealth, monthlyIncome)
        when {
            occupation -> {
                bottomSheet.searchLyt.visible()
                bottomSheet.searchEdit.hint = getString(R.string.occupation)
                bottomSheet.bottomSheetTitle.text = getString(R.string.occupation)
                // Unlike the other adapters, this one is kept in a field because SearchTextWatcher
                // reaches it through the fragment to filter.
                occupationAdapter = SelectableListAdapter(InvestorInfo.occupationId, occupationItems, selectionListener)
                with(bottomSheet) {
                    bottomSheetRecyclerView.adapter = occupationAdapter
                }
            }
            wealthSource -> {
                bottomSheet.searchLyt.gone()
                with(bottomSheet) {
                    bottomSheetTitle.text = getString(R.string.wealthSource)
                    bottomSheetRecyclerView.adapter =  SelectableListAdapter(InvestorInfo.wealthSourceId, wealthSourceItems, selectionListener)
                }
            }
            totalWealth -> {
                bottomSheet.searchLyt.gone()
                with(bottomSheet) {
                    bottomSheetTitle.text = getString(R.string.totalWealth)
                    bottomSheetRecyclerView.adapter = SelectableListAdapter(InvestorInfo.totalWealthId, totalWealthItems, selectionListener)
                }
            }
            monthlyIncome -> {
                bottomSheet.searchLyt.gone()
                with(bottomSheet) {
                    bottomSheetTitle.text = getString(R.string.monthlyIncome)
                    bottomSheetRecyclerView.adapter = SelectableListAdapter(InvestorInfo.monthlyIncomeId, monthlyIncomeItems, selectionListener)
                }
            }
        }
        // Discard closes the sheet without touching InvestorInfo, so the previous choice stays.
        bottomSheet.discardButton.setOnClickListener {
            dialog.cancel()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInvestorIncomeInformationBinding.inflate(inflater,container, false)
        // Scoped to this fragment, so the view model lives as long as the fragment instance.
        viewModel = ViewModelProvider(this).get(InvestorViewModel::class.java)
         return binding.root
    }

    /**
     * Order matters here. clicks() runs before processValues() because setting a click listener
     * makes an Android view clickable, and processValues then turns the next button back off until
     * all four ids are set. Observers attached after the load starts still receive its result,
     * since LiveData delivers the latest value to a new observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadInvestorInfo()
        showProgressDialog()
        observeViewModel()
        clicks()
        processValues()
        /** Geri tuşu basılmanın kontrolü yapılıyor.**/
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        })
    }
}
