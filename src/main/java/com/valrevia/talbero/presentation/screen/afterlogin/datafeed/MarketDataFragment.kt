/*
 * Shows the user's current market data licences and the packages available to buy, on two tabs
 * filtered by investment type. DataFeedViewModel holds the lists, the tab flag (its loading
 * LiveData), the selection and the delete result. The fragment observes all of them and redraws
 * one RecyclerView through renderDataFeedList whenever any of them or the filter changes. Current
 * packages open a detail dialog or a cancel confirmation that sends a delete request, followed by
 * a success dialog and a reload. Available packages build a selection that enables the purchase
 * button, which hands the set to Helper and navigates to the purchase screen. Licence status is
 * reported through sendMarketDataEvent after loads and whenever the current tab is shown.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.datafeed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BottomSheetDataFeedDetailBinding
import app.binding.CustomErrorDialogBinding
import app.binding.FragmentDataFeedBinding
import app.datafeed.AvailablePackageAdapter
import app.datafeed.CurrentPackageAdapter
import app.datafeed.CustomerType
import app.datafeed.DataFeedViewModel
import app.datafeed.FilterAdapter
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.events.MarketDataEvent
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.dataFeed.DataFeedAvailableItem
import com.valrevia.talbero.model.dataFeed.DataFeedDeleteRequest
import com.valrevia.talbero.model.dataFeed.DataFeedDeleteRequestItem
import com.valrevia.talbero.model.dataFeed.DataFeedItem
import com.valrevia.talbero.model.dataFeed.InvestmentType
import com.talbero.hizlihesap.R

class MarketDataFragment : BaseFragment() {

    private lateinit var binding: FragmentDataFeedBinding
    private lateinit var viewModel: DataFeedViewModel
    /**
     * Replaced on every showDetailDialog call, so onDialogCloseClicked cancels whichever detail
     * dialog was opened last.
     */
    private lateinit var dialog: Dialog

    /**
     * Entry hint read from the arguments; setupClickListeners uses it to choose the starting tab.
     */
    private var vendorType: String? = null
    /**
     * Filter chosen in FilterAdapter; it lives on the fragment instance, so it is kept when only
     * the view is recreated.
     */
    private var selectedInvestmentType = InvestmentType.STOCK.value
    /**
     * true means the current-licences tab; the loading observer keeps it in step with the view
     * model.
     */
    private var currentTab = true
    /**
     * Packages picked on the available tab; seeded from viewModel.selectedPackages and handed to
     * the purchase flow.
     */
    private var selectedItems = mutableSetOf<DataFeedAvailableItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read the argument only once per fragment instance.
        if (vendorType == null) {
            vendorType = arguments?.getString("vendorType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDataFeedBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the loaded lists and the selection outlive the view.
        viewModel = ViewModelProvider(this).get(DataFeedViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewModel()
        // Restore the selection kept by the view model, so the submit button matches it after the
        // view is recreated.
        selectedItems = viewModel.selectedPackages.toMutableSet()
        updateSubmitState(selectedItems)
        viewModel.loadDataFeed()
        viewModel.loadAvailablePackages()
        // The progress dialog is hidden by the dataFeed, available or message observer, whichever
        // fires.
        showProgressDialog()
    }

    private fun setupClickListeners() {
        setupInvestmentList()

        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        // This replaces the listener set on the line above, so only onBackClicked runs on a back
        // tap.
        binding.ivBack.setOnClickListener { onBackClicked(it) }

        binding.dataFeedCurrentPackages.setOnClickListener { showCurrentTab() }
        binding.dataFeedAvailablePackages.setOnClickListener { showAvailableTab() }
        binding.dataFeedApplyButton.setOnClickListener { onPurchaseClicked(it) }

        // currentTab starts true, so on a fresh instance only the available hint changes anything.
        // For example, vendorType "datalicensesavailable" with currentTab true calls
        // showAvailableTab. The current-tab hint matters only when an existing instance had left
        // the available tab open.
        if (vendorType == "currentdatalicenses" && !currentTab)
            showCurrentTab()
        else if (vendorType == "datalicensesavailable" && currentTab)
            showAvailableTab()
    }

    private fun setupInvestmentList() {
        binding.filterTypeRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        binding.filterTypeRv.adapter = FilterAdapter(
            InvestmentType.getList(),
            selectedInvestmentType,
        ) { investmentType ->
            selectedInvestmentType = investmentType
            // Re-filter the visible tab with the newly chosen type.
            renderDataFeedList(currentTab, selectedInvestmentType)
        }
    }

    private fun observeViewModel() {
        // This LiveData carries the tab flag, not a progress state: true selects the current tab.
        // The setLoading calls in showCurrentTab and showAvailableTab echo back here, and the
        // replayed value restores the tab after the view is recreated.
        viewModel.loading.observe(viewLifecycleOwner, FunctionObserver {
            currentTab = it
            updateTabButtons(it)
            renderDataFeedList(it, selectedInvestmentType)
        })

        // Any data-feed result redraws the list, so the current tab fills in even if it was shown
        // before the load finished.
        viewModel.dataFeed.observe(viewLifecycleOwner, FunctionObserver {
            renderDataFeedList(currentTab, selectedInvestmentType)
            hideProgressDialog()
        })

        viewModel.available.observe(viewLifecycleOwner, FunctionObserver {
            renderDataFeedList(currentTab, selectedInvestmentType)
            hideProgressDialog()
            // Licence status is sent once the available list arrives, using whatever dataFeed
            // holds at that moment.
            notifyLicenseStatus()
        })

        // selectedPackageForDelete is set before each delete request, so it names the package this
        // result belongs to. The success dialog opens whether or not isSuccess is true.
        viewModel.delete.observe(viewLifecycleOwner, FunctionObserver {
            if (it.isSuccess) {
                sendMarketDataEvent(MarketDataEvent.CANCELED_LICENSE, listOf(selectedPackageForDelete))
            }
            showCancelSuccessDialog()
        })

        // Any message ends the wait indicator and leaves the lists unchanged.
        viewModel.message.observe(viewLifecycleOwner, FunctionObserver {
            hideProgressDialog()
        })

        // The total follows the view model's selected set, not the fragment's selectedItems.
        viewModel.selected.observe(viewLifecycleOwner, FunctionObserver {
            updateTotalPrice(it)
        })

        // A Boolean flag in this back stack entry's saved state. When it is true, the selection is
        // reset in both the fragment and the view model and the current tab is shown.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("clearSelectedDataFeed")?.observe(viewLifecycleOwner, FunctionObserver { shouldClear ->
            if (shouldClear) {
                selectedItems.clear()
                viewModel.setSelectedPackages(linkedSetOf())
                updateSubmitState(selectedItems)
                showCurrentTab()
            }
            // Remove the flag so that a replayed value is not handled a second time.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("clearSelectedDataFeed")
        })
    }

    private fun updateTabButtons(isCurrent: Boolean) {
        // Tablari güncelle
        if (isCurrent) {
            // #0C45CA marks the active tab's text and underline, as it does the enabled submit
            // button. #868FA2 and #E6EBF2 style the inactive tab.
            binding.dataFeedCurrentPackages.setBackgroundResource(R.drawable.rounded_item_selected)
            binding.dataFeedCurrentPackages.setTextColor(Color.parseColor("#0C45CA"))
            binding.dataFeedAvailablePackages.setBackgroundResource(R.drawable.rounded_item)
            binding.dataFeedAvailablePackages.setTextColor(Color.parseColor("#868FA2"))
            binding.viewCurrent.setBackgroundColor(Color.parseColor("#0C45CA"))
            binding.viewAvailable.setBackgroundColor(Color.parseColor("#E6EBF2"))
            // The bottom price and submit bar is visible only on the available tab.
            binding.dataFeedBottomLyt.gone()
        } else {
            binding.dataFeedCurrentPackages.setBackgroundResource(R.drawable.rounded_item)
            binding.dataFeedCurrentPackages.setTextColor(Color.parseColor("#868FA2"))
            binding.dataFeedAvailablePackages.setBackgroundResource(R.drawable.rounded_item_selected)
            binding.dataFeedAvailablePackages.setTextColor(Color.parseColor("#0C45CA"))
            binding.viewCurrent.setBackgroundColor(Color.parseColor("#E6EBF2"))
            binding.viewAvailable.setBackgroundColor(Color.parseColor("#0C45CA"))
            binding.dataFeedBottomLyt.visible()
        }
    }

    private fun updateSubmitState(selected: Set<*>) {
        binding.dataFeedApplyButton.apply {
            // An empty selection disables the button and swaps in the disabled drawable, tint and
            // text colour.
            if (selected.isEmpty()) {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.disable_button_selector)
                backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EDF0F6"))
                setTextColor(Color.parseColor("#C6D1E0"))
                isEnabled = false
            } else {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_button_selector)
                backgroundTintList = ColorStateList.valueOf(Color.parseColor("#0C45CA"))
                setTextColor(Color.parseColor("#FFFFFF"))
                isEnabled = true
            }
        }
    }

    private fun showAvailableTab() {
        currentTab = false
        // Store the tab in the view model; its loading observer then repeats the render and the
        // tab styling.
        viewModel.setLoading(currentTab)
        renderDataFeedList(currentTab, selectedInvestmentType)
        updateTabButtons(currentTab)
    }

    private fun showCurrentTab() {
        currentTab = true
        viewModel.setLoading(currentTab)
        renderDataFeedList(currentTab, selectedInvestmentType)
        updateTabButtons(currentTab)
        // Only switching to the current tab re-sends the licence status.
        notifyLicenseStatus()
    }

    private fun notifyLicenseStatus() {
        // This is a plain let on a nullable list. isNullOrEmpty covers both a missing value and an
        // empty list, and the else branch receives a smart-cast non-null list.
        viewModel.dataFeed.value?.data.let {
            if (it.isNullOrEmpty())
                sendMarketDataEvent(MarketDataEvent.NO_LICENSE)
            else
                sendMarketDataEvent(MarketDataEvent.AVAILABLE_LICENSE, it)
        }
    }

    private fun renderDataFeedList(isCurrent: Boolean, investmentType: String) {
        if (isCurrent) {
            // Filtering is a substring match on groupName, so any group whose name contains the
            // type string passes. A null value or null list reaches let as null and shows the
            // empty view.
            viewModel.dataFeed.value?.data?.filter { it.groupName.contains(investmentType) }
                .let {
                    if (it.isNullOrEmpty()) {
                        binding.transactionEmptyView.visible()
                        binding.emptyTv.text = getString(R.string.data_feed_empty_text)
                        binding.dataFeedRecyclerView.gone()
                    } else {
                        binding.dataFeedRecyclerView.visible()
                        binding.transactionEmptyView.gone()
                        // Current packages
                        binding.dataFeedRecyclerView.adapter = CurrentPackageAdapter(
                            it,
                            { item -> showDetailDialog(item) },
                            { item: DataFeedItem ->
                                selectedPackageForDelete = item
                                // The item is recorded before confirming, so the delete observer
                                // can report it in the cancelled-licence event.
                                showCancelConfirmation(item)
                            }
                        )
                    }
                }

        } else {
            // Liste doluysa kayit dataFeedRecyclerView gosterilir
            viewModel.available.value?.data?.dataList?.filter { it.groupName.contains(investmentType) }
                .let {
                    if (it.isNullOrEmpty()) {
                        binding.transactionEmptyView.visible()
                        // The available tab uses a different empty text from the current tab.
                        binding.emptyTv.text = getString(R.string.data_feed_all_licence_done)
                        binding.dataFeedRecyclerView.gone()
                    } else {
                        binding.dataFeedRecyclerView.visible()
                        binding.transactionEmptyView.gone()
                        // Available packages
                        val adapter = AvailablePackageAdapter(
                            it,
                            investmentType,
                            viewModel,
                        ) { selectedList ->
                            selectedItems = selectedList.toMutableSet()
                            selectedItems.addAll(selectedList)
                            updateSubmitState(selectedItems)
                        }
                        adapter.reloadSelectedTypes()
                        binding.dataFeedRecyclerView.adapter = adapter
                    }
                }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotalPrice(selected: Set<DataFeedAvailableItem>) {
        // Sums monthlyPriceVal over the set. For example, 49.9 and 100.0 give 149.9, shown as
        // ₺149.90 with the default locale's decimal separator; an empty set shows ₺0.00.
        var totalPrice = 0.0

        for (item in selected) {
            totalPrice += item.monthlyPriceVal
        }

        binding.dataFeedInfoPrice.text = "₺%.2f".format(totalPrice)
    }

    /**
     * Assigned by the list's cancel callback and by onCancelDataFeedConfirmed before any delete
     * request, and read by the delete observer.
     */
    private lateinit var selectedPackageForDelete: DataFeedItem

    private fun showDetailDialog(item: DataFeedItem) {
        // A new Dialog is created on each call and stored in the field, so onDialogCloseClicked
        // can cancel it.
        dialog = Dialog(requireContext())
        var dialogBinding = BottomSheetDataFeedDetailBinding.inflate(LayoutInflater.from(requireContext()))

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.show()

        dialog.window?.let { window ->
            dialogBinding.contentLayout.minHeight = resources.getDimension(com.intuit.sdp.R.dimen._450sdp).toInt()
            // The dialog takes 90% of the screen width, so a 1080 px wide screen gives 972 px. Its
            // height wraps the content above the sdp minimum.
            window.setLayout(
                (resources.displayMetrics.widthPixels * 0.9).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.CENTER)
        }

        dialogBinding.btnApply.setOnClickListener {
            onDialogCloseClicked(it)
        }

        // The cancel action appears only for items that allow cancelling.
        if (item.canBeCanceled)
            dialogBinding.cancelCl.visible()
        else
            dialogBinding.cancelCl.gone()

        // Cancelling from the detail dialog skips the confirmation and sends the delete at once;
        // this code does not close the detail dialog.
        dialogBinding.cancelCl.setOnClickListener { view ->
            onCancelDataFeedConfirmed(item, view)
        }

        dialogBinding.dataFeedDetailNameTextView.text = item.vendorDisplay
        dialogBinding.dataFeedDetailStatusTextView.text = item.status
        dialogBinding.dataFeedPriceTextView.text = item.monthlyPrice
        // The label depends only on whether the payment method code equals the investor customer
        // type value.
        dialogBinding.dataFeedCommissionRuleTextView.text = if (item.paymentMethodCode == CustomerType.INVESTOR.value) "Hesaptan Tahsilat" else "Aylık Komisyon Koşulu"

        dialogBinding.dataFeedDescriptionTextView.text = item.content

        // An empty start date hides the whole date row.
        if (item.startDate.isEmpty())
            dialogBinding.transactionDetailTimeLinearLayout.gone()
        else {
            dialogBinding.transactionDetailTimeLinearLayout.visible()
            dialogBinding.dataFeedDetailTimeTextView.text = item.startDate
        }
    }

    private fun onDialogCloseClicked(view: View) {
        dialog.cancel()
    }

    private fun showCancelConfirmation(item: DataFeedItem) {
        val title = getString(R.string.data_feed_cancellation_title)
        val desc = getString(R.string.data_feed_cancellation_description, item.vendorDisplay)
        val button = getString(R.string.accept_button_text)

        // The delete request is sent only from the confirm button's callback.
        showCustomInfoAlertCancellableDialog(title, desc, button) {
            showProgressDialog()

            viewModel.deleteDataFeed(
                DataFeedDeleteRequest( listOf(DataFeedDeleteRequestItem(item.vendorTypeCode, item.publisherCode, item.platformCode)) )
            )
        }
    }

    private fun onCancelDataFeedConfirmed(item: DataFeedItem, view: View) {
        // Record the target before the request, so the delete observer reports this item.
        selectedPackageForDelete = item
        showProgressDialog()

        viewModel.deleteDataFeed(
            DataFeedDeleteRequest(
                listOf(
                    DataFeedDeleteRequestItem(
                        vendorTypeCode = item.vendorTypeCode,
                        publisherCode = item.publisherCode,
                        platformCode = item.platformCode
                    )
                )
            )
        )
    }

    /**
     * Holds the most recent success dialog so that onSuccessDismissed can close it.
     */
    private lateinit var alertDialogSuccessInstance: AlertDialog

    private fun showCancelSuccessDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomMaterialDialog)
        val popupBinding = CustomErrorDialogBinding.inflate(layoutInflater)

        val successDialog = builder.create()
        successDialog.setView(popupBinding.root)
        successDialog.show()
        alertDialogSuccessInstance = successDialog

        popupBinding.tvTitle.text = getString(R.string.info)
        popupBinding.tvContent.text = "İşleminiz başarılıyla iptal edilmiştir"
        popupBinding.btnTryAgain.text = "Tamam"
        // A single-button dialog: only the acknowledgement button stays visible.
        popupBinding.btnDismiss.visibility = View.GONE
        popupBinding.btnTryAgain.setOnClickListener {
            onSuccessDismissed(it)
        }
    }

    private fun onSuccessDismissed(view: View) {
        alertDialogSuccessInstance.dismiss()
        // Reload the current licences after the cancellation, then clear the progress dialog that
        // was shown when the delete started.
        viewModel.loadDataFeed()
        hideProgressDialog()
    }

    private fun onPurchaseClicked(view: View) {
        // The selection is handed to the purchase screen through Helper rather than through
        // navigation arguments.
        Helper.setDataFeedPackagesToBePurchased(selectedItems)

        NavigationUtils.navigateSafe(findNavController(), R.id.action_dataFeedFragment_to_dataFeedPurchaseFragment)
    }

    private fun onBackClicked(view: View) {
        // popBackStack returns false when there is nothing left to pop, and in that case the host
        // activity is closed.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

}
