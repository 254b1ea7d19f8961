/*
 * Shows the user's cash movements as one list built from two server answers: outgoing transfer
 * requests and incoming deposits. The user can narrow the list by a time period, custom start and
 * end dates and a flow type. fetchTransactions asks the view model for both lists, and the
 * observers in observeLists append each answer to the shared transactions list. Once both loaded
 * flags are set, those observers hand the list to the adapter and run filterTransactions. Every
 * filter control changes startDate, endDate, selectedPeriod or selectedFlow and then calls
 * filterTransactions, which rebuilds the visible rows from the full list. Deleting a row sends a
 * request whose answer clears the list and fetches both halves again.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.cashtransaction

import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.EftHavaleHesaplariDeleteRequest
import com.valrevia.talbero.model.EftHavaleHesaplariRequest
import com.valrevia.talbero.model.cashTransactions.CashTransaction
import com.talbero.hizlihesap.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.intuit.sdp.R as SdpR
import app.binding.BottomSheetItemBinding
import app.binding.CashTransactionsFragmentBinding
import app.binding.TransactionDetailBottomSheetBinding
import app.dialog.BaseFragment
import app.listeners.OnPeriodSelectedListener
import app.transactions.ui.CashTransactionAdapter
import app.transactions.ui.CashTransactionViewModel
import app.transactions.ui.TimePeriodAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CashTransactionsFragment : BaseFragment() {

    private lateinit var binding: CashTransactionsFragmentBinding
    private lateinit var viewModel: CashTransactionViewModel
    private lateinit var cashTransactionsAdapter: CashTransactionAdapter
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set when the incoming answer has been taken into transactions, or when fetchTransactions
     * finds the list already filled. While both flags are true the list observers ignore every
     * delivery.
     */
    private var incomingLoaded = false
    private var outgoingLoaded = false

    /**
     * Labels for the time period choices. A label's position is the period index used by
     * applyPeriod, so index 6, the last one, is the custom range kept from the date pickers.
     */
    private val periods = listOf(
        "Bugün",
        "Son 1 Hafta",
        "Son 1 Ay",
        "Son 3 Ay",
        "Son 6 Ay",
        "Yılbaşından İtibaren",
        "Özel",
    )
    /**
     * Index into periods; 2 starts the screen on the last month.
     */
    private var selectedPeriod = 2
    /**
     * One of "All", "Deposit" or "Withdraw", matched as exact strings in filterTransactions; any
     * other value lets no transaction through.
     */
    private var selectedFlow = "All"
    /**
     * Unfiltered merge of both server answers in arrival order; filterTransactions only reads it
     * and gives the adapter a new filtered, sorted list.
     */
    private var transactions: MutableList<CashTransaction> = mutableListOf()

    /**
     * Shared by the period dialog and the detail dialog, so it refers to whichever was opened
     * last.
     */
    private lateinit var dialog: Dialog
    private var timePeriodAdapter: TimePeriodAdapter? = null

    /**
     * A null bound means no limit on that side of the date filter; presets leave endDate null.
     */
    private var startDate: Calendar ? = null
    private var endDate: Calendar ? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CashTransactionsFragmentBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model outlives a rebuilt view as long as the
        // fragment itself lives.
        viewModel = ViewModelProvider(this)[CashTransactionViewModel::class.java]
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Closes a progress dialog still open from a pending fetch or delete when the screen is
        // paused.
        hideProgressDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cashTransactionsRecyclerView.layoutManager = LinearLayoutManager(context)
        cashTransactionsAdapter = CashTransactionAdapter(
            onItemClick,
            onDeleteClick,
        )
        binding.cashTransactionsRecyclerView.adapter = cashTransactionsAdapter

        // The order matters. Observers are registered before the fetch starts, and the adapter
        // exists before applyPeriod runs filterTransactions. The click listeners must be set
        // before selectInitialFlow, which triggers one of them through callOnClick.
        observeViewModel()
        fetchTransactions()
        setClickListeners()
        applyPeriod(selectedPeriod)
        selectInitialFlow()
    }

    private fun showPeriodDialog() {
        dialog = Dialog(requireContext())
        val itemBinding = BottomSheetItemBinding.inflate(LayoutInflater.from(requireContext()))
        // Holds the choice made in the list until Apply; Discard or dismissing the dialog leaves
        // selectedPeriod as it was.
        var savePeriod = selectedPeriod

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(itemBinding.root)

        // The window is configured after show(): full width, content height, transparent
        // background, bottom gravity and a sliding animation.
        dialog.show()
        val window: Window? = dialog.window
        if (window != null) {
            itemBinding.container.minHeight = resources.getDimension(SdpR.dimen._200sdp).toInt()
            window.setLayout(
                android.view.WindowManager.LayoutParams.MATCH_PARENT,
                android.view.WindowManager.LayoutParams.WRAP_CONTENT,
            )
            window.setBackgroundDrawable(ColorDrawable(0))
            window.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            window.setGravity(Gravity.BOTTOM)
        }
        itemBinding.searchLyt.gone()

        itemBinding.bottomSheetTitle.text = getString(R.string.select_date)

        // Commits the pending choice, then recomputes the date range and the visible rows.
        itemBinding.applyButton.setOnClickListener {
            selectedPeriod = savePeriod
            applyPeriod(selectedPeriod)
            filterTransactions()
            dialog.cancel()
        }

        // The adapter gets the current period label to mark as selected and reports taps by list
        // position, which maps straight to a period index.
        timePeriodAdapter = TimePeriodAdapter(
            periods[selectedPeriod],
            periods,
            object : OnPeriodSelectedListener {
                override fun onPeriodSelected(
                    view: View,
                    position: Int,
                ) {
                    savePeriod = position
                }
            },
        )
        itemBinding.bottomSheetRecyclerView.adapter = timePeriodAdapter

        itemBinding.discardButton.setOnClickListener {
            dialog.cancel()
        }
    }

    private fun showDatePicker(isStart: Boolean) {
        // Seeds the picker with the current bound, or today if that bound is unset. Calendar
        // months are zero-based, which is what DatePickerDialog expects.
        val calendar = if (isStart) startDate ?: Calendar.getInstance() else endDate ?: Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(requireContext(), { _, selectedYear, selectedMonth, selectedDay ->
            val selectedDate = Calendar.getInstance()
            // A start date begins at midnight and an end date runs to the last millisecond of the
            // day, so the strict bounds in filterTransactions include the whole chosen days.
            if (isStart) selectedDate.set(selectedYear, selectedMonth, selectedDay, 0, 0, 0)
            else selectedDate.set(selectedYear, selectedMonth, selectedDay, 23, 59, 59)
            selectedDate.set(Calendar.MILLISECOND, if (isStart) 0 else 999)
            if (isStart) {
                startDate = selectedDate
                binding.cashTransactionsStartDateTextView.text =
                    SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(selectedDate.time)
            } else {
                endDate = selectedDate
                binding.cashTransactionsEndDateTextView.text =
                    SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(selectedDate.time)
            }
            // Picking either date switches to the custom period without touching the other bound.
            // So after a preset, the preset's start date stays and only the chosen side changes.
            selectedPeriod = periods.size - 1 // "Özel"
            binding.cashTransactionsTimePeriodTextView.text = periods.last()
            filterTransactions()
        }, year, month, day).show()
    }

    /**
     * Row taps open the detail dialog for that record.
     */
    private val onItemClick: (CashTransaction) -> Unit = { transaction ->
        showTransactionDetail(transaction)
    }

    /**
     * Sends a delete request for the row's refNo, with the same credential fields as
     * fetchTransactions; the answer arrives through deleteResult in observeViewModel.
     */
    private val onDeleteClick: (CashTransaction) -> Unit = { transaction ->
        val params = EftHavaleHesaplariDeleteRequest(
            "YOUR_API_USERNAME",
            "YOUR_API_PASSWORD",
            Helper.getIpAddress(),
            ProfileData.tckn + "\\u0001" + ProfileData.customerNo + "\\u0001" + ProfileData.password,
            transaction.refNo
        )
        showProgressDialog()
        viewModel.deleteTransaction(params)
    }

    /**
     * Opens a bottom dialog for one record. A non-empty islem marks an outgoing request; otherwise
     * a non-zero cash marks an incoming deposit. A record matching neither is shown with the
     * layout's own texts.
     */
    private fun showTransactionDetail(transaction: CashTransaction) {
        dialog = Dialog(requireContext())
        val detailBinding = TransactionDetailBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(detailBinding.root)
        dialog.show()

        val window: Window? = dialog.window
        if (window != null) {
            detailBinding.detailRoot.minHeight = resources.getDimension(SdpR.dimen._350sdp).toInt()
            window.setLayout(
                android.view.WindowManager.LayoutParams.MATCH_PARENT,
                android.view.WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(0))
            window.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            window.setGravity(Gravity.BOTTOM)
        }

        detailBinding.applyButton.setOnClickListener {
            dialog.cancel()
        }

        if (transaction.islem != "") {
            detailBinding.typeText.text = "Para Çıkışı"
            detailBinding.statusText.setTextColor(Color.parseColor("#0F172A"))
            detailBinding.statusText.text = transaction.durumSTR
            // The text after the first "(" and before the next "+" is read as epoch milliseconds.
            // For example, "x(1700000000000+0300)" gives 1700000000000, which is shown with date
            // and time.
            val dateString = SimpleDateFormat("dd.MM.yyyy - HH:mm", Locale.getDefault()).format(
                Date(transaction.talepTarihi.split("(")[1].split("+")[0].toLong())
            )
            detailBinding.timeText.text = dateString
            // The bank row stays hidden even though bankText is filled below.
            detailBinding.transactionDetailBankLinearLayout.gone()
            detailBinding.bankText.text = transaction.cikisBanka
            detailBinding.transactionDetailIbanLinearLayout.visible()
            detailBinding.ibanText.text = transaction.aliciHesapNo
            detailBinding.transactionDetailCurrencyLinearLayout.visible()
            detailBinding.currencyText.text = "TL"
            // Two decimals in the default locale, so 1234.5 shows as 1234,50 under a Turkish
            // locale and 1234.50 under an English one.
            detailBinding.amountText.text = String.format(Locale.getDefault(), "%.2f", transaction.tutar)
            detailBinding.feeTitleText.text = "İşlem Ücreti"
            detailBinding.feeAmountText.text = String.format(Locale.getDefault(), "%.2f", transaction.masraf)
        } else if (transaction.cash != 0.0) {
            detailBinding.typeText.text = "Para Girişi"
            detailBinding.statusText.setTextColor(Color.parseColor("#039457"))
            detailBinding.statusText.text = "Gerçekleşti"
            // Incoming deposits show only the day, parsed from inDate the same way as talepTarihi.
            val dateString = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(
                Date(transaction.inDate.split("(")[1].split("+")[0].toLong())
            )
            detailBinding.timeText.text = dateString
            detailBinding.transactionDetailBankLinearLayout.gone()
            detailBinding.transactionDetailIbanLinearLayout.gone()
            detailBinding.transactionDetailCurrencyLinearLayout.gone()
            detailBinding.amountText.text = String.format(Locale.getDefault(), "%.2f", transaction.cash)
            detailBinding.feeTitleText.text = "Açıklama"
            // The description row shows the signed-in user's full name and customer number from
            // ProfileData, not data from the record.
            detailBinding.feeAmountText.text = ProfileData.fullName + " " + ProfileData.customerNo
        }
    }

    /**
     * Sets the date bounds for a period and refreshes the three header labels, then reruns the
     * filter. For presets both bounds are reset first: start becomes now and is then moved back,
     * and end becomes null so nothing later is cut off. Index 6 keeps the bounds the date pickers
     * set.
     */
    private fun applyPeriod(periodIndex: Int) {
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val today = Calendar.getInstance()

        if(periodIndex != 6) {
            startDate = Calendar.getInstance()
            endDate = null
        }

        when (periodIndex) {
            // Period 0 starts at today's midnight. Every other preset counts back from the current
            // moment, time of day included. For example, period 2 on 15 March at 14:00 starts at
            // 15 February 14:00.
            0 -> startDate?.apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
            1 -> startDate?.add(Calendar.WEEK_OF_YEAR, -1)
            2 -> startDate?.add(Calendar.MONTH, -1)
            3 -> startDate?.add(Calendar.MONTH, -3)
            4 -> startDate?.add(Calendar.MONTH, -6)
            // Only the date changes here, so the year start keeps the current time of day: on 15
            // March at 14:00 it becomes 1 January at 14:00.
            5 -> startDate?.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.JANUARY, 1)
        }

        binding.cashTransactionsTimePeriodTextView.text = periods[periodIndex]
        binding.cashTransactionsStartDateTextView.text = sdf.format(startDate?.time ?: today.time)
        binding.cashTransactionsEndDateTextView.text = sdf.format(today.time)

        filterTransactions()
    }

    /**
     * Requests both lists only when transactions is empty, as on the first view or after a delete
     * clears it. If the list is already filled, as when the view is rebuilt for the same fragment,
     * both flags become true and the observers skip. applyPeriod in onViewCreated then refreshes
     * the rows from what is held. Each showProgressDialog is closed here, in the list observers or
     * in the error observer.
     */
    private fun fetchTransactions() {
        val params = EftHavaleHesaplariRequest(
            "YOUR_API_USERNAME",
            "YOUR_API_PASSWORD",
            Helper.getIpAddress(),
            ProfileData.tckn + "\\u0001" + ProfileData.customerNo + "\\u0001" + ProfileData.password
        )
        showProgressDialog()
        incomingLoaded = !transactions.isEmpty()
        if (!incomingLoaded) {
            viewModel.fetchIncomingTransactions(params)
        } else {
            hideProgressDialog()
        }
        outgoingLoaded = !transactions.isEmpty()
        if (!outgoingLoaded) {
            viewModel.fetchOutgoingTransactions(params)
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Builds the visible rows from the full list in three passes. It keeps records strictly inside
     * the date bounds, then those matching selectedFlow, then sorts newest first. "Deposit" keeps
     * a non-zero cash and "Withdraw" a non-empty islem, so a record with both passes either.
     */
    private fun filterTransactions() {
        val filtered = transactions.filter { transaction ->
            val transactionDate = if (transaction.islem != "") {
                Date(transaction.talepTarihi.split("(")[1].split("+")[0].toLong())
            } else {
                Date(transaction.inDate.split("(")[1].split("+")[0].toLong())
            }
            // With startDate at 1 March 00:00, a record at exactly that moment fails after() and
            // is left out; a null bound passes every record.
            val isAfterStart = startDate == null || transactionDate.after(startDate?.time)
            val isBeforeEnd = endDate == null || transactionDate.before(endDate?.time)
            isAfterStart && isBeforeEnd
        }.filter { transaction ->
            when (selectedFlow) {
                "Deposit" -> transaction.cash != 0.0
                "Withdraw" -> transaction.islem != ""
                "All" -> true
                else -> false
            }
        }.sortedByDescending { transaction ->
            if (transaction.islem != "") {
                // A record's date comes from talepTarihi when islem is non-empty and from inDate
                // otherwise, the same rule the date pass and the detail dialog use.
                Date(transaction.talepTarihi.split("(")[1].split("+")[0].toLong())
            } else {
                Date(transaction.inDate.split("(")[1].split("+")[0].toLong())
            }
        }

        // The empty view is toggled here, but the recycler view itself is only hidden or shown in
        // the list observers.
        if (filtered.isEmpty()) {
            binding.transactionEmptyView.visible()
        } else {
            binding.transactionEmptyView.gone()
        }
        cashTransactionsAdapter.setTransactions(filtered)
    }

    /**
     * Each observer handles one answer: it marks its side loaded, appends the result if present
     * and removes its own observers. A null result still counts as loaded and adds nothing. Only
     * the answer that completes the pair shows the list. It gives the adapter the raw list and
     * then, if that list is not empty, replaces it with the filtered rows.
     */
    private fun observeLists() {
        // Once both sides are loaded, any delivery is ignored, including the value LiveData
        // repeats to a newly added observer.
        viewModel.outgoing.observe(viewLifecycleOwner) { response ->
            if (outgoingLoaded && incomingLoaded) {
                return@observe
            }
            outgoingLoaded = true
            hideProgressDialog()
            response.eftHavaleTalepListesiBPIResult?.let {
                transactions.addAll(it)
            }
            // removeObservers drops every observer of this LiveData for the view owner, so a later
            // answer is only seen after observeLists runs again.
            viewModel.outgoing.removeObservers(viewLifecycleOwner)
            if (incomingLoaded && outgoingLoaded) {
                cashTransactionsAdapter.setTransactions(transactions)
                if (transactions.isEmpty()) {
                    binding.cashTransactionsRecyclerView.gone()
                    binding.transactionEmptyView.visible()
                } else {
                    binding.cashTransactionsRecyclerView.visible()
                    binding.transactionEmptyView.gone()
                    filterTransactions()
                }
            }
        }

        viewModel.incoming.observe(viewLifecycleOwner) { response ->
            if (outgoingLoaded && incomingLoaded) {
                return@observe
            }
            incomingLoaded = true
            hideProgressDialog()
            response.eftHavaleTalepListesiBPIResult?.let {
                transactions.addAll(it)
            }
            viewModel.incoming.removeObservers(viewLifecycleOwner)
            if (incomingLoaded && outgoingLoaded) {
                cashTransactionsAdapter.setTransactions(transactions)
                if (transactions.isEmpty()) {
                    binding.cashTransactionsRecyclerView.gone()
                    binding.transactionEmptyView.visible()
                } else {
                    binding.cashTransactionsRecyclerView.visible()
                    binding.transactionEmptyView.gone()
                    filterTransactions()
                }
            }
        }
    }

    private fun observeViewModel() {
        observeLists()

        // The response content is not inspected; any delivery triggers the full reload.
        viewModel.deleteResult.observe(viewLifecycleOwner) { response ->
            hideProgressDialog()
            // The list is fetched again so the cancelled transfer shows its new state.
            // Observed again while both flags are still set, so the answers already held are
            // skipped and only the new ones fill the list.
            observeLists()
            transactions.clear()
            fetchTransactions()
        }

        // A failed call only closes the progress dialog; the loaded flags and the list stay as
        // they were.
        viewModel.error.observe(viewLifecycleOwner) { _ ->
            hideProgressDialog()
        }
    }

    /**
     * Reads the "cashFlowType" argument, where anything other than "deposit" or "withdraw" means
     * all. It clicks the matching selector, so highlighting and filtering run through the same
     * listener as a user tap.
     */
    private fun selectInitialFlow() {
        val cashFlowType = arguments?.getString("cashFlowType")
        if (cashFlowType == "deposit") {
            binding.cashTransactionsSelectorDeposit.callOnClick()
        } else if (cashFlowType == "withdraw") {
            binding.cashTransactionsSelectorWithdraw.callOnClick()
        } else {
            binding.cashTransactionsSelectorAll.callOnClick()
        }
    }

    /**
     * Puts all three flow selectors back to the unselected drawable and grey text. Each selector
     * listener calls this before highlighting itself, so exactly one stays highlighted.
     */
    private fun resetFlowButtons() {
        binding.cashTransactionsSelectorAll.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item)
        binding.cashTransactionsSelectorAll.setTextColor("#868FA2".toColorInt())
        binding.cashTransactionsSelectorDeposit.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item)
        binding.cashTransactionsSelectorDeposit.setTextColor("#868FA2".toColorInt())
        binding.cashTransactionsSelectorWithdraw.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item)
        binding.cashTransactionsSelectorWithdraw.setTextColor("#868FA2".toColorInt())
    }

    private fun setClickListeners() {
        // Logs an analytics event before navigating. The device and user identifiers are passed
        // through AESHelper.encrypt before being put in the bundle.
        binding.depositCashButton.setOnClickListener {
            val params = Bundle()
            params.putString("cd_screen_class", "CashTransactions")
            params.putString("cd_screen_name", "Nakit işlemler para yatırma")
            params.putString("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
            params.putString("cd_user_id", AESHelper.encrypt(ProfileData.tckn.toString()))
            params.putString("user_id", AESHelper.encrypt(ProfileData.tckn.toString()))
            params.putString("button_name", "para yatırma")
            firebaseAnalytics.logEvent("custom_nakit_islemler_para_yatırma", params)
            NavigationUtils.navigateSafe(findNavController(), R.id.action_cashTransactionsFragment_to_depositFundsFragment)
        }

        binding.withdrawCashButton.setOnClickListener {
            val params = Bundle()
            params.putString("cd_screen_class", "CashTransactions")
            params.putString("cd_screen_name", "Nakit işlemler para cekme")
            params.putString("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
            params.putString("cd_user_id", AESHelper.encrypt(ProfileData.tckn.toString()))
            params.putString("user_id", AESHelper.encrypt(ProfileData.tckn.toString()))
            params.putString("button_name", "para çekme")
            firebaseAnalytics.logEvent("custom_nakit_islemler_para_cekme", params)
            NavigationUtils.navigateSafe(findNavController(), R.id.action_cashTransactionsFragment_to_selectBankFragment)
        }

        binding.ivBack.setOnClickListener {
            // Finishes the whole activity rather than popping this fragment.
            requireActivity().finish()
        }

        binding.cashTransactionsSelectTimePeriod.setOnClickListener {
            showPeriodDialog()
        }

        binding.cashTransactionsSelectorAll.setOnClickListener {
            resetFlowButtons()
            binding.cashTransactionsSelectorAll.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
            binding.cashTransactionsSelectorAll.setTextColor("#112A64".toColorInt())
            selectedFlow = "All"
            filterTransactions()
        }

        binding.cashTransactionsSelectorDeposit.setOnClickListener {
            resetFlowButtons()
            binding.cashTransactionsSelectorDeposit.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
            binding.cashTransactionsSelectorDeposit.setTextColor("#112A64".toColorInt())
            selectedFlow = "Deposit"
            filterTransactions()
        }

        binding.cashTransactionsSelectorWithdraw.setOnClickListener {
            resetFlowButtons()
            binding.cashTransactionsSelectorWithdraw.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
            binding.cashTransactionsSelectorWithdraw.setTextColor("#112A64".toColorInt())
            selectedFlow = "Withdraw"
            filterTransactions()
        }

        // Both date fields open the same picker; the boolean chooses which bound is changed.
        binding.cashTransactionsStartDateLayout.setOnClickListener {
            showDatePicker(true)
        }

        binding.cashTransactionEndDateLayout.setOnClickListener {
            showDatePicker(false)
        }
    }
}
