/*
 * Shows and edits an investor's interest-choice setting and qualified-investor contract status
 * inside a profile screen, driven by InvestorViewModel. onViewCreated starts the loads and
 * attaches observers; responses fill the text field, the picker's option list and the contract
 * switch state. The interest choice travels through InvestorInfo.interestChoiceId: a load response
 * or a picker selection writes it, and the next-button submit reads it. The picker and the
 * contract sheet share the dialog field, and the info and success popups share
 * alertDialogSuccessInstance, so each close action acts on whichever dialog was assigned last.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.nema

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.BottomSheetContractBinding
import app.binding.BottomSheetItemBinding
import app.binding.CustomErrorDialogBinding
import app.binding.InterestChoiceBinding
import app.dialog.BaseFragment
import app.listeners.OnInvestorSelectListener
import app.profile.InvestorViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.InvestorInfo
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.model.investorInfo.GetInvestorBankResponse
import com.valrevia.talbero.model.investorInfo.ListData
import com.valrevia.talbero.model.qualifiedinvestor.QualifiedInvestorData
import com.valrevia.talbero.model.qualifiedinvestor.UpdateQualifiedInvestorStatuRequest
import com.valrevia.talbero.model.updateInvestorInterestChoice.UpdateInvestorInterestChoiceRequest
import com.talbero.hizlihesap.R
import com.intuit.sdp.R as SdpR
import investor.ui.SelectableListAdapter

class InterestChoiceFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: InterestChoiceBinding
    private val viewModel: InvestorViewModel by viewModels()
    /**
     * Reassigned by each info or success popup, so the OK and dismiss handlers always act on the
     * most recent one.
     */
    private lateinit var alertDialogSuccessInstance: AlertDialog
    /**
     * Options handed to the picker adapter; filled only from the load response, so the picker
     * shows no rows before that response arrives.
     */
    private var interestChoices: ArrayList<ListData> = ArrayList()
    /**
     * Holds either the interest picker or the contract sheet, whichever was opened last;
     * selectChoice, onPickerCancelClick and submitStatusAndDismiss close it.
     */
    private lateinit var dialog: Dialog
    /**
     * Base64-encoded contract HTML from the contract observer; it stays empty until that response
     * arrives.
     */
    private var encodedHtml = ""
    lateinit var myWebView: WebView
    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * attached again on each onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.investorBank.observe(viewLifecycleOwner) { response ->
            handleInterestChoiceResponse(response)
        }

        viewModel.qualifiedInvestorData.observe(viewLifecycleOwner) { qualifiedInvestorData ->
            binding.qualifiedInvestorSwitch.text = qualifiedInvestorData.contractName
            // Both flags must be true before the switch is locked; any other combination leaves it
            // usable so onContractSign can decide what to show.
            if (qualifiedInvestorData.allContractSigned && qualifiedInvestorData.contractSigned) {
                lockContractCheckbox()
            }
        }

        // The progress dialog from submitInterestChoice is hidden on both success and failure.
        viewModel.interestChoiceUpdate.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                hideProgressDialog()
                showSuccessDialog()
            }else{
                showErrorDialog(response.message,response.errorCode)
                hideProgressDialog()
            }

        }

        // The contract title goes into contractMessage, which onContractSign later passes to the
        // contract sheet as its header.
        viewModel.qualifiedInvestorContract.observe(viewLifecycleOwner) { qualifiedInvestorContract ->
            viewModel.qualifiedInvestorMessage.value = qualifiedInvestorContract.content
            encodedHtml = qualifiedInvestorContract.encodedHtml
            viewModel.contractMessage.value = qualifiedInvestorContract.name
        }

        // Reloading the qualified-investor data re-runs the observer above, which locks the switch
        // once the server reports both flags set.
        viewModel.qualifiedStatuUpdate.observe(viewLifecycleOwner) { qualifiedInvestorStatuUpdate ->
            showSuccessDialog(qualifiedInvestorStatuUpdate.message)
            viewModel.loadQualifiedInvestor()
        }
    }

    private fun onInterestChoiceClick(view: View) {
        showInterestChoicePicker()
    }

    private fun onContractSignClick(view: View) {
        onContractSign(viewModel.qualifiedInvestorData.value)
    }

    /**
     * Both branches hide the progress dialog that onViewCreated showed before the load.
     */
    private fun handleInterestChoiceResponse(response: GetInvestorBankResponse) {
        if (response.isSuccess) {
            hideProgressDialog()
            var interestChoice: String = ""
            // Only ids 53 and 54 get a label; any other id leaves the field empty but is still
            // stored in InvestorInfo.
            if (response.data.interestChoiceId == 53) {
                interestChoice = "Nema İstiyorum"
            } else if (response.data.interestChoiceId == 54) {
                interestChoice = "Nema İstemiyorum"
            }
            InvestorInfo.interestChoiceId = response.data.interestChoiceId
            binding.nemaEdt.setText(interestChoice)

            // Swaps in a fresh list when one was already filled, so a repeated response does not
            // append the options a second time.
            if (interestChoices.isNotEmpty()) {
                interestChoices = java.util.ArrayList()
            }

            if (response.data.interestChoiceList.isNotEmpty()) {
                interestChoices.addAll(response.data.interestChoiceList)
            } else {
                // Falls back to the same two ids with localized labels when the server sends no
                // list.
                interestChoices.add(ListData(53, getString(R.string.nemayes)))
                interestChoices.add(ListData(54, getString(R.string.nemano)))
            }
        } else {
            hideProgressDialog()
            showErrorDialog(response.message,response.errorCode)
        }
    }

    /**
     * Sends whatever id InvestorInfo holds, which is the loaded value unless the picker changed
     * it; the result arrives through the interestChoiceUpdate observer.
     */
    private fun submitInterestChoice(view: View) {
        val updateInvestorInterestChoiceRequest =
            UpdateInvestorInterestChoiceRequest(InvestorInfo.interestChoiceId)
        viewModel.updateInterestChoice(updateInvestorInterestChoiceRequest)
        showProgressDialog()
        FirebaseEvent.getInstance()
            .eventSend("nema_update") {
                d(
                    "button_name",
                    "Devam Et"
                )
                d(
                    "info",
                    binding.nemaEdt.text.toString()
                )
                d(
                    "cd_screen_class",
                    "Profil"
                )
                d(
                    "cd_screen_name",
                    "Nema Tercihiniz"
                )
                // Device id and tcNo pass through AESHelper.encrypt before they are added to the
                // analytics event.
                d(
                    "cd_device_id",
                    AESHelper.encrypt(
                        context.getStringOrEmpty(
                            "android_id"
                        )
                    )
                )

                d(
                    "cd_user_id",
                    AESHelper.encrypt(Helper.tcNo)
                )
                d(
                    "user_id",
                    AESHelper.encrypt(Helper.tcNo)
                )
            }
    }
    /**
     * Pops the nav back stack and finishes the activity only when there is nothing to pop; the
     * system back callback in onViewCreated does the same.
     */
    private fun onBackClick(view: View) {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    /**
     * Clicking the switch toggles it, so each branch that does not lock it sets it back to
     * unchecked. The switch then stays off until the server reports the contract as signed. When
     * no data has loaded yet, the call does nothing.
     */
    private fun onContractSign(data: QualifiedInvestorData?) {
        data?.let { qualifiedInvestorData ->
            if (qualifiedInvestorData.allContractSigned) {
                if (qualifiedInvestorData.contractSigned) {
                    lockContractCheckbox()
                } else {
                    binding.qualifiedInvestorSwitch.isChecked = false
                    // contractMessage.value.toString() turns a missing title into the text "null"
                    // instead of failing.
                    showContractDialog(viewModel.contractMessage.value.toString(), encodedHtml)
                }
            } else {
                binding.qualifiedInvestorSwitch.isChecked = false
                showContractInfoDialog(qualifiedInvestorData.message)
            }
        }
    }

    /**
     * Making the switch non-clickable stops its click listener from firing, so onContractSign is
     * no longer reached.
     */
    private fun lockContractCheckbox() {
        binding.qualifiedInvestorLl.isEnabled = false
        binding.qualifiedInvestorLl.alpha = 0.5f
        binding.qualifiedInvestorSwitch.isChecked = true
        binding.qualifiedInvestorSwitch.isClickable = false
    }

    /**
     * Shown when not all contracts are signed; OK leads to the contract screen instead of just
     * closing.
     */
    private fun showContractInfoDialog(message: String) {
        val builder =
            AlertDialog.Builder(requireContext(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val bindingDialog = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(bindingDialog.root)
        dialog.show()
        alertDialogSuccessInstance = dialog
        bindingDialog.tvTitle.text = getString(R.string.info)
        bindingDialog.tvContent.text = message
        bindingDialog.btnTryAgain.text = getString(R.string.general_ok_text)
        bindingDialog.btnDismiss.isVisible = false
        bindingDialog.btnTryAgain.setOnClickListener { view ->
            navigateToContract(
                dialog,
                view
            )
        }
    }

    /**
     * Navigates before dismissing; navigateSafe receives the nav controller and the target action
     * id.
     */
    private fun navigateToContract(alertDialogBuilder: AlertDialog, view: View) {
        NavigationUtils.navigateSafe(findNavController(), R.id.action_profileFragment_to_profileContractFragment)
        alertDialogBuilder.dismiss()
    }

    private fun showSuccessDialog(successMessage: String) {
        val builder =
            AlertDialog.Builder(requireContext(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val bindingDialog = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(bindingDialog.root)
        dialog.show()
        alertDialogSuccessInstance = dialog
        bindingDialog.tvTitle.text = getString(R.string.info)
        bindingDialog.tvContent.text = successMessage
        bindingDialog.btnTryAgain.text = getString(R.string.general_ok_text)
        bindingDialog.btnDismiss.isVisible = false
        bindingDialog.btnTryAgain.setOnClickListener { onSuccessDialogOkClick(it) }
        // The dismiss listener reads the shared field, which now points to this dialog.
        alertDialogSuccessInstance.setOnDismissListener { dialog -> onSuccessDialogDismiss(dialog) }
    }

    private fun onSuccessDialogOkClick(view: View) {
        alertDialogSuccessInstance.dismiss()
    }

    private fun onSuccessDialogDismiss(dialog: DialogInterface) {
        alertDialogSuccessInstance.dismiss()
    }

    /**
     * The status request is always sent as true; its result returns through the
     * qualifiedStatuUpdate observer, which shows a message and reloads.
     */
    private fun submitStatusAndDismiss(view: View) {
        viewModel.updateQualifiedInvestorStatu(UpdateQualifiedInvestorStatuRequest(true))
        dialog.dismiss()
    }
    /**
     * Builds a plain Dialog styled as a bottom sheet: full width, content height, pinned to the
     * bottom, transparent window background so the layout draws its own shape.
     */
    private fun showInterestChoicePicker() {
        dialog = Dialog(requireContext())
        val dialogBinding = BottomSheetItemBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        val window: Window? = dialog.window
        if (window != null) {
            // The window settings run only when the dialog has a window, which show() normally
            // provides.
            dialogBinding.container.minHeight =
                resources.getDimension(SdpR.dimen._200sdp).toInt()
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            window.setGravity(Gravity.BOTTOM)
        }

        // The search row is hidden, so its hint is never seen.
        dialogBinding.searchLyt.gone()
        dialogBinding.searchEdit.hint = "İstiyorum"
        dialogBinding.bottomSheetTitle.text = "Nema Tercihiniz"

        // The adapter receives the current id along with the option list.
        dialogBinding.bottomSheetRecyclerView.adapter = SelectableListAdapter(
            InvestorInfo.interestChoiceId,
            interestChoices,
            object : OnInvestorSelectListener {
                override fun onSelect(view: View, listData: ListData, position: Int) {
                    // The apply button gets a listener only after a row is selected, so pressing
                    // it before any selection does nothing; each new selection replaces the
                    // listener with one bound to that row.
                    dialogBinding.applyButton.setOnClickListener { selectChoice(listData, it) }
                }
            })

        dialogBinding.discardButton.setOnClickListener { onPickerCancelClick(it) }
    }

    private fun onPickerCancelClick(view: View) {
        dialog.cancel()
    }


    /**
     * Updates only the shared id and the text field; nothing is sent until the next button calls
     * submitInterestChoice.
     */
    private fun selectChoice(listData: ListData, view: View) {
        InvestorInfo.interestChoiceId = listData.id
        binding.nemaEdt.setText(listData.value)
        dialog.cancel()
    }

    /**
     * Reuses the shared dialog field, so the picker and this sheet cannot both be tracked at once.
     */
    @SuppressLint("ResourceType")
    private fun showContractDialog(title: String, contractContent: String) {
        dialog = Dialog(requireContext())
        val bindingDialog = BottomSheetContractBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(bindingDialog.root)
        dialog.show()

        val window: Window? = dialog.window
        if (window != null) {
            bindingDialog.contentLayout.minHeight = resources.getDimension(SdpR.dimen._200sdp).toInt()
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            window.setGravity(Gravity.BOTTOM)
        }

        bindingDialog.title.text = title
        myWebView = bindingDialog.webviewPdf
        // JavaScript is enabled so onScrollButtonClick can scroll the page with
        // evaluateJavascript.
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.domStorageEnabled = true
        myWebView.settings.useWideViewPort = true
        myWebView.settings.builtInZoomControls = true
        // A scale of 1 combined with overview mode and a wide viewport shows the page at full
        // width instead of zoomed in.
        myWebView.setInitialScale(1)
        myWebView.settings.loadWithOverviewMode = true
        myWebView.settings.useWideViewPort = true
        // The "base64" encoding argument means contractContent must already be base64 text, as
        // encodedHtml is.
        myWebView.loadData(contractContent, "text/html; charset=utf-8", "base64")

        // Each scroll checks whether the bottom has been reached so the apply button can be
        // restyled.
        myWebView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onWebViewScroll(bindingDialog, view, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        bindingDialog.btnScrollWb.setOnClickListener { view ->
            onScrollButtonClick(bindingDialog, view)
        }

        // The apply listener is attached at once, so the restyling on scroll or on the scroll
        // button changes only the button's look.
        bindingDialog.applyButton.setOnClickListener { view -> submitStatusAndDismiss(view) }
    }

    // Scroll event handler for the WebView
    private fun onWebViewScroll(bindingDialog: BottomSheetContractBinding, view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // A direction of 1 asks about scrolling down; false means the bottom of the page is
        // showing.
        if (!myWebView.canScrollVertically(1)) {
            // If at the bottom of the scrollable region
            bindingDialog.btnScrollWb.gone()
            bindingDialog.applyButton.setBackgroundColor(Color.parseColor("#0C45CA"))
            bindingDialog.applyButton.setTextColor(Color.WHITE)
        }
    }

    // Scroll button click handler
    private fun onScrollButtonClick(bindingDialog: BottomSheetContractBinding, view: View) {
        // Restyles before the scroll runs, since the script runs without waiting and its result is
        // ignored.
        bindingDialog.btnScrollWb.gone()
        bindingDialog.applyButton.setBackgroundColor(Color.parseColor("#0C45CA"))
        bindingDialog.applyButton.setTextColor(Color.WHITE)
        myWebView.evaluateJavascript("(function() { window.scrollTo(0, document.body.scrollHeight); })();") { result ->
            onScriptResult(result)
        }
    }

    // WebView script evaluation callback
    private fun onScriptResult(result: String) {
        // The script result is not used
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InterestChoiceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Shows the progress dialog after starting the bank load; handleInterestChoiceResponse hides
     * it when the response arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadInvestorBank()
        showProgressDialog()
        observeViewModel()
        viewModel.loadQualifiedInvestor()
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back butonuna tıklanınca NavController ile geri dön
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        })
        binding.ivBack.setOnClickListener { view -> onBackClick(view) }

        binding.btnNext.setOnClickListener { submitInterestChoice(it) }
        binding.nemaSelect.setOnClickListener { onInterestChoiceClick(it) }
        // The switch listener is the only way into onContractSign; lockContractCheckbox shuts it
        // off by making the switch non-clickable.
        binding.qualifiedInvestorSwitch.setOnClickListener { onContractSignClick(it) }
    }
}
