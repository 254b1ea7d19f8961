/*
 * Lists the contract groups the user must sign before the identity document steps, shows each
 * contract's HTML in a bottom-sheet WebView dialog, sends the signature, and routes the Continue
 * button to the next identity screen. The fragment starts fetches on IdentityContractsViewModel
 * and reacts through LiveData observers. Results are written into shared Helper fields
 * (contractGroupId, isNewIdentity, kycCall, kycEnable, hasNfc) that later click handlers read. The
 * cycle is: a group tap fetches the contract, the contract observer opens the dialog, the apply
 * button signs, and the sign observer refetches the groups so the list and the Continue button
 * refresh.
 */
package com.valrevia.talbero.presentation.screen.identitywallet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.DengageTableNames
import com.valrevia.talbero.helpers.DengageUtils
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.MetaAnalyticsHelper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.model.DocumentList.DocumentTypeList
import com.valrevia.talbero.model.contractList.ContractGroupList
import com.valrevia.talbero.model.contractList.GetContractRequest
import com.valrevia.talbero.model.contractList.SignContractRequest
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import app.binding.BottomSheetContractBinding
import app.binding.FragmentIdentityContractsBinding
import app.contracts.ContractGroupAdapter
import app.dialog.BaseFragment
import viewmodel.IdentityContractsViewModel
import notification.AesDecryptor
import device.DevicePropertyCheckViewModel

class IdentityContractsFragment : BaseFragment() {
    private lateinit var binding: FragmentIdentityContractsBinding
    private lateinit var viewModel: IdentityContractsViewModel
    /**
     * Reassigned to the new dialog's WebView on every showContractDialog call, so the delayed HTML
     * load in the contract observer always targets the most recently opened dialog.
     */
    lateinit var myWebView: WebView

    /**
     * Holds the latest contract dialog so the apply button's click handler can dismiss it after
     * signing.
     */
    private lateinit var dialog: Dialog

    private lateinit var devicePropertyViewModel: DevicePropertyCheckViewModel
    /**
     * Filled by the documentList observer on success; the previous list is replaced, not merged.
     */
    private var documentTypes: ArrayList<DocumentTypeList> = arrayListOf()

    private var contractGroups: ArrayList<ContractGroupList> = arrayListOf()
    /**
     * Rebuilt on every contractList emission, so no item state carries over between refetches.
     */
    private lateinit var adapter: ContractGroupAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIdentityContractsBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive
        // configuration changes but are not shared with the host activity.
        viewModel = ViewModelProvider(this)[IdentityContractsViewModel::class.java]
        devicePropertyViewModel = ViewModelProvider(this)[DevicePropertyCheckViewModel::class.java]
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.ivLogout.setOnClickListener { onLogoutClicked(it) }
        binding.ivChatbot.setOnClickListener { openSdkWebView(it) }
        // The fetches start before the observers are attached, which is fine because LiveData
        // hands the latest value to an observer when it starts observing.
        viewModel.fetchContractGroups()
        loadInitialData()

