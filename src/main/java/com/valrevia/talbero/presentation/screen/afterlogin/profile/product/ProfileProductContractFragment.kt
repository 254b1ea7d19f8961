/*
 * Lists contract groups, opens a chosen contract in a bottom dialog, and sends a signature request
 * for it. onViewCreated attaches LiveData observers and then asks for the list, so each view-model
 * result lands in onContractListLoaded, onContractFetched or onContractSigned. Tapping a group
 * writes its id into the shared Helper.contractGroupId and requests its details. The dialog's sign
 * button later reads that same id, so a detail load must come before signing. A successful
 * signature reloads the list, and the cycle can repeat.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.product

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.BottomSheetContractBinding as DialogContractBinding
import app.binding.ProfileProductContractBinding
import app.contracts.ContractGroupAdapter
import app.dialog.BaseFragment
import app.profile.InvestorViewModel
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.model.DocumentList.DocumentTypeList
import com.valrevia.talbero.model.contractList.ContractGroupList
import com.valrevia.talbero.model.contractList.GetContractListResponse
import com.valrevia.talbero.model.contractList.GetContractRequest
import com.valrevia.talbero.model.contractList.GetContractResponse
import com.valrevia.talbero.model.contractList.SignContractRequest
import com.valrevia.talbero.model.contractList.SignContractResponse
import device.DevicePropertyCheckViewModel

class ProfileProductContractFragment : BaseFragment() {

    private lateinit var binding: ProfileProductContractBinding
    private lateinit var viewModel: InvestorViewModel
    private lateinit var profileViewModel: DevicePropertyCheckViewModel
    private lateinit var adapter: ContractGroupAdapter
    /**
     * Replaced on each successful list response and handed to a freshly built adapter.
     */
    private var contractGroups = ArrayList<ContractGroupList>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileProductContractBinding.inflate(inflater, container, false)
        // Both view models are scoped to this fragment, so they live and die with it rather than
        // with the activity.
        viewModel = ViewModelProvider(this)[InvestorViewModel::class.java]
        profileViewModel = ViewModelProvider(this)[DevicePropertyCheckViewModel::class.java]
        return binding.root
    }

    /**
     * Called immediately after [onCreateView] has returned, but before any saved state
     * has been restored in to the view.
     *
     * This gives subclasses a chance to initialize themselves once they know their view
     * hierarchy has been completely created.
     *
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the first load so every response reaches the handlers
        // below.
        observeViewModel()
        viewModel.loadContractList()

        binding.ivBack.setOnClickListener {
            onBackClicked(it)
        }
        binding.btnContinue.setOnClickListener {
            onNextClicked(it)
        }
        // Mirrors the back arrow: pop one destination, or finish the activity when nothing is left
        // to pop. Tied to viewLifecycleOwner so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun observeViewModel() {

        viewModel.contractList.observe(viewLifecycleOwner) {
            onContractListLoaded(it)
        }

        viewModel.contractDetail.observe(viewLifecycleOwner) {
            onContractFetched(it)
        }

        viewModel.signedContract.observe(viewLifecycleOwner) {
            onContractSigned(it)
        }

        // Empty messages are ignored. The exact string "401" opens the unauthorized dialog instead
        // of the generic error, and the spinner is hidden first in either case.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (errorMessage.toString().isNotEmpty()) {
                hideProgressDialog()
                if (errorMessage == "401") {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(errorMessage, "")
                }
            }
        })
    }

    private fun onContractListLoaded(response: GetContractListResponse) {
        if (response.isSuccess) {
            contractGroups = response.contractList.contractGroupList as ArrayList<ContractGroupList>

            // The click handler stores the tapped group id in Helper.contractGroupId, which
            // onSignButtonClicked reads later, then requests that group's details behind a
            // spinner.
            adapter = ContractGroupAdapter { item ->
                Helper.contractGroupId = item.id
                var contractId = Helper.contractGroupId!!
                val request = GetContractRequest(
                    contractGroupId = contractId
                )
                viewModel.loadContractDetail(request)
                showProgressDialog()
            }
            adapter.setItems(contractGroups)
            binding.contractListRecyclerView.adapter = adapter
            hideProgressDialog()
        } else {
            hideProgressDialog()
            showErrorDialog(response.message, response.errorCode)
        }
    }
    /**
     * Hides the request spinner, opens the dialog, then shows a new spinner over it. After a fixed
     * 2000 ms delay loadContractContent fills the WebView and hides that spinner.
     * showContractDialog must run first because it assigns myWebView.
     */
    private fun onContractFetched(response: GetContractResponse) {
        if (response.isSuccess) {
            hideProgressDialog()
            showContractDialog(response.data.name)
            showProgressDialog()
            Handler(Looper.getMainLooper()).postDelayed({
              loadContractContent(response)
            }, 2000)
            // Load PDF or contract document on dialog screen
        } else {
            hideProgressDialog()
            showErrorDialog(response.message, response.errorCode)
        }
    }

    private fun onContractSigned(response: SignContractResponse) {
        if (response.isSuccess) {
            // No hideProgressDialog here; the reloaded list's handler hides it.
            viewModel.loadContractList()
        } else {
            hideProgressDialog()
            showErrorDialog(response.message, response.errorCode)
        }
    }

    /**
     * Same rule as the system back callback: pop the nav stack, or close the activity when the pop
     * fails.
     */
    private fun onBackClicked(view: View) {
        val popSuccessful = findNavController().popBackStack()
        if (!popSuccessful) {
            requireActivity().finish()
        }
    }

    /**
     * myWebView and dialog are reassigned on every showContractDialog call, so the handlers below
     * always act on the most recent dialog.
     */
    lateinit var myWebView: WebView
    private lateinit var dialog: Dialog
    private var documentTypes = ArrayList<DocumentTypeList>()

    @SuppressLint("ResourceType")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun showContractDialog(contractTitle: String) {
        dialog = Dialog(requireContext())
        val bindingDialog = DialogContractBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(bindingDialog.root)
            it.show()
            val window = it.window
            if (window != null) {
                // Keeps the content area at least the sdp-based height while the window wraps its
                // content. The window is also docked at the bottom with a transparent background
                // and a slide animation style.
                bindingDialog.contentLayout.minHeight =
                    resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt()
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.attributes.windowAnimations = com.talbero.hizlihesap.R.style.bottom_sheet_dialog_animation
                window.setGravity(Gravity.BOTTOM)
            }
        }
        bindingDialog.title.text = contractTitle
        myWebView = bindingDialog.webviewPdf
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.domStorageEnabled = true
        myWebView.settings.useWideViewPort = true
        myWebView.settings.builtInZoomControls = true

        // An initial scale of 1 combined with overview mode and a wide viewport lets the page zoom
        // out to fit its width.
        myWebView.setInitialScale(1)
        myWebView.settings.loadWithOverviewMode = true
        myWebView.settings.useWideViewPort = true

        // Every scroll runs the bottom-of-document check that unlocks signing.
        myWebView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onWebViewScrollChanged(bindingDialog, view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        bindingDialog.btnScrollWb.setOnClickListener{
            onScrollButtonClicked(bindingDialog, it)
        }
        bindingDialog.applyButton.setOnClickListener {
            onSignButtonClicked(it)
        }
    }

    /**
     * Jumps to the end of the document through JavaScript and unlocks the sign button at once. It
     * uses the same styling as the scroll check, so either path leaves the dialog in the same
     * state.
     */
    private fun onScrollButtonClicked(bindingDialog: DialogContractBinding, it: View) {
        bindingDialog.btnScrollWb.gone()
        bindingDialog.applyButton.setBackgroundColor(Color.parseColor("#0C45CA"))
        bindingDialog.applyButton.setTextColor(Color.WHITE)
        myWebView.evaluateJavascript(
            "(function() { window.scrollTo(0, document.body.scrollHeight); })();"
        ) { result ->
            onJavascriptResult(result)
        }
    }

    private fun onSignButtonClicked(it: View) {
        // Signs the group last stored by the adapter click. The dialog closes right after the
        // request is sent, and the result arrives in onContractSigned.
        val id = Helper.contractGroupId!!
        val request = SignContractRequest(contractGroupId = id)
        viewModel.signContract(request)
        dialog.dismiss()
    }

    private fun onJavascriptResult(result: String) {

    }

    // Once the document is scrolled to the bottom, the sign button becomes active
    private fun onWebViewScrollChanged(bindingDialog: DialogContractBinding, view: View, x: Int, y: Int, oldx: Int, oldy: Int){
        // canScrollVertically(1) is false once nothing is left below the viewport. Further scroll
        // events at the bottom just re-apply the same state.
        if (!myWebView.canScrollVertically(1)) {
            bindingDialog.btnScrollWb.gone()
            bindingDialog.applyButton.setBackgroundColor(Color.parseColor("#0C45CA"))
            bindingDialog.applyButton.setTextColor(Color.WHITE)
        }
    }

    private fun loadContractContent(response: GetContractResponse) {
        val pdfContent = response.data.content
        // Load PDF or contract document on dialog screen
        myWebView.loadDataWithBaseURL(null, pdfContent, "text/html", "base64", null)
        hideProgressDialog()
    }

    private fun onNextClicked(view: View) {
        // Continue only shows the success dialog; it does not look at whether any contract was
        // signed here.
        showSuccessDialog()
    }
}
