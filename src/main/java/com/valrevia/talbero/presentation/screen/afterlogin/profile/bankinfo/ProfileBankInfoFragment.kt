/*
 * Lists the user's saved transfer bank accounts, deletes one through the adapter's delete
 * callback, and adds a new one from a bottom-anchored dialog. Each action builds a request from
 * ProfileData and Helper.getIpAddress() and passes it to InvestorViewModel. Results come back
 * through LiveData observed in observeViewModel, which reloads the list after an insert response
 * or a successful delete. The accounts list and the dialog field are shared between the observers
 * and the UI methods. The add dialog must have been shown before an insert response arrives,
 * because the insert observer dismisses it.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.bankinfo

import app.banking.adapter.AccountAdapter
import app.banking.adapter.SpacingItemDecoration
import app.banking.adapter.SwipeTouchCallback
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BottomSheetInsertBinding
import app.binding.ProfileBankInfoFragmentBinding
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.DeleteEFTAccountRequest
import com.valrevia.talbero.model.EftHavaleHesaplariRequest
import com.valrevia.talbero.model.HavaleEFTAccount
import com.valrevia.talbero.model.InsertEFTAccountRequest
import com.talbero.hizlihesap.R
import app.dialog.BaseFragment
import app.input.CardNumberFormatter
import app.profile.InvestorViewModel

/**
 * Implements AccountAdapter.DeleteListener so that the adapter built in setupRecyclerView can call
 * onItemDeleted on this fragment.
 */
class ProfileBankInfoFragment : BaseFragment(), AccountAdapter.DeleteListener {

