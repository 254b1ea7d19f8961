/*
 * Shows the loan sections loaded by LoanViewModel and lets the user open an order for a section,
 * view order history, go back, or send a close-account order after confirming a dialog. On each
 * resume it shows progress and asks for the sections. The sections observer fills the adapter and
 * shows the close-account button when needed. It also handles a pending deeplink by opening the
 * "hisse_kredisi" section once. The flags initialLoad and showError decide whether an error is
 * retried, shown in a dialog or ignored, and demandDeeplinkReceived survives recreation through
 * the saved state.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.creditmodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseFragment
import app.dravotor.LoanSectionAdapter
import app.dravotor.LoanViewModel
import app.binding.TakeLoanBinding
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.model.dravoTor.CreditLimit
import com.valrevia.talbero.model.dravoTor.LoanOrderRequest
import com.valrevia.talbero.model.dravoTor.LoanSection
import com.talbero.hizlihesap.R
import com.google.firebase.analytics.FirebaseAnalytics
import ui.dialog.ConfirmDialog

class CreditListFragment : BaseFragment() {

    private lateinit var binding: TakeLoanBinding
    private lateinit var viewModel: LoanViewModel
    private var showError: Boolean = false
    private lateinit var analytics: FirebaseAnalytics
    /**
     * Null means not read yet, true means an automatic navigation is pending, and false means it
     * was already done.
     */
    private var demandDeeplinkReceived: Boolean? = null
    private lateinit var loanSectionAdapter: LoanSectionAdapter
    /**
     * Stays true until the first sections response or error arrives, which allows one silent retry
     * when the first load fails.
     */
    private var initialLoad = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is read before arguments, so a deeplink already set to false is not turned
        // back on by the original arguments when the fragment is recreated.
        if (demandDeeplinkReceived == null && savedInstanceState?.containsKey("demandDeeplinkReceived") == true) {
            demandDeeplinkReceived = savedInstanceState.getBoolean("demandDeeplinkReceived")
        }
        if (demandDeeplinkReceived == null) {
            // If there are no arguments the flag stays null and no deeplink navigation happens.
            demandDeeplinkReceived = arguments?.getBoolean("isDemandDeeplinkReceived")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        demandDeeplinkReceived?.let { outState.putBoolean("demandDeeplinkReceived", it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TakeLoanBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[LoanViewModel::class.java]
        analytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refreshed when the user returns from the order or
        // history screen.
        showProgressDialog()
        viewModel.loadLoanSections()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loanSectionRecyclerView.layoutManager = LinearLayoutManager(this.context)
        loanSectionAdapter = LoanSectionAdapter(
            requireContext(),
            clickListener = { section ->
                // Belirli bir öğe tıklandığında yapılacak işlemler
                navigateToLoanOrder(section)
            }
        )

        binding.loanSectionRecyclerView.adapter = loanSectionAdapter

        binding.loanOrderHistoryButton.setOnClickListener(this::onHistoryClick)
        binding.loanOrderCloseAccount.visibility = View.GONE
        binding.loanOrderCloseAccount.setOnClickListener(this::onCloseAccountClick)
        binding.ivBack.setOnClickListener(this::onBackClick)
        // Api sonucunu dinle
        viewModel.loanSections.observe(viewLifecycleOwner) { loanResponse ->
            initialLoad = false
            hideProgressDialog()

            // Only the first demand of this type is used, both for the close-account button and
            // for the deeplink.
            val hisseKredisi =
                loanResponse?.demands?.firstOrNull { it.type == "hisse_kredisi" }
            loanSectionAdapter.setSections(loanResponse?.demands ?: emptyList())
            binding.loanOrderCloseAccount.visibility =
                if (hisseKredisi?.isPreviouslyOrdered == true) View.VISIBLE else View.GONE

            Helper.setMessages(loanResponse?.messages)

            // The deeplink is cleared only once the section exists, so it stays pending through
            // responses that lack that section.
            if (demandDeeplinkReceived == true) {
                if (hisseKredisi != null) {
                    demandDeeplinkReceived = false
                    navigateToLoanOrder(hisseKredisi)
                }
            }

        }
        viewModel.loanOrder.observe(viewLifecycleOwner) { order ->
            hideProgressDialog()

            // Clears showError so that a later unrelated error does not open the dialog.
            showError = false
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (initialLoad) {
                initialLoad = false
                showProgressDialog()
                viewModel.loadLoanSections()
            } else {
                hideProgressDialog()
                if (showError) {
                    showErrorDialog(error.orEmpty(), "")
                }
            }
            showError = false
        }

    }

    private fun navigateToLoanOrder(section: LoanSection) {
        Helper.setLoanSection(section)
        NavigationUtils.navigateSafe(
            findNavController(),
            R.id.action_takeLoanFragment_to_takeLoanOrderFragment
        )
        // Stops error handling for this view before leaving the screen; onViewCreated registers it
        // again when the view is recreated.
        viewModel.error.removeObservers(
            viewLifecycleOwner
        )
    }



    private fun onHistoryClick(view: View?) {
        viewModel.error.removeObservers(viewLifecycleOwner) // Remove other observers then navigate other page
        NavigationUtils.navigateSafe(
            findNavController(),
            R.id.action_takeLoanFragment_to_takeLoanHistoryFragment
        )
    }

    private fun onBackClick(view: View?) {
        // popBackStack returns false when there is nothing to pop, and then the whole activity is
        // closed.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    private fun onCloseAccountClick(view: View?) {
        showCloseAccountDialog()
    }

    private fun showCloseAccountDialog() {
        ConfirmDialog(
            requireContext(),
            getString(R.string.close_loan_account_title),
            getString(R.string.close_loan_account_alert),
            {
                // Setting this before the request makes an error from this request appear in a
                // dialog.
                showError = true
                showProgressDialog()
                viewModel.createLoanOrder(
                    LoanOrderRequest(
                        credit = CreditLimit(
                            true,
                            0.0
                        )
                    )
                )
            }) {}.show()
    }
}
