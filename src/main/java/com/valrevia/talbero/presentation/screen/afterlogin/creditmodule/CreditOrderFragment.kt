/*
 * Builds a loan-order screen: it shows the current maximum limit, takes a requested amount, and
 * submits that amount through LoanViewModel.createLoanOrder once the user accepts a risk
 * statement. The requested-amount field is rewritten whenever it loses focus, and the order button
 * reads it only after it has been rewritten. The riskAgreed flag controls whether a submission can
 * happen, and only the apply button of the risk dialog sets it. Results come back through the
 * loanOrder and error LiveData observers, which close the progress dialog, open a success or error
 * dialog and log analytics events. The limit-change and order-error dialogs are kept in
 * activeDialog so onResume can close one left open.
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
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.BottomSheetAlertBinding
import app.binding.CustomErrorDialogBinding
import app.binding.TakeLoanOrderBinding
import app.dialog.BaseFragment
import app.dravotor.LoanViewModel
import app.text.applyCurrencyFormat
import app.text.roundDownToThousands
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.helpers.events.LoanEvent
import com.valrevia.talbero.model.dravoTor.CreditLimit
import com.valrevia.talbero.model.dravoTor.LoanOrderRequest
import com.valrevia.talbero.model.dravoTor.LoanOrderResponse
import com.valrevia.talbero.model.dravoTor.LoanSection
import com.talbero.hizlihesap.R
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CreditOrderFragment : BaseFragment() {

    private lateinit var binding: TakeLoanOrderBinding
    private lateinit var viewModel: LoanViewModel
    private lateinit var analytics: FirebaseAnalytics

    /**
     * Starts false, is reset to false at each onViewCreated, and only the risk dialog's apply
     * button sets it to true, so the order button does nothing until the user has agreed.
     */
    private var riskAgreed = false
    private var loanSection: LoanSection? = null
    /**
     * Holds the last limit-change or order-error dialog; the success dialog is kept apart and is
     * never dismissed from onResume.
     */
    private var activeDialog: AlertDialog? = null
    /**
     * Assigned only in showSuccessDialog2, and its own listeners read it only after that
     * assignment.
     */
    private lateinit var successDialog: AlertDialog
    private var isSubmitEnabled = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TakeLoanOrderBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[LoanViewModel::class.java]
        analytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Closes a limit-change or order-error dialog that was still open while the fragment was
        // paused.
        activeDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get loan section from Helper
        loanSection = Helper.getLoanSection()

        // Show the max limit formatted as currency
        val limitText= loanSection?.details?.firstOrNull()?.maxLimit?.toString() ?: ""
        // For example, a maxLimit of 50000.0 becomes "50000.0" and is shown as "₺ 50.000,00"; a
        // missing limit gives "", which formatCurrency turns into "₺ 0,00".
        binding.loanOrderLimit.text = formatCurrency(limitText)
        // The description shows only when isPreviouslyOrdered is exactly false; a null section or
        // flag hides it.
        binding.loanDescription.visibility =
            if(loanSection?.isPreviouslyOrdered == false) View.VISIBLE else View.GONE

        // Setup click listeners
        binding.backIcon.setOnClickListener {
            // popBackStack returns false when there is nothing to pop, so the hosting activity is
            // closed instead.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }

        binding.agreementLayout.setOnClickListener {
            // Once the user has agreed, tapping again does nothing, because this screen has no way
            // to withdraw agreement.
            if (!riskAgreed) {
                showRiskAgreementDialog()
            }
        }

        binding.orderButton.setOnClickListener {
            // Clearing focus runs the focus listener below at once, so the text read next is
            // already rounded, capped and formatted.
            binding.loanOrderRequestedLimitAmount.clearFocus()
            val selectedValue = binding.loanOrderRequestedLimitAmount.text?.toString() ?: ""

            // First check if the user has agreed to the risk statement
            if (riskAgreed) {
                // Then check whether the selected value is below the current limit

                val raw = selectedValue
                    .removePrefix("₺")          // remove leading ₺
                    .replace(".", "")           // remove thousand separators
                val rawDigits = if (raw.contains(",")) {
                    raw.split(",")[0]
                } else {
                    raw
                }
                // An empty field sends nothing and shows no message.
                if(raw != "") {
                    // If the section has no details, the limit defaults to 0.0, so any amount
                    // counts as not lower and is submitted directly.
                    if (rawDigits.toDouble() < (loanSection?.details?.firstOrNull()?.valueDigit ?: 0.0)) {
                        // User entered a lower value - show confirmation dialog
                        showLimitChangeDialog(raw)
                    } else {
                        // Value is valid - proceed with submission
                        showProgressDialog()
                        viewModel.createLoanOrder(LoanOrderRequest(CreditLimit(false,rawDigits.toDouble())))
                    }
                }


            }
        }


        binding.loanOrderRequestedLimitAmount.let{
            it.applyCurrencyFormat()
        }
        binding.loanOrderRequestedLimitAmount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val input = binding.loanOrderRequestedLimitAmount.text.toString()
                // Removes every non-digit, including "₺" and the separators; toIntOrNull gives
                // null for an empty result or one beyond Int range, and then the text is left as
                // typed.
                val cleaned = input.replace("[^0-9]".toRegex(), "")
                val number = cleaned.toIntOrNull()
                if (number != null) {
                    val rounded = roundDownToThousands(number)

                    // The cap is applied after rounding, so 1500000 becomes 1000000.
                    val limited = rounded.coerceAtMost(1_000_000) // Max 1M

                    val symbols = DecimalFormatSymbols(Locale("tr", "TR")).apply {
                        groupingSeparator = '.'
                        decimalSeparator = ','
                    }

                    // Shows no decimals and puts no space after "₺", unlike formatCurrency; the
                    // order button's removePrefix("₺") relies on this layout.
                    val formatter = DecimalFormat("#,###", symbols)
                    val formatted = "₺" + formatter.format(limited)

                    binding.loanOrderRequestedLimitAmount.setText(formatted)
                }
            }
        }

        // Disable submit button initially
        binding.orderButton.isEnabled = false
        riskAgreed = false

        // On success, the event logged depends on isPreviouslyOrdered. On failure, the error
        // dialog opens and only the four listed codes log an extra event. The progress dialog is
        // hidden in both cases.
        viewModel.loanOrder.observe(viewLifecycleOwner) {
            if(it.isSuccess){
                showSuccessDialog2()
                if(loanSection?.isPreviouslyOrdered == true){
                    trackLoanEvent(LoanEvent.STOCK_LOAN_UPDATE_SUCCESS)
                }else {
                    trackLoanEvent(LoanEvent.STOCK_LOAN_REQUEST_SUCCESS)
                }
            }else{

                showOrderErrorDialog(it)
                if (it.errorCode == "1071") {
                    trackLoanEvent(LoanEvent.SECOND_LOAN_REQUEST_WARNING)
                } else if (it.errorCode == "1072") {
                    trackLoanEvent(LoanEvent.LOAN_INCOME_WARNING)
                } else if (it.errorCode == "1077") {
                    trackLoanEvent(LoanEvent.LOAN_LIMIT_WARNING)
                } else if (it.errorCode == "1078") {
                    trackLoanEvent(LoanEvent.LOAN_CONTRACT_NOT_UPDATE)
                }
            }
            hideProgressDialog()
        }

        // A null message becomes an empty string; this also hides the progress dialog started by
        // either submit path.
        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            hideProgressDialog()
            showErrorDialog(errorMessage.orEmpty(), "")
        }

        // Logged once each time the view is created.
        trackLoanEvent(LoanEvent.STOCK_LOAN)
    }

    private fun formatCurrency(valueStr: String): String {
        return try {
            // A comma is replaced with a dot before parsing, so "1234,5" parses; any unparseable
            // input, "" included, falls to the catch and gives "₺ 0,00".
            val valueDouble = valueStr.replace(",", ".").toDouble()

            val symbols = DecimalFormatSymbols(Locale("tr", "TR")).apply {
                groupingSeparator = '.'
                decimalSeparator = ','
            }
            val formatter = DecimalFormat("#,##0.00", symbols)
            "₺ ${formatter.format(valueDouble)}"
        } catch (e: NumberFormatException) {
            "₺ 0,00"
        }
    }


    private fun showRiskAgreementDialog() {
        // A plain Dialog made to act like a bottom sheet: no title, full width, transparent
        // background, bottom gravity and a slide animation.
        val dialog = Dialog(requireContext())
        val dialogBinding = BottomSheetAlertBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)

        dialog.show()
        // The window size, background, animation and gravity are set after show().
        dialog.window?.apply {
            val minHeight = resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt()
            dialogBinding.contentLayout.minHeight = minHeight
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes?.windowAnimations = R.style.bottom_sheet_dialog_animation
            setGravity(Gravity.BOTTOM)
        }

        dialogBinding.titleText.text = getString(R.string.risk_agreement_title)
        // This text is filled with the customer number and the amount as typed, and is kept only
        // if no risk_declaration message exists below.
        dialogBinding.contextText.text = resources.getString(
            R.string.risk_agreement_loan,
            ProfileData.getCustomerNo().toString(),
            binding.loanOrderRequestedLimitAmount.text?.toString()?: "0"
        )

        // Replaces the text set from the string resource just above when a risk declaration
        // message exists; the #CREDIT_AMOUNT#
        // placeholder gets the amount as typed, currency sign included.
        dialogBinding.contextText.text = Helper.getMessages()
            ?.filter { it.key == "risk_declaration" }
            ?.let { messages ->
                messages.firstOrNull()?.value
                    ?.replace("#CREDIT_AMOUNT#", binding.loanOrderRequestedLimitAmount.text?.toString()?: "0")
            } ?: dialogBinding.contextText.text

        // The only path that sets riskAgreed and turns on the order button, including its enabled
        // background and text colour.
        dialogBinding.applyButton.setOnClickListener {
            riskAgreed = true
            binding.agreementCheckbox.setImageResource(R.drawable.ic_checked_box)

            binding.orderButton.isEnabled = true
            binding.orderButton.setBackgroundResource(R.drawable.blue_button_selector)
            binding.orderButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.enabled_text))


            dialog.cancel()
        }

        dialogBinding.discardButton.setOnClickListener {
            // Canceling leaves riskAgreed false and the order button disabled.
            dialog.cancel()
        }
    }



    /**
     * Asks for confirmation when the requested amount is below the section's valueDigit; agreeing
     * sends the same request as the direct path.
     */
    private fun showLimitChangeDialog(amount: String) {

        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.CustomMaterialDialog
        )
        val dialog = builder.create()

        val binding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(binding.root)
        dialog.show()
        
        // Kept so onResume can close it.
        activeDialog = dialog

        binding.tvTitle.text = getString(R.string.loan_current_limit_change)
        binding.tvContent.text = getString(
            R.string.loan_current_limit_change_alert,
            loanSection?.details?.firstOrNull()?.valueDigit?.toString(),
            amount
        )

        // Configure buttons
        binding.btnTryAgain.text = getString(R.string.agree)
        binding.btnDismiss.text = getString(R.string.dismiss_text)

        // Set button click listeners

        binding.btnTryAgain.setOnClickListener {
            showProgressDialog()
            val raw = amount
            // For example, "12500,50" becomes "12500" before it is sent.
            val rawDigits = if (raw.contains(",")) {
                raw.split(",")[0]
            } else {
                raw
            }
            viewModel.createLoanOrder(LoanOrderRequest(CreditLimit(false,rawDigits.toDouble())))
            // The result arrives later through the loanOrder observer, which hides the progress
            // dialog.
            dialog.dismiss()
        }

        binding.btnDismiss.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Shows the server message with one visible button; the dismiss button is hidden, so its text
     * is never seen.
     */
    private fun showOrderErrorDialog(errorResponse: LoanOrderResponse) {
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.CustomMaterialDialog
        )
        val dialog = builder.create()

        val binding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(binding.root)
        dialog.show()

        activeDialog = dialog

        binding.tvTitle.text = getString(R.string.uyari)
        binding.tvContent.text = errorResponse.message
        binding.btnDismiss.visibility = View.GONE
        binding.btnDismiss.text = "Vazgeç"
        binding.btnTryAgain.text = "Tamam"

        // Set button click listeners

        binding.btnTryAgain.setOnClickListener {
            // Chooses a navigation action for three error codes; any other code passes 0 to
            // navigateSafe, and what happens then is up to NavigationUtils.
            val destination = when (errorResponse.errorCode) {
                "1078" -> R.id.action_takeLoanOrderFragment_to_profileContractFragment
                "1072" -> R.id.action_takeLoanOrderFragment_to_investorIncomeInformationFragment
                "1090" -> R.id.action_takeLoanOrderFragment_to_profileProductFragment
                else -> 0
            }

            NavigationUtils.navigateSafe(
                findNavController(),
                destinationId = destination
            )
            dialog.dismiss()
        }
    }
    /**
     * Each success builds a new dialog and replaces successDialog.
     */
    private fun showSuccessDialog2() {
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.CustomMaterialDialog
        )
        successDialog = builder.create()

        val binding = CustomErrorDialogBinding.inflate(layoutInflater)
        successDialog.setView(binding.root)
        successDialog.show()

        binding.tvTitle.text = getString(R.string.info)
        binding.tvContent.text = getString(R.string.loan_order_success_message)
        binding.btnTryAgain.text = getString(R.string.general_ok_text)
        binding.btnDismiss.visibility = View.GONE

        binding.btnTryAgain.setOnClickListener {
            successDialog.dismiss()
        }
        // Any dismissal, whether from the OK button or a back press, pops this screen off the back
        // stack.
        successDialog.setOnDismissListener {
            findNavController().popBackStack()
        }
    }

}
