/*
 * Lists the investor's contract groups, opens a chosen contract in a bottom dialog with a web view
 * so it can be read and signed, and leaves the screen once the user is done. onCreateView builds
 * the binding and view models. onViewCreated then requests the list and subscribes to the view
 * model's LiveData streams. Tapping a group stores its id in Helper.contractGroupId and requests
 * that contract; the reply opens the dialog, whose confirm button signs with the same stored id,
 * and each sign reply reloads the list. The flags allSigned and contractsSigned, both set from
 * list replies, decide what the continue button does.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.product

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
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
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.contracts.ProfileContractAdapter
import app.dialog.BaseFragment
import app.binding.BottomSheetContractBinding
import app.binding.CustomErrorDialogBinding
import app.binding.FragmentProfileContractBinding
import device.DevicePropertyCheckViewModel
import app.profile.InvestorViewModel

import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.model.DocumentList.DocumentTypeList
import com.valrevia.talbero.model.contractList.GetContractRequest
import com.valrevia.talbero.model.contractList.GetContractResponse
import com.valrevia.talbero.model.contractList.ProfileContractGroupList
import com.valrevia.talbero.model.contractList.ProfileGetContractListResponse
import com.valrevia.talbero.model.contractList.SignContractRequest
import com.valrevia.talbero.model.contractList.SignContractResponse
import com.talbero.hizlihesap.R

class ProfileContractFragment : BaseFragment() {

    private lateinit var binding: FragmentProfileContractBinding
    private lateinit var viewModel: InvestorViewModel
    private lateinit var devicePropertyCheckViewModel: DevicePropertyCheckViewModel
    private lateinit var adapter: ProfileContractAdapter
    /**
     * Reassigned every time showContractDialog runs, so showContractContent writes into the web
     * view of the most recently opened dialog; it is uninitialized until the first dialog opens.
     */
    lateinit var myWebView: WebView
    private lateinit var dialog: Dialog

    /**
     * Set only from the first successful list reply; it chooses the header texts and whether
     * continue simply leaves or goes through the success dialog.
     */
    private var allSigned = false
    private lateinit var alertDialogSuccessInstance: AlertDialog
    private var contractGroups = ArrayList<ProfileContractGroupList>()
    private var documentTypes = ArrayList<DocumentTypeList>()
    private var firstLoad = true
    /**
     * Refreshed on every successful list reply, including the reload after signing, so it tracks
     * the latest server state; the update path of onContinueClicked does nothing while it is
     * false.
     */
    private var contractsSigned = false
    /**
     * LiveData hands its current value to a newly registered observer, for example after the view
     * is recreated; comparing by identity at the next check skips a contract reply that was
     * already shown, so its dialog does not reopen.
     */
    private var handledContract: GetContractResponse? = null

    @RequiresApi(Build.VERSION_CODES.M)
    private fun observeViewModel() {
        viewModel.profileContractList.observe(viewLifecycleOwner) { response ->
            handleProfileContracts(response)
        }

        viewModel.contract.observe(viewLifecycleOwner) { response ->
            if (response === handledContract) return@observe
            handledContract = response
            handleContract(response)
        }

        viewModel.profileSignContract.observe(viewLifecycleOwner) { response ->
            handleSignResult(response)
        }

        // An empty message is ignored; "401" gets the unauthorized dialog, and any other text is
        // shown with an empty error code.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.toString().isNotEmpty()){
                hideProgressDialog()
                if (it == "401"){
                    showUnauthorizedDialog()
                } else{
                    showErrorDialog(it!!, "")
                }
            }
        }
    }

    private fun handleProfileContracts(response: ProfileGetContractListResponse) {
        if (response.isSuccess) {
            contractsSigned = response.data.allContractSigned
            // The signed state is taken from the first response only
            if (firstLoad) {
                allSigned = response.data.allContractSigned
                firstLoad = false
            }
            if (allSigned) {
                binding.tvDescription.text = getString(R.string.profile_contract_title)
                binding.btnContinue.text = "Tamam"
            } else {
                binding.tvDescription.text = getString(R.string.profile_contrac_update_title)
                binding.btnContinue.text = "Devam Et"
            }
            contractGroups = response.data.contractList as java.util.ArrayList<ProfileContractGroupList>
            // A fresh adapter is built on every list reply, so the reload after signing redraws
            // the rows with their new signed state. The click callback stores the group id that
            // the sign request in showContractDialog reads later.
            adapter = ProfileContractAdapter {
                Helper.contractGroupId = it.id
                viewModel.loadContract(GetContractRequest(Helper.contractGroupId!!))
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

    private fun handleContract(response: GetContractResponse) {
        if (response.isSuccess) {
            // Hides the progress from the row tap, opens the dialog, then shows progress again
            // until the delayed content load below hides it.
            hideProgressDialog()
            showContractDialog(response.data.name, response.data.isSigned)
            showProgressDialog()
            // Content is loaded into the dialog's web view after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                showContractContent(response)
            },2000)

        } else {
            hideProgressDialog()
            showErrorDialog(response.message, response.errorCode)
        }
    }

    private fun showContractContent(response: GetContractResponse) {
        // Passing "base64" as the encoding means response.data.content must hold base64-encoded
        // HTML rather than plain markup.
        myWebView.loadDataWithBaseURL(null,response.data.content, "text/html", "base64", null)
        hideProgressDialog()
    }

    /**
     * Both branches reload the list, so the rows and contractsSigned follow the server even after
     * a failed sign; on success the list reply is what hides any progress.
     */
    private fun handleSignResult(response: SignContractResponse) {
        if (response.isSuccess){
            viewModel.loadProfileContractList()
        }
        else {
            hideProgressDialog()
            viewModel.loadProfileContractList()
            showErrorDialog(response.message, response.errorCode)
        }
    }

    private fun onBackClicked(view: View) {
        // popBackStack returns false when there is nothing to pop, and then the whole activity is
        // finished; the same rule is used in onContinueClicked and the back callback.
        if (!findNavController().popBackStack()) requireActivity().finish()
    }

    /**
     * Three outcomes: if everything was signed at first load the screen closes; otherwise nothing
     * happens until the latest list says all are signed, and then the success dialog opens and an
     * analytics event is sent.
     */
    private fun onContinueClicked(view: View) {
        if (allSigned) {
            if (!findNavController().popBackStack()) requireActivity().finish()
        } else {
            if (!contractsSigned) return
            showContractSuccessDialog()
            FirebaseEvent.getInstance().eventSend("contracts_update"){
                putString("button_name", "Devam Et")
                putString("cd_screen_class", "Profil")
                putString("cd_screen_name", "Sözleşmelerim")
                // The device and user identifiers are passed through AESHelper.encrypt before they
                // go into the event.
                putString("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                putString("user_id", AESHelper.encrypt(Helper.tcNo))
            }
        }
    }

    @SuppressLint("ResourceType")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun showContractDialog(name: String, isSigned: Boolean) {
        // A new Dialog is created for each contract and stored in the field, so the dismiss in
        // applyButton's listener closes this latest one.
        dialog = Dialog(requireContext())
        val bindingDialog = BottomSheetContractBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(bindingDialog.root)
            // The window is shown first and its layout, background, animation and gravity are
            // adjusted afterwards.
            show()
            window?.apply {
                bindingDialog.contentLayout.setMinHeight(resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt())
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
                setGravity(Gravity.BOTTOM)
            }
        }

        bindingDialog.title.apply {
            text = name
        }

        myWebView = bindingDialog.webviewPdf
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.domStorageEnabled = true
        myWebView.settings.useWideViewPort = true
        myWebView.settings.builtInZoomControls = true
        // Initial scale 1 together with overview mode and a wide viewport makes the page open
        // fitted to the dialog's width.
        myWebView.setInitialScale(1)
        myWebView.settings.loadWithOverviewMode = true
        myWebView.settings.useWideViewPort = true
        // canScrollVertically(1) turns false once the bottom is reached; the scroll button then
        // hides and the apply button gets the same active styling the scroll button applies when
        // tapped. This listener needs API 23, which is why the method carries RequiresApi M.
        myWebView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!myWebView.canScrollVertically(1)) {
                bindingDialog.btnScrollWb.gone()
                bindingDialog.applyButton.setBackgroundColor(Color.parseColor("#0C45CA"))
                bindingDialog.applyButton.setTextColor(Color.WHITE)
            }
        }

        // Signed contracts get their final label and color up front; unsigned ones keep the
        // default look until the reader reaches the bottom or taps the scroll button.
        if (isSigned) {
            bindingDialog.applyButton.text = "Tamam"
            bindingDialog.applyButton.setBackgroundColor(Color.parseColor("#0C45CA"))
        }
        else bindingDialog.applyButton.text = "Onaylıyorum"

        bindingDialog.btnScrollWb.setOnClickListener {
            bindingDialog.btnScrollWb.gone()
            // The button styling is applied here at once instead of waiting for the scroll
            // listener to react to the script's scroll.
            bindingDialog.applyButton.setBackgroundColor(Color.parseColor("#0C45CA"))
            bindingDialog.applyButton.setTextColor(Color.WHITE)
            val script = "(function() { window.scrollTo(0, document.body.scrollHeight); })();"
            // Web sayfasına JavaScript kodunu enjekte ederek aşağı doğru kaydırmayı tetikleyin
            myWebView.evaluateJavascript(script) { }
        }

        // Only unsigned contracts send a sign request, whose reply comes back through the
        // profileSignContract observer; the dialog closes immediately in both cases.
        bindingDialog.applyButton.setOnClickListener {
            if (!isSigned){
                viewModel.signProfileContract(SignContractRequest(Helper.contractGroupId!!))
            }
            dialog.dismiss()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress is shown before the request and is hidden by the list reply or by the error
        // observer.
        showProgressDialog()
        viewModel.loadProfileContractList()
        // Subscribing after the load call is fine because LiveData delivers its latest value once
        // the observer becomes active, so the reply is not lost.
        observeViewModel()
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.btnContinue.setOnClickListener { onContinueClicked(it) }
        binding.addProduct.setOnClickListener { onAddProductClicked(it) }

        // The callback is bound to the view lifecycle and removed when the view is destroyed; it
        // applies the same pop-or-finish rule as the back icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()){
                    requireActivity().finish()
                }
            }
        })
    }

    private fun onAddProductClicked(view: View) {
        NavigationUtils.navigateSafe(findNavController(), R.id.action_profileContractFragment_to_profileProductFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentProfileContractBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes both view models to the fragment, so they and their
        // LiveData values outlive a view recreation.
        viewModel = ViewModelProvider(this)[InvestorViewModel::class.java]
        devicePropertyCheckViewModel = ViewModelProvider(this)[DevicePropertyCheckViewModel::class.java]
        return binding.root
    }

    /**
     * Reuses the error dialog layout with its second button hidden and only the confirm button
     * wired.
     */
    private fun showContractSuccessDialog(){
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val successBinding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(successBinding.root)
        dialog.show()
        alertDialogSuccessInstance = dialog
        successBinding.apply {
            tvTitle.text = getString(R.string.info)
            tvContent.text = "Tebrikler bilgilerinizi başarılı bir şekilde güncellediniz."
            btnTryAgain.text = getString(R.string.general_ok_text)
            btnDismiss.visibility = View.GONE
            btnTryAgain.setOnClickListener {
                onSuccessOkClicked(it)
            }
        }
        // Closing through the OK button and every other kind of dismissal end in
        // onSuccessDismissed, so the screen is left either way.
        alertDialogSuccessInstance.setOnDismissListener{
            onSuccessDismissed(it)
        }
    }

    private fun onSuccessDismissed(it: DialogInterface?) {
        // The boolean result is ignored here, so unlike the back handlers the activity is not
        // finished when nothing can be popped.
        findNavController().popBackStack()
    }

    private fun onSuccessOkClicked(it: View) {
        // Dismissing fires the listener set in showContractSuccessDialog, which performs the
        // navigation.
        alertDialogSuccessInstance.dismiss()
    }
}