    private lateinit var binding: ProfileBankInfoFragmentBinding
    private lateinit var viewModel: InvestorViewModel
    /**
     * Replaced by a new list on every load response rather than changed in place, and the fresh
     * instance is handed to a new adapter.
     */
    private var accounts = ArrayList<HavaleEFTAccount>()
    /**
     * Reassigned each time showAddAccountDialog runs, so the insert observer dismisses whichever
     * dialog was created last.
     */
    private lateinit var dialog:Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileBankInfoFragmentBinding.inflate(layoutInflater, container, false)
        // The provider is scoped to the fragment, not the activity, so this screen's requests and
        // LiveData are not shared with other fragments.
        viewModel = ViewModelProvider(this)[InvestorViewModel::class.java]
        binding.backIcon.setOnClickListener { onBackClick(it) }
        // The button only opens the success dialog and sends no request to the ViewModel.
        binding.nextButton.setOnClickListener { onCancelClick(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress dialog shown here is hidden by either the account-list observer or the
        // non-empty error observer.
        showProgressDialog()
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered again on the next onViewCreated.
        observeViewModel()
        binding.insertLayout.setOnClickListener {
            onAddAccountClick(it)
        }
        // The identity number, customer number and password are joined with a fixed separator, and
        // the same string is rebuilt for every request in this class.
        val args =
            ProfileData.tckn + "\\u0001" + ProfileData.customerNo + "\\u0001" + ProfileData.password
        val eftHavaleHesaplariRequest = EftHavaleHesaplariRequest("TEST3", "API_PASSWORD",Helper.getIpAddress(),args)
        viewModel.loadEftHavaleAccounts(eftHavaleHesaplariRequest)
    }

    private fun onBackClick(view: View) {
        // popBackStack() returns false when there is no entry to pop.
        if (!findNavController().popBackStack()) {
            // Handle back logic if no previous back stack entry
            requireActivity().finish()
        }
    }

    private fun onCancelClick(view: View) {
        showSuccessDialog()
    }

    private fun observeViewModel() {
        viewModel.eftHavaleHesaplari.observe(viewLifecycleOwner) { response ->
            hideProgressDialog()
            // A null result leaves the current list and adapter as they are, while an empty list
            // still rebuilds the adapter and shows no rows.
            response.eftHavaleHesaplariResult?.let {
                accounts = ArrayList(it)
                setupRecyclerView()
            }
        }
        viewModel.insertEftAccountResponse.observe(viewLifecycleOwner) { response ->
            dialog.dismiss()
            val args =
                ProfileData.tckn + "\\u0001" + ProfileData.customerNo + "\\u0001" + ProfileData.password
            val eftHavaleHesaplariRequest = EftHavaleHesaplariRequest("TEST3", "API_PASSWORD",Helper.getIpAddress(),args)
            viewModel.loadEftHavaleAccounts(eftHavaleHesaplariRequest)
        }
        viewModel.deleteEftAccountResponse.observe(viewLifecycleOwner) { response ->
            // Reload the list when the result starts with "OK", otherwise show it as an error
            if (response.deleteEFTAccountResult.take(2) == "OK") {
                val args =
                    ProfileData.tckn + "\\u0001" + ProfileData.customerNo + "\\u0001" + ProfileData.password
                val eftHavaleHesaplariRequest = EftHavaleHesaplariRequest("TEST3", "API_PASSWORD",Helper.getIpAddress(),args)
                viewModel.loadEftHavaleAccounts(eftHavaleHesaplariRequest)
            } else {
                // The full server text is shown as the message, with an empty code.
                showErrorDialog(response.deleteEFTAccountResult, "")
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            // Handle error message
            if (errorMessage.isNotEmpty()){
                hideProgressDialog()
                if (errorMessage == "401"){
                    showUnauthorizedDialog()
                } else if (errorMessage == "GNX-TKN-ERR"){
                    // The token error code gets a fixed re-login message, and the code itself is
                    // passed as the second argument.
                    showErrorDialog("Güncelleme işlemlerinize devam edebilmek için tekrar giriş yapmanız gerekmektedir.", errorMessage)
                } else {
                    showErrorDialog(errorMessage, "")
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // A new layout manager and adapter are created on every load instead of updating the
        // existing adapter's data.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = AccountAdapter(accounts,this)
        // setupRecyclerView runs after every load response. Without this guard, spacing would be
        // added again and another swipe handler attached on each reload.
        if (binding.recyclerView.itemDecorationCount == 0) {
            val itemDecoration=SpacingItemDecoration(5)
            binding.recyclerView.addItemDecoration(itemDecoration)
            SwipeTouchCallback(binding.recyclerView).setUpTouchHandling()
        }
    }

    /**
     * No row is removed locally. The list changes only when the delete observer sees an "OK"
     * result and reloads.
     */
    override fun onItemDeleted(position: Int, account: HavaleEFTAccount) {
        val args =
            ProfileData.tckn + "\\u0001" + ProfileData.customerNo + "\\u0001" + ProfileData.password
        // Only bankAccCustomerNo identifies the account to delete, alongside the common credential
        // arguments.
        val deleteEftHavaleHesabiRequest = DeleteEFTAccountRequest("TEST3", "API_PASSWORD",Helper.getIpAddress(),args, account.bankAccCustomerNo)
        viewModel.deleteEftAccount(deleteEftHavaleHesabiRequest)
    }

    private fun onAddAccountClick(it: View) {
        showAddAccountDialog()
    }

    private fun showAddAccountDialog() {
        // A new dialog and binding are created on every tap, so the selected currency below starts
        // fresh each time.
        dialog = Dialog(requireContext())
        val bindingDialog = BottomSheetInsertBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(bindingDialog.root)
        // The window settings are applied after show(): full width with content height, a
        // transparent background, bottom gravity and the bottom-sheet animation style.
        dialog.show()
        val window = dialog.window
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            setGravity(Gravity.BOTTOM)
        }
        // Spaces in the field are removed again when the request is built in the apply listener,
        // so any spacing the formatter adds is not sent.
        CardNumberFormatter(bindingDialog.edtBankAccountInfo).attachWatcher()
        bindingDialog.edtBankAccountInfo.apply {
            requestFocus()
            // The keyboard is requested 200 ms later through the view's message queue, after focus
            // has been requested.
            postDelayed({
                showSoftKeyboard(this)
            }, 200)
        }
        // Defaults to "TL" when no currency is tapped. Each currency click overwrites it, and the
        // apply listener reads the latest value when it runs.
        var hesapTipi = "TL"
        bindingDialog.llTl.setOnClickListener {
            hesapTipi = "TL"
            selectTl(bindingDialog, it)
        }
        bindingDialog.llUsd.setOnClickListener {
            hesapTipi = "USD"
            selectUsd(bindingDialog, it)
        }
        bindingDialog.llEur.setOnClickListener {
            hesapTipi = "EUR"
            selectEur(bindingDialog, it)
        }
        bindingDialog.llGpb.setOnClickListener {
            hesapTipi = "GPB"
            selectGpb(bindingDialog, it)
        }
        bindingDialog.llChf.setOnClickListener {
            hesapTipi = "CHF"
            selectChf(bindingDialog, it)
        }
        // The dialog stays open after the tap and is closed only when the insert response arrives.
        // Repeated taps send repeated insert requests.
        bindingDialog.btnApply.setOnClickListener {
            val args =
                ProfileData.tckn + "\\u0001" + ProfileData.customerNo + "\\u0001" + ProfileData.password
            // The text is trimmed and every space is removed, so "TR12 3456 7890" is sent as
            // "TR1234567890", together with the chosen currency code.
            val insertEftHavaleHesabiRequest = InsertEFTAccountRequest("TEST3", "API_PASSWORD",Helper.getIpAddress(),args,bindingDialog.edtBankAccountInfo.text.toString().trim().replace(" ",""),hesapTipi)
            viewModel.insertEftAccount(insertEftHavaleHesabiRequest)
            // The analytics event is sent on every apply tap, before and independent of the insert
            // result.
            FirebaseEvent.getInstance().eventSend("bank_info_update") {
                putString(
                    "button_name",
                    "Kaydet"
                )
                putString(
                    "cd_screen_class",
                    "Profil"
                )
                putString(
                    "cd_screen_name",
                    "Banka Hesap Bilgileriniz"
                )
                // The device id and the identity number are passed through AESHelper.encrypt
                // before being put into the event bundle.
                putString(
                    "cd_device_id",
                    AESHelper.encrypt(context.getStringOrEmpty("android_id"))
                )
                putString(
                    "cd_user_id",
                    AESHelper.encrypt(Helper.getTcNo())
                )
                putString(
                    "user_id",
                    AESHelper.encrypt(Helper.getTcNo())
                )
            }
        }
    }

    /**
     * Each of the five select methods repaints all five options. The chosen one gets the active
     * drawable and dark text, and the others get the plain background and grey text, so only one
     * option looks selected whichever was active before.
     */
    private fun selectChf(
        bindingDialog: BottomSheetInsertBinding,
        it: View
    ) {
        bindingDialog.llTl.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvTl.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llUsd.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvUsd.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llEur.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvEur.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llGpb.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvGpb.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llChf.setBackgroundResource(R.drawable.active_resend_button_selector)
        bindingDialog.tvChf.setTextColor(Color.parseColor("#112A64"))
    }

    private fun selectGpb(
        bindingDialog: BottomSheetInsertBinding,
        it: View
    ) {
        bindingDialog.llTl.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvTl.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llUsd.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvUsd.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llEur.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvEur.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llGpb.setBackgroundResource(R.drawable.active_resend_button_selector)
        bindingDialog.tvGpb.setTextColor(Color.parseColor("#112A64"))
        bindingDialog.llChf.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvChf.setTextColor(Color.parseColor("#868FA2"))
    }

    private fun selectEur(
        bindingDialog: BottomSheetInsertBinding,
        it: View
    ) {
        bindingDialog.llTl.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvTl.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llUsd.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvUsd.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llEur.setBackgroundResource(R.drawable.active_resend_button_selector)
        bindingDialog.tvEur.setTextColor(Color.parseColor("#112A64"))
        bindingDialog.llGpb.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvGpb.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llChf.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvChf.setTextColor(Color.parseColor("#868FA2"))
    }

    private fun selectUsd(
        bindingDialog: BottomSheetInsertBinding,
        it: View
    ) {
        bindingDialog.llTl.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvTl.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llUsd.setBackgroundResource(R.drawable.active_resend_button_selector)
        bindingDialog.tvUsd.setTextColor(Color.parseColor("#112A64"))
        bindingDialog.llEur.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvEur.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llGpb.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvGpb.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llChf.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvChf.setTextColor(Color.parseColor("#868FA2"))
    }

    private fun selectTl(
        bindingDialog: BottomSheetInsertBinding,
        it: View
    ) {
        bindingDialog.llTl.setBackgroundResource(R.drawable.active_resend_button_selector)
        bindingDialog.tvTl.setTextColor(Color.parseColor("#112A64"))
        bindingDialog.llUsd.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvUsd.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llEur.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvEur.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llGpb.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvGpb.setTextColor(Color.parseColor("#868FA2"))
        bindingDialog.llChf.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        bindingDialog.tvChf.setTextColor(Color.parseColor("#868FA2"))
    }

    private fun showSoftKeyboard(editText: EditText) {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT makes this an implicit request, which the input method may decline.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
