/*
 * Loads the order history through LoanViewModel and shows it in a list, with an empty view when no
 * items come back and a bottom dialog for one item's detail. onViewCreated sets up the list and
 * the back button, registers the two observers, then shows the progress dialog and starts the
 * load. Whichever observer fires hides the progress dialog. A tap on a row reaches showDetail
 * through the adapter's callback.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.creditmodule

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PopupLoanHistoryDetailBinding
import app.binding.TakeLoanHistoryBinding
import app.dialog.BaseFragment
import app.dravotor.LoanHistoryAdapter
import app.dravotor.LoanViewModel
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.dravoTor.LoanHistoryItem
import com.talbero.hizlihesap.R

/**
 * Lists the stock loan limit orders (GetOrderHistory) with their status; a row opens its detail.
 */
class TakeLoanHistoryFragment : BaseFragment() {

    private lateinit var binding: TakeLoanHistoryBinding
    private lateinit var viewModel: LoanViewModel
    private lateinit var loanHistoryAdapter: LoanHistoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TakeLoanHistoryBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same LoanViewModel instance comes back when the
        // fragment's view is recreated.
        viewModel = ViewModelProvider(this)[LoanViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loanHistoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        loanHistoryAdapter = LoanHistoryAdapter(requireContext()) { item -> showDetail(item) }
        binding.loanHistoryRecyclerView.adapter = loanHistoryAdapter
        binding.ivBack.setOnClickListener {
            // popBackStack returns false when there is nothing to pop, as when this screen is the
            // first in its graph; then the activity itself is closed.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }

        viewModel.orderHistory.observe(viewLifecycleOwner) { response ->
            hideProgressDialog()
            loanHistoryAdapter.setLoanHistoryItems(response.loanHistoryItems)
            if (response.loanHistoryItems.isEmpty()) {
                binding.transactionEmptyView.visible()
            } else {
                binding.transactionEmptyView.gone()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            hideProgressDialog()
            // An error text of "401" gets the unauthorized dialog; any other value, null included,
            // goes to the generic error dialog with an empty second argument.
            if (error == "401") showUnauthorizedDialog() else showErrorDialog(error.orEmpty(), "")
        }

        showProgressDialog()
        viewModel.loadOrderHistory()
    }

    private fun showDetail(item: LoanHistoryItem) {
        val dialog = Dialog(requireContext())
        val detailBinding = PopupLoanHistoryDetailBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(detailBinding.root)
        dialog.show()
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            setGravity(Gravity.BOTTOM)
        }
        detailBinding.statusText.text = item.status
        // Keeps the part before the T and reverses the dash-separated pieces, so a value shaped
        // YYYY-MM-DDThh:mm:ss shows as DD.MM.YYYY; a value with no T and no dashes passes through
        // unchanged.
        detailBinding.timeText.text = item.date.split("T")[0].split("-").reversed().joinToString(".")
        // A null limit shows as ₺ 0.0 rather than ₺ null.
        detailBinding.currentLoanLimitText.text = "₺ ${item.data.currentLimit ?: 0.0}"
        detailBinding.newLoanLimitText.text = "₺ ${item.data.newLimit ?: 0.0}"
        detailBinding.applyButton.setOnClickListener { dialog.dismiss() }
    }
}
