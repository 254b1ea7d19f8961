/*
 * Collects a user's investor preferences (interest choice, statement delivery channel,
 * qualified-investor flag and IBAN), saves them through InvestorInfoViewModel and then moves on to
 * the first suitability test step. On start, the fragment loads the saved bank info and a waiting
 * status. Observers copy the loaded values into the InvestorInfo holder and into the form fields.
 * Bottom-sheet selections and the radio group write back into the same holder, and
 * updateContinueButton reflects whether both choice ids are set. The continue button submits only
 * when both ids are set and no waiting status is active; a successful save logs analytics and
 * navigates.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.investorinformation

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.BottomSheetItemBinding
import app.binding.CustomErrorDialogBinding
import app.binding.InvestorInformationBinding
import app.dialog.BaseFragment
import app.input.CardNumberFormatter
import app.listeners.OnInvestorSelectListener
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.InvestorInfo
import com.valrevia.talbero.helpers.MetaAnalyticsHelper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.showKeyboard
import com.valrevia.talbero.model.investorInfo.ListData
import com.valrevia.talbero.model.investorInfo.SetInvestorBankInfoRequest
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import com.intuit.sdp.R.dimen
import investor.ui.InvestorInfoViewModel
import investor.ui.SelectableListAdapter
import notification.AesDecryptor

class InvestorInformationP4Fragment: BaseFragment() {
    private lateinit var binding: InvestorInformationBinding
    private lateinit var viewModel: InvestorInfoViewModel
    /**
     * Set to true only when continue sends a save request. The bankInfoUpdate observer navigates
     * only while this is true and then resets it, so a success result observed without a fresh
     * press does not navigate.
     */
    var submitted: Boolean = false
    /**
     * Filled from waitingStatu and false until that result arrives. While it is true, continue
     * shows statusMessage instead of submitting.
     */
    private var waiting: Boolean = false
    /**
     * Holds the latest selection sheet. ListItemSelectListener closes the sheet through this
     * field, so showSelectionDialog must have assigned it before an apply press.
     */
    private lateinit var dialog: Dialog
    private lateinit var alertDialogSuccessInstance: AlertDialog

    /**
     * Rebuilt on each successful bankInfo load, either from the server list or from two fallback
     * entries with ids 53 and 54.
     */
    private var interestChoices = ArrayList<ListData>()
    /**
     * Filled with three fixed entries (ids 50 to 52) in onViewCreated.
     */
    private var extreChoices = ArrayList<ListData>()

    private var selectedInterestText = ""
    private var ibanText = ""
    private var statusMessage = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InvestorInformationBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(InvestorInfoViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener { onBackClicked(this, it) }
        binding.ivLogout.setOnClickListener { onLogoutClicked(this, it) }
        binding.ivChatbot.setOnClickListener { openJetlinkWebView(this, it) }


        binding.qualifiedInvestorText.text = this.getString(R.string.qualified_investor_question)

        binding.qualifiedInfoIv.setOnClickListener { onQualifiedInfoClicked(this, it) }

        binding.rgQualifiedInvestor.setOnCheckedChangeListener { _, id -> onQualifiedChanged(this, id) }


        // The progress dialog shown below is hidden by the bankInfo observer on success or error,
        // or by errorMessage when a non-empty error arrives.
        viewModel.loadInvestorBankInfo()

        showProgressDialog()
        observeViewModel()
        // Order matters: setOnClickListener makes the button clickable again, so
        // updateContinueButton must run after it for isClickable = false to stick when no choices
        // are loaded yet.
        onClickListener()

        updateContinueButton()

        viewModel.loadWaitingStatu()

        binding.edtBankAccountInfo.apply { CardNumberFormatter(this).attachWatcher() }

        // The fragment's fields outlive its view, so onViewCreated can run again on the same
        // instance; clearing first keeps the list at three entries instead of growing to six.
        extreChoices.clear()
        extreChoices.add(ListData(50, "Email"))
        extreChoices.add(ListData(51, "Posta"))
        extreChoices.add(ListData(52, "Elektronik Ortam"))

        // Pops the navigation back stack. If nothing is left to pop, it opens
        // DontHaveAccountActivity at the PersonelScreen menu and finishes this activity. The
        // callback is registered with viewLifecycleOwner, so it is removed together with the view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(!findNavController().popBackStack()) {
                    val intent = Intent(requireActivity(), DontHaveAccountActivity::class.java)
                    intent.putExtra("nextMenu", "PersonelScreen")
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    private fun onClickListener() {
        binding.edtBankAccountInfo.setOnClickListener {
            binding.edtBankAccountInfo.showKeyboard()
        }
        binding.btnVerify.setOnClickListener {
            // While the account is waiting, continue only shows the waiting message.
            if (waiting) {
                showHomeMessageDialog(statusMessage)
                return@setOnClickListener
            }
            // An id of 0 means no choice is made. This is the same condition updateContinueButton
            // uses to enable the button.
            if (InvestorInfo.interestChoiceId != 0 && InvestorInfo.extreChoiceId != 0) {

                selectedInterestText = binding.nemaEdt.text.toString()
                ibanText = binding.edtBankAccountInfo.text.toString()
                // Spaces added by CardNumberFormatter are stripped before sending; for example,
                // "TR12 3456" becomes "TR123456".
                InvestorInfo.ibanTL = ibanText.trim().replace(" ", "")

                submitted = true
                // The non-null assertion holds because ibanTL was assigned on the line above.
                viewModel.saveInvestorBankInfo(
                    SetInvestorBankInfoRequest(
                        InvestorInfo.ibanTL!!,
                        InvestorInfo.interestChoiceId,
                        InvestorInfo.extreChoiceId,
                        InvestorInfo.qualifiedInvestor
                    )
                )
                InvestorInfo.ibanTL = ibanText.replace("\\s".toRegex(), "")
                trackScreenEvent(binding::class.java.simpleName, "eowkit")
            }

        }
        // A view keeps only one click listener, so this replaces the logout listener set in
        // onViewCreated; both start LogoutActivity.
        binding.ivLogout.setOnClickListener {
            val intent = Intent(activity, LogoutActivity::class.java)
            startActivity(intent)
        }
        binding.nemaSelect.setOnClickListener {
            showSelectionDialog(true,false)
        }
        binding.ekstreSelect.setOnClickListener {
            showSelectionDialog(false,true)
        }

    }

    private fun observeViewModel() {
        viewModel.bankInfo.observe(viewLifecycleOwner) { data ->
            if (data.isSuccess) {
                hideProgressDialog()
                var nemaText = ""
                // Ids 53 and 54 get fixed labels; any other id, including 0, shows the prompt
                // text.
                when (data.data.interestChoiceId) {
                    53 -> {
                        nemaText = "Nema İstiyorum"
                    }

                    54 -> {
                        nemaText = "Nema İstemiyorum"
                    }

                    else -> {
                        nemaText = "Seçim Yapınız"
                    }
                }
                InvestorInfo.interestChoiceId = data.data.interestChoiceId
                binding.nemaEdt.setText(nemaText)
                // A new list is assigned instead of appending, so repeated successful loads do not
                // duplicate entries.
                if(interestChoices.isNotEmpty()){
                    interestChoices = ArrayList()
                }
                // When the server sends no list, the two fallback entries with ids 53 and 54 use
                // localized labels.
                if(data.data.interestChoiceList!=null && data.data.interestChoiceList.isNotEmpty()){
                    interestChoices.addAll(data.data.interestChoiceList)
                }else{
                    interestChoices.add(ListData(53,getString(R.string.nemayes)))
                    interestChoices.add(ListData(54,getString(R.string.nemano)))
                }
                //Extre işlemleri
                InvestorInfo.extreChoiceId = data.data.extreChoiceId
                // Only ids 50 to 52 set the field; any other id leaves its current text unchanged.
                when (data.data.extreChoiceId) {
                    50 -> {
                        binding.ekstreEdt.setText("E-posta")
                    }

                    51 -> {
                        binding.ekstreEdt.setText("Posta")
                    }

                    52 -> {
                        binding.ekstreEdt.setText("Elektronik Ortam")
                    }
                }
                InvestorInfo.qualifiedInvestor = data.data.isQualifiedInvestor

                // An empty or null IBAN in the response keeps whatever ibanTL already held.
                if(!data.data.ibanTL.isNullOrEmpty()){
                    InvestorInfo.ibanTL = data.data.ibanTL.toString().trim().replace(" ", "")
                }
                // When ibanTL is null, the let block yields null and the field is set to empty.
                binding.edtBankAccountInfo.setText(InvestorInfo.ibanTL?.let { viewModel.formatIban(
                    it
                ) })

                updateContinueButton()

            } else {
                showErrorDialog(data.message, data.errorCode)
                hideProgressDialog()
            }
        }

        // A successful result with an empty message falls back to the default waiting text, so the
        // dialog on continue is never blank.
        viewModel.waitingStatu.observe(viewLifecycleOwner) { data ->
            if (data.isSuccess) {
                if (data.message.isEmpty()) {
                    statusMessage = this.getString(R.string.waiting_status_message)
                } else {
                    statusMessage = data.message
                }
                waiting = data.data.isWaiting
            } else {
                showErrorDialog(data.message, data.errorCode)
                hideProgressDialog()
            }
        }
        viewModel.bankInfoUpdate.observe(viewLifecycleOwner) { data ->
            if (data.isSuccess) {
                hideProgressDialog()
                trackScreenEvent(
                    InvestorInformationP4Fragment::class.java.simpleName,"nvdqi5"
                )

                MetaAnalyticsHelper.getInstance().logCompleteRegistrationEvent(requireContext(),"3")

                // The flag is cleared before navigating so that one press leads to at most one
                // navigation.
                if (submitted) {
                    submitted = false

                    FirebaseEvent.getInstance().eventSend("nema_info") {
                        putString("button_name", "Devam Et")
                        putString("steps", "Step 1")
                        // add_iban is derived from the field text at the time of success: "Yes"
                        // when it is non-empty, otherwise "No".
                        if (binding.edtBankAccountInfo.text.toString().isNotEmpty()){
                            putString("add_iban","Yes")

                        }else{
                            putString("add_iban","No")
                        }
                        putString("cd_screen_class", "Hesap Bilgileriniz")
                        putString("cd_screen_name", "Hesap Bilgileri Nema-Ekstre-IBAN")
                        // The device id and user id are encrypted with AESHelper before they are
                        // added to the event.
                        putString("cd_device_id",AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                        putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                        putString("user_id", AESHelper.encrypt(Helper.tcNo))
                    }
                    NavigationUtils.navigateSafe(findNavController(), R.id.action_investorInformationP4Fragment_to_suitabilityTestStep1Fragment)
                }
            } else {
                showErrorDialog(data.message, data.errorCode)
            }

        }

        // Empty strings are ignored. The value "401" opens the unauthorized dialog instead of the
        // generic error dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                hideProgressDialog()
                if (error == "401") {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(error, "")
                }
            }
        }
    }

    /**
     * Called at start, after each load and after each selection. It toggles both the clickable
     * state and the colors depending on whether both choice ids are non-zero.
     */
    private fun updateContinueButton() {
        if(InvestorInfo.interestChoiceId!=0 && InvestorInfo.extreChoiceId != 0){
            binding.btnVerify.isClickable = true
            binding.btnVerify.setBackgroundColor(Color.parseColor("#0C45CA"))
            binding.btnVerify.setTextColor(Color.WHITE)
        }else{
            binding.btnVerify.isClickable = false
            binding.btnVerify.setBackgroundColor(Color.parseColor("#EDF0F6"))
            binding.btnVerify.setTextColor(Color.parseColor("#C6D1E0"))
        }

    }


    /**
     * Builds a bottom-aligned, full-width dialog for one list. If isInterest is true it takes
     * precedence over isExtre; if both are false, the sheet shows no list.
     */
    private fun showSelectionDialog(isInterest:Boolean, isExtre:Boolean) {
        dialog = Dialog(requireContext())
        val bottomSheet = BottomSheetItemBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(bottomSheet.root)
            show()
        }
        val window = dialog.window
        if (window != null) {
            // The minimum height keeps the sheet from collapsing when the list is short.
            bottomSheet.container.minHeight = resources.getDimension(dimen._200sdp).toInt()
            window.apply {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                // The transparent window background lets the layout's own background shape show.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
                setGravity(Gravity.BOTTOM)
            }
        }
        bottomSheet.searchLyt.gone()
        // One listener instance per sheet carries the flags, so handleItemClick knows which field
        // and which InvestorInfo id to update.
        val selectListener = ListItemSelectListener(bottomSheet,isInterest,this@InvestorInformationP4Fragment, isExtre)
        if (isInterest) {

            bottomSheet.searchEdit.setHint("İstiyorum")
            bottomSheet.bottomSheetTitle.text = "Nema Tercihiniz"
            // The adapter receives the currently stored id along with the choices.
            bottomSheet.bottomSheetRecyclerView.adapter = SelectableListAdapter(InvestorInfo.interestChoiceId,interestChoices,selectListener)
        }
        else if (isExtre){
                bottomSheet.searchEdit.setHint("Ekstre Seçimi")
                bottomSheet.bottomSheetTitle.text = "Ekstre Seçimi"
                bottomSheet.bottomSheetRecyclerView.adapter = SelectableListAdapter(InvestorInfo.extreChoiceId,extreChoices,selectListener)
        }
        bottomSheet.discardButton.setOnClickListener {
            dialog.cancel()
        }
    }
    /**
     * Tapping a list item does not apply it. onSelect rebinds the apply button to the tapped item,
     * so apply commits the last tapped entry, and until an item is tapped this class sets no apply
     * listener.
     */
    class ListItemSelectListener(private val bottomSheet: BottomSheetItemBinding, private val isInterest: Boolean, private val fragment: InvestorInformationP4Fragment, private val isExtre: Boolean) : OnInvestorSelectListener {
        override fun onSelect(view: View, listData: ListData, position: Int) {
            bottomSheet.applyButton.setOnClickListener { handleItemClick(isInterest, listData, fragment, isExtre, it) }
        }

        /**
         * Writes the chosen id into InvestorInfo and its label into the matching field, refreshes
         * the continue button, then closes the sheet through fragment.dialog.
         */
        private fun handleItemClick(isInterest: Boolean, listData: ListData, fragment: InvestorInformationP4Fragment, isExtre: Boolean, view: View) {
            if (isInterest) {
                InvestorInfo.interestChoiceId = listData.id
                fragment.binding.nemaEdt.setText(listData.value)
                fragment.updateContinueButton()
            } else if (isExtre) {
                fragment.binding.ekstreEdt.setText(listData.value)
                InvestorInfo.extreChoiceId = listData.id
                fragment.updateContinueButton()
            }
            fragment.dialog.cancel()
        }
    }

    /**
     * Reuses the error dialog layout as an information popup: the dismiss button is hidden and the
     * try-again button, relabeled as OK, closes the dialog.
     */
    private fun showQualifiedInfoDialog(){
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomMaterialDialog)
        alertDialogSuccessInstance = builder.create()
        val dialogBinding = CustomErrorDialogBinding.inflate(layoutInflater)
        alertDialogSuccessInstance.setView(dialogBinding.root)
        alertDialogSuccessInstance.show()
        dialogBinding.tvTitle.text = getString(R.string.info)
        dialogBinding.tvContent.text = getString(R.string.qualified_info_text)
        dialogBinding.btnTryAgain.text = getString(R.string.general_ok_text)
        dialogBinding.btnDismiss.visibility = View.GONE
        dialogBinding.btnTryAgain.setOnClickListener {
            alertDialogSuccessInstance.dismiss()
        }

    }

    companion object {
        /**
         * After a deep link, back goes to LoginActivity instead of the previous screen. Otherwise
         * it behaves like the system back callback registered in onViewCreated.
         */
        private fun onBackClicked(fragment: InvestorInformationP4Fragment, it: View?) {

            if (Helper.deeplinkAction) {
                // The flag is cleared first, so the deep-link path is taken only once.
                Helper.deeplinkAction = false

                val intent = Intent(fragment.requireActivity(), LoginActivity::class.java)
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
            } else {
                if (!fragment.findNavController().popBackStack()) {
                    val intent = Intent(fragment.requireActivity(), DontHaveAccountActivity::class.java)
                    intent.putExtra("nextMenu", "PersonelScreen")
                    fragment.startActivity(intent)
                    fragment.requireActivity().finish()
                }
            }
        }

        private fun onLogoutClicked(fragment: InvestorInformationP4Fragment, it: View?) {
            val intent = Intent(fragment.activity, LogoutActivity::class.java)
            fragment.startActivity(intent)
        }

        /**
         * Builds the chatbot page URL from an app id and key, each decrypted by AesDecryptor from
         * a raw resource, plus the device model and OS version. It then opens the URL in
         * WebViewActivity with an empty title and pdfUrl set to false.
         */
        private fun openJetlinkWebView(fragment: InvestorInformationP4Fragment, it: View?) {
            val model = Build.MODEL
            val osVersion = Build.VERSION.RELEASE
            val aesDecryptor = AesDecryptor.getInstance()
            val appId =
                aesDecryptor.decrypt(
                    "TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK",
                    fragment.resources.openRawResource(R.raw.master_list)
                )
            val appKey =
                aesDecryptor.decrypt(
                    "fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R",
                    fragment.resources.openRawResource(R.raw.master_list)
                )
            val appURL =
                "https://public.jetlink.io/Home/MobilSDK?appId=" + appId + "&appKey=" + appKey + "&mobileSDKType=android&mobileDeviceName=" + model + "&mobileDeviceOS=" + osVersion
            val webViewIntent = Intent(fragment.activity, WebViewActivity::class.java)
            webViewIntent.putExtra("url", appURL)
            webViewIntent.putExtra("title", "")
            webViewIntent.putExtra("pdfUrl", false)
            fragment.startActivity(webViewIntent)
        }

        /**
         * Any checked id other than the two radio buttons leaves qualifiedInvestor unchanged.
         */
        private fun onQualifiedChanged(fragment: InvestorInformationP4Fragment, checkedId: Int) {
            when (checkedId) {
                R.id.qualified_yes -> {
                    InvestorInfo.qualifiedInvestor = true
                }

                R.id.qualified_no -> {
                    InvestorInfo.qualifiedInvestor = false
                }
            }
        }

        private fun onQualifiedInfoClicked(fragment: InvestorInformationP4Fragment, it: View?) {
            fragment.showQualifiedInfoDialog()
        }
    }

}