        observeViewModel()
        binding.btnContinue.setOnClickListener {onContinueClicked(binding, it)}
        // Continue stays unclickable until the contractList observer decides, from the fetched
        // groups, that it may be enabled.
        binding.btnContinue.isClickable =false


        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed. When
        // there is nothing left to pop, it leaves for DontHaveAccountActivity with the
        // "PersonelScreen" menu extra and finishes the current activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    val nextActivity = Intent(
                        requireActivity(), DontHaveAccountActivity::class.java
                    )
                    nextActivity.putExtra("nextMenu", "PersonelScreen")
                    startActivity(nextActivity)
                    requireActivity().finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }


    /**
     * Reached only from onContinueClicked, when NFC is supported and kycEnable is set but
     * isEvvoTraAvailable returns false.
     */
    private fun showNfcDialog() {
        showCustomInfoAlertDialog(
            "NFC Özelliğiniz Kapalı",
            "Kimlik doğrulama adımı için lütfen cihazınızın NFC özelliğini açık hale getirin.",
            "TAMAM")
    }

    private fun loadInitialData() {
        viewModel.fetchDocumentList()
        // Stored globally for other screens; onContinueClicked asks devicePropertyViewModel again
        // rather than reading this value.
        Helper.hasNfc = devicePropertyViewModel.isNfcSupported(requireContext())
        viewModel.fetchIsNewIdentity()
    }





    private fun observeViewModel() {

        viewModel.contractList().observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {

                contractGroups = response.contractList.contractGroupList as ArrayList<ContractGroupList>
                // The tapped group's id goes into Helper.contractGroupId first, because the
                // dialog's apply button reads it back to sign that same group.
                adapter = ContractGroupAdapter(
                    { contractGroup ->
                        Helper.contractGroupId = contractGroup.id
                        viewModel.fetchContract(GetContractRequest(Helper.contractGroupId!!))
                        // The progress dialog is hidden by the contract observer on both success
                        // and failure.
                        showProgressDialog()
                    }
                )

                adapter.setItems(contractGroups)


                // Continue becomes clickable only when viewModel.hasContracts accepts the freshly
                // received groups; otherwise it is explicitly reset to unclickable after each
                // refetch.
                if (viewModel.hasContracts(contractGroups)) {
                    binding.btnContinue.isClickable = true
                } else {
                    binding.btnContinue.isClickable = false
                }


                binding.contractListRecyclerView.adapter = adapter
                hideProgressDialog()

            } else {
                hideProgressDialog()
                showErrorDialog(response.message, response.errorCode)
            }
        }

        viewModel.contract().observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                hideProgressDialog()
                trackScreenEvent(IdentityContractsFragment::class.java.simpleName, "8twshz")
                showContractDialog(response.data.name)
                // showContractDialog must run first, because it assigns myWebView, which the
                // delayed block below dereferences. A second progress dialog covers the 2000 ms
                // wait, and the block hides it after handing the HTML to the WebView.
                showProgressDialog()
                Handler(Looper.getMainLooper()).postDelayed({
                    myWebView.loadDataWithBaseURL(
                        null,
                        response.data.content,
                        "text/html",
                        "base64",
                        null
                    )

                    hideProgressDialog()

                }, 2000)
            } else {
                hideProgressDialog()
                showErrorDialog(response.message, response.errorCode)
            }
        }

        viewModel.signResult().observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                // Both branches refetch the contract groups, so the list and the Continue state
                // reflect the server after every signing attempt. The contractList observer then
                // hides the progress dialog.
                if (response.data.allContractsSigned) {
                    viewModel.onAllContractsSigned()
                }
                viewModel.fetchContractGroups()
            } else {
                hideProgressDialog()
                viewModel.fetchContractGroups()
                showErrorDialog(response.message, response.errorCode)
            }
        }

        viewModel.documentList().observe(viewLifecycleOwner) { response ->
            if(response.isSuccess){
                documentTypes = response.documentList.documentTypeList as ArrayList<DocumentTypeList>
                hideProgressDialog()
            }else{
                hideProgressDialog()
                showErrorDialog(response.message, response.errorCode)
            }
        }
        viewModel.isNewIdentity().observe(viewLifecycleOwner) { response ->

            if(response.isSuccess){
                Helper.isNewIdentity = response.data.isNewIdentity
                hideProgressDialog()
            }else{
                hideProgressDialog()
                showErrorDialog(response.message, response.errorCode)
            }
        }

        viewModel.kycCall().observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                Helper.kycCall = response.data.kycCall
                Helper.kycEnable = response.data.kycEnabled
            } else {
                // The error text comes from response.data.message here, unlike the other
                // observers, which use response.message.
                showErrorDialog(response.data.message, response.errorCode)
            }
        }

        viewModel.errorMessage().observe(viewLifecycleOwner) {msg ->
            if(msg.toString().isNotEmpty()){
                hideProgressDialog()
                if (msg == "401"){
                    showUnauthorizedDialog()
                }else{
                    showErrorDialog(msg, msg)
                }

            }
        }

    }

    @SuppressLint("ResourceType")
    private fun showContractDialog(title: String) {
        // A new Dialog and binding are created per contract, so listeners from an earlier dialog
        // do not leak into this one.
        dialog = Dialog(requireContext())
        val bindingDialog = BottomSheetContractBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(bindingDialog.root)
        dialog.show()

        val window = dialog.window
        if (window != null) {
            // The window is sized after show(): full width, height wrapping the content but at
            // least the _200sdp dimension, on a transparent background, anchored to the bottom
            // with the bottom-sheet animation.
            bindingDialog.contentLayout.minHeight =
                resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt()
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            window.setGravity(Gravity.BOTTOM)
        }

        bindingDialog.title.text = title


        myWebView = bindingDialog.webviewPdf
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.domStorageEnabled = true
        myWebView.settings.useWideViewPort = true
        myWebView.settings.builtInZoomControls = true
        // Scale 1 combined with overview mode and a wide viewport makes the page start zoomed out
        // to fit its full width; zoom controls let the user enlarge it.
        myWebView.setInitialScale(1)
        myWebView.settings.loadWithOverviewMode = true
        myWebView.settings.useWideViewPort = true

        myWebView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (!myWebView.canScrollVertically(1)) {
                bindingDialog.btnScrollWb.gone()
                bindingDialog.applyButton.setBackgroundColor(Color.parseColor("#0C45CA"))
                bindingDialog.applyButton.setTextColor(Color.WHITE)  // Yazı rengini beyaz yap
            }
        }

        // The scroll button applies the same restyling immediately and then scrolls the page to
        // document.body.scrollHeight through JavaScript. The empty callback discards the script's
        // result.
        bindingDialog.btnScrollWb.setOnClickListener {
            bindingDialog.btnScrollWb.gone()
            bindingDialog.applyButton.setBackgroundColor(Color.parseColor("#0C45CA"))
            bindingDialog.applyButton.setTextColor(Color.WHITE)

            // WebView'in içini JS ile en alta kaydırma
            myWebView.evaluateJavascript(
                "(function() { window.scrollTo(0, document.body.scrollHeight); })();"
            ) { }
        }

                // Signs the group stored by the adapter tap and closes the dialog; the signResult
                // observer handles the outcome.
                bindingDialog.applyButton.setOnClickListener {
                viewModel.signContract(SignContractRequest(Helper.contractGroupId!!))
                dialog.dismiss()
            }

    }

    private fun onBackClicked(view: View) {
        // A pending deep-link action takes precedence. The flag is cleared before moving to
        // LoginActivity, so it applies only once; otherwise the behaviour matches the system back
        // callback.
        if (Helper.deeplinkAction){
            Helper.deeplinkAction = false
            val nextActivity = Intent(requireActivity(), LoginActivity::class.java)
            startActivity(nextActivity)
            requireActivity().finish()

        }else{
            if (!findNavController().popBackStack()) {
                val nextActivity = Intent(
                    requireActivity(), DontHaveAccountActivity::class.java
                )
                nextActivity.putExtra("nextMenu", "PersonelScreen")
                startActivity(nextActivity)
                requireActivity().finish()
            }
        }


    }

    private fun onLogoutClicked(view: View) {
        val logoutIntent = Intent(activity, LogoutActivity::class.java)
        startActivity(logoutIntent)
    }

    private fun openSdkWebView(view: View){
        // manufacturer holds Build.MODEL, the device model, not the manufacturer. Both values are
        // placed in the URL query unencoded.
        val manufacturer = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val aesDecryptor = AesDecryptor.getInstance()
        // Each decrypt call gets its own freshly opened stream of the same raw resource, one for
        // the app id and one for the app key.
        val inputStream = resources.openRawResource(R.raw.master_list)
        val decryptedAppId = aesDecryptor.decrypt("TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK",inputStream)
        val aesDecryptorKey = AesDecryptor.getInstance()
        val inputStream2 = resources.openRawResource(R.raw.master_list)
        val appKey = aesDecryptorKey.decrypt("fVLgfYoGnXiqngLjX/ybiCG1HvXSZAG3tqzk5dJr6quSacrgQpqCmo0e31H8fw9I",inputStream2)
        val url = "https://public.jetlink.io/Home/MobilSDK?appId=$decryptedAppId&appKey=$appKey&mobileSDKType=android&mobileDeviceName=$manufacturer&mobileDeviceOS=$osVersion"

        // The web screen receives the built URL, an empty title and pdfUrl set to false.
        val nextActivity = Intent(activity, WebViewActivity::class.java)
        nextActivity.putExtra("url", url)
        nextActivity.putExtra("title", "")
        nextActivity.putExtra("pdfUrl", false)

        startActivity(nextActivity)
    }


    /**
     * Routing: kycCall without kycEnable goes to the congratulations screen. A new identity
     * without NFC goes to the NFC status check. With NFC and kycEnable it goes to the EvvoTra
     * start, or shows the NFC dialog if EvvoTra is unavailable. With NFC but no kycEnable, and
     * every old identity, it goes to the old document list.
     */
    private fun onContinueClicked(
        binding: FragmentIdentityContractsBinding,
        view: View
    ) {
        // Before routing, the click is reported to the screen tracker, the device event table, an
        // analytics event and the registration-complete log.
        trackScreenEvent(binding::class.java.simpleName, "buzlph")

        DengageUtils.getInstance().sendDeviceEvent(
            DengageTableNames.gy_mobil_30, "contracts_continue_click"
        )
        FirebaseEvent.getInstance().eventSend("contracts_continue_click") {
            putString("button_name", "Devam Et")
            // referred_from falls back to an empty string when Helper.nextScreen is null.
            putString("referred_from", Helper.nextScreen ?: "")
            putString("steps","Step 1")
            putString("cd_screen_class", "Sözleşmeler")
            putString("cd_screen_name","Sözleşmeler Onay Ekranı")
            // The device id and Helper.tcNo are passed through AESHelper.encrypt before being
            // attached to the event.
            putString("cd_device_id", AESHelper.encrypt(context.getStringOrEmpty("android_id")))
            putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            putString("user_id", AESHelper.encrypt(Helper.tcNo))

        }
        MetaAnalyticsHelper.getInstance()
            .logCompleteRegistrationEvent(requireContext(), "5")

        /**
         * For NFC Control
         */
        if (Helper.kycCall && !Helper.kycEnable) {
            // This check comes first, so kycCall true with kycEnable false reaches the
            // congratulations screen even when isNewIdentity is true.
            findNavController().navigate(R.id.action_identityContractsFragment_to_newIdDocCongratulationsFragment)
        } else if (Helper.isNewIdentity) {
            // Yeni kimlik çekim ekranına gidiyor

            if (devicePropertyViewModel.isNfcSupported(requireContext())) {
                // Worked trace: isNewIdentity true, NFC supported, kycEnable true and
                // isEvvoTraAvailable false gives no navigation; only showNfcDialog appears and the
                // user stays on this screen.
                if (Helper.kycEnable) {
                    if (devicePropertyViewModel.isEvvoTraAvailable(requireContext())) {
                        findNavController().navigate(R.id.action_identityContractsFragment_to_evvotraStartFragment)
                    }else
                        showNfcDialog()
                } else {
                    findNavController().navigate(R.id.action_identityContractsFragment_to_oldIdDocDocumentListFragment)
                }
            } else {
                findNavController().navigate(R.id.action_identityContractsFragment_to_nfcStatusCheckFragment)
            }
        }else{
            // Eski Kimlik Çekim işlemine gidiyor
            findNavController().navigate(R.id.action_identityContractsFragment_to_oldIdDocDocumentListFragment)
        }
    }

}
