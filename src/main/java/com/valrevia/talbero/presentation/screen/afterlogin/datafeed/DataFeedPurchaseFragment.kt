/*
 * Shows a summary of the data feed packages read from Helper.dataFeedPackagesToBePurchased, lets
 * the user pick monthly or yearly billing and tick an approval box, then submits the purchase
 * through DataFeedViewModel. onViewCreated fills the list and totals and wires the click handlers.
 * Purchase results arrive through the purchase observer. On success it sends a licence event,
 * shows a dialog and sets a flag on the previous back stack entry; in every result case it hides
 * the progress dialog and leaves the screen. isMonthly and isCheckboxChecked hold the shared state
 * that the purchase call and the button depend on.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.datafeed

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CustomErrorDialogBinding
import app.binding.FragmentDataFeedPurchaseBinding
import app.datafeed.DataFeedViewModel
import app.datafeed.PackageSummaryAdapter
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.events.MarketDataEvent
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.dataFeed.DataFeedAvailableItem
import com.valrevia.talbero.model.dataFeed.DataFeedPurchaseResponse
import com.talbero.hizlihesap.R

class DataFeedPurchaseFragment : BaseFragment() {

    private lateinit var binding: FragmentDataFeedPurchaseBinding
    private lateinit var viewModel: DataFeedViewModel
    private lateinit var dataFeedPurchaseAdapter: PackageSummaryAdapter
    /**
     * Flipped only by onCheckboxClick; the purchase button is enabled only while this is true.
     */
    private var isCheckboxChecked = false
    /**
     * Assigned by each showDialog call, so onDialogDismissClick always closes the most recently
     * shown dialog.
     */
    private lateinit var alertDialogSuccessInstance: AlertDialog
    /**
     * Snapshot taken in onViewCreated; later changes to the Helper set are not seen by this
     * screen.
     */
    private var selectedItems: Set<DataFeedAvailableItem> = emptySet()
    /**
     * Starts as monthly and is changed only by the tab handlers; it is sent both to the purchase
     * request and to the licence event.
     */
    private var isMonthly = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataFeedPurchaseBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the ViewModel is not shared with the screen that chose the
        // packages.
        viewModel = ViewModelProvider(this)[DataFeedViewModel::class.java]
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.feedRecyclerView.layoutManager = LinearLayoutManager(context)
        dataFeedPurchaseAdapter = PackageSummaryAdapter()
        binding.feedRecyclerView.adapter = dataFeedPurchaseAdapter

        selectedItems = Helper.dataFeedPackagesToBePurchased
        dataFeedPurchaseAdapter.setPackages(selectedItems.toList())
        // Because isCheckboxChecked starts false, the button starts disabled until the box is
        // ticked.
        updatePurchaseButton()
        // Totals are computed once here; switching tabs does not recompute them.
        updateTotals(selectedItems)

        viewModel.purchase.observe(viewLifecycleOwner) { response: DataFeedPurchaseResponse ->
            if (response.isSuccess) {
                // Sent before the dialog, with the same items and billing choice that were
                // purchased.
                sendMarketDataEvent(
                    MarketDataEvent.GET_LICENSES,
                    availableList = selectedItems.toList(),
                    selectedLicense = isMonthly
                )
                showDialog(message = "Talebiniz alınmıştır.")
                // Lets the previous screen read "clearSelectedDataFeed" from its saved state when
                // it resumes, so it can drop its selection.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "clearSelectedDataFeed",
                    true
                )
            } else {
                showDialog(message = response.message ?: getString(R.string.unexpected_error_message))
            }
            hideProgressDialog()
            // Runs for both success and failure, so the user is returned to the previous screen
            // whatever the outcome.
            findNavController().popBackStack()
        }

        viewModel.message.observe(viewLifecycleOwner) {
            // Only stops the progress indicator; the message content is not shown here.
            hideProgressDialog()
        }

        binding.tabInvestorAccount.setOnClickListener(::onMonthlyTabClick)
        binding.tabCommissionCondition.setOnClickListener(::onYearlyTabClick)
        binding.purchaseLayout.setOnClickListener(::onCheckboxClick)
        binding.purchaseButton.setOnClickListener(::onPurchaseClick)
        binding.ivBack.setOnClickListener(::onBackClick)
    }

    private fun onMonthlyTabClick(view: View) {
        updateTabSelection(true)
        // The adapter's compact mode follows the billing choice, with the monthly tab using
        // compact mode.
        dataFeedPurchaseAdapter.setCompactMode(true)
        isMonthly = true
    }

    private fun onYearlyTabClick(view: View) {
        updateTabSelection(false)
        dataFeedPurchaseAdapter.setCompactMode(false)
        isMonthly = false
    }

    private fun onCheckboxClick(view: View) {
        // Swaps the checkbox drawable and the flag together, so the image always matches the state
        // that updatePurchaseButton reads.
        isCheckboxChecked = if (isCheckboxChecked) {
            binding.approveCheckBox.setBackgroundResource(R.drawable.ic_checkbox)
            false
        } else {
            binding.approveCheckBox.setBackgroundResource(R.drawable.ic_checkbox_filled)
            true
        }
        updatePurchaseButton()
    }

    private fun onPurchaseClick(view: View) {
        // The progress dialog is hidden later by either the purchase or the message observer.
        showProgressDialog()
        viewModel.purchaseDataFeedPackages(selectedItems, isMonthly)
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotals(items: Set<DataFeedAvailableItem>) {
        // Always sums the monthly price, whichever tab is selected; an empty set gives 0.
        val priceSum = items.sumOf { it.monthlyPriceVal }
        val commissionSum = items.sumOf { it.commissionConditionVal }

        // Uses the default locale, so two items of 10.5 and 20 show as "₺30.50", or as "₺30,50"
        // under a Turkish locale.
        binding.infoPrice.text = String.format("₺%.2f", priceSum)
        binding.commissionPrice.text = String.format("₺%.2f", commissionSum)
    }

    /**
     * Builds a new dialog on each call with only one button; the second button is hidden.
     */
    private fun showDialog(
        title: String = getString(R.string.info),
        message: String,
        buttonText: String = "Tamam"
    ) {
        val dialog = AlertDialog.Builder(requireContext(), R.style.CustomMaterialDialog).create()
        val dialogView = CustomErrorDialogBinding.inflate(layoutInflater)

        dialog.setView(dialogView.root)
        dialog.show()
        alertDialogSuccessInstance = dialog

        dialogView.tvTitle.text = title
        dialogView.tvContent.text = message
        dialogView.btnTryAgain.text = buttonText
        dialogView.btnDismiss.visibility = View.GONE

        dialogView.btnTryAgain.setOnClickListener(::onDialogDismissClick)
    }

    private fun onDialogDismissClick(view: View) {
        alertDialogSuccessInstance.dismiss()
    }

    /**
     * The selected tab gets the rounded background and dark text. The yearly tab also reveals the
     * info text and the commission row, and the monthly tab hides them.
     */
    private fun updateTabSelection(isMonthly: Boolean) {
        if (isMonthly) {
            binding.tabInvestorAccount.setBackgroundResource(R.drawable.rounded_feed_tab_item)
            binding.tabInvestorAccount.setTextColor(Color.parseColor("#0F172A"))
            binding.tabCommissionCondition.setTextColor(Color.parseColor("#5B6676"))
            binding.tabCommissionCondition.background = null

            binding.infoTextView.gone()
            binding.commissionLyt.gone()
        } else {
            binding.tabCommissionCondition.setBackgroundResource(R.drawable.rounded_feed_tab_item)
            binding.tabCommissionCondition.setTextColor(Color.parseColor("#0F172A"))
            binding.tabInvestorAccount.setTextColor(Color.parseColor("#5B6676"))
            binding.tabInvestorAccount.background = null

            binding.infoTextView.visible()
            binding.commissionLyt.visible()
        }
    }

    /**
     * The enabled state, drawable, tint and text colour all follow isCheckboxChecked, so a
     * disabled button cannot start a purchase.
     */
    private fun updatePurchaseButton() {
        if (isCheckboxChecked) {
            binding.purchaseButton.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.blue_button_selector
                )
            )
            binding.purchaseButton.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor("#0C45CA")
            )
            binding.purchaseButton.setTextColor(Color.parseColor("#FFFFFF"))
            binding.purchaseButton.isEnabled = true
        } else {
            binding.purchaseButton.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.disable_button_selector
                )
            )
            binding.purchaseButton.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor("#EDF0F6")
            )
            binding.purchaseButton.setTextColor(Color.parseColor("#C6D1E0"))
            binding.purchaseButton.isEnabled = false
        }
    }
}
