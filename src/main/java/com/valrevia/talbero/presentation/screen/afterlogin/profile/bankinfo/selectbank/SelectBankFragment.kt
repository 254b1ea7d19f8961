/*
 * Lets the user see, add and delete their saved EFT/transfer bank accounts, with every change
 * going through the shared InvestorViewModel and ending in a fresh reload of the list. Each
 * request carries the same credential string built from ProfileData, and the screen reacts only
 * through LiveData observers registered in onViewCreated. An insert or a successful delete
 * triggers another list load, and each load rebuilds the RecyclerView adapter from a new copy of
 * the returned accounts. Adding an account happens in a bottom-anchored Dialog where a currency
 * chip and an IBAN are picked before submitting.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.bankinfo.selectbank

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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.banking.adapter.AccountAdapter
import app.banking.adapter.SelectAccountAdapter
import app.banking.adapter.SpacingItemDecoration
import app.banking.adapter.SwipeTouchCallback
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.DeleteEFTAccountRequest
import com.valrevia.talbero.model.EftHavaleHesaplariRequest
import com.valrevia.talbero.model.EftHavaleHesaplariResponse
import com.valrevia.talbero.model.HavaleEFTAccount
import com.valrevia.talbero.model.InsertEFTAccountRequest
import com.talbero.hizlihesap.R
import app.binding.BottomSheetInsertBinding
import app.binding.FragmentSelectBankBinding
import app.input.CardNumberFormatter
import app.profile.InvestorViewModel

/**
 * Registers itself as the adapter's DeleteListener, so a swipe or delete in SelectAccountAdapter
 * comes back through onItemDeleted.
 */
class SelectBankFragment : BaseFragment(), AccountAdapter.DeleteListener {
    private lateinit var binding: FragmentSelectBankBinding
    private lateinit var viewModel: InvestorViewModel
    /**
     * Replaced, not mutated, on every list load; the adapter is handed this list, so a stale
     * adapter keeps its old list until setupRecyclerView runs again.
     */
    private var bankAccounts: ArrayList<HavaleEFTAccount> = ArrayList()
    /**
     * Holds only the most recently opened add-account dialog; the insert-result observer dismisses
     * this one, so it must be assigned before an insert result can arrive.
     */
    private lateinit var dialog: Dialog


    /**
     * Each observer is tied to viewLifecycleOwner, so they stop with the view and are added again
     * if the view is recreated.
     */
    private fun observeViewModel() {


        viewModel.eftHavaleHesaplari.observe(viewLifecycleOwner) { response ->
            handleBankListResponse(response)
        }

        // Any insert response, whatever its content, closes the dialog and reloads the list; the
        // response itself is not inspected here.
        viewModel.insertEftAccountResult.observe(viewLifecycleOwner) { response ->
            dialog.dismiss()
            val data =
                ProfileData.tckn + "\\u0001" + ProfileData.customerNo + "\\u0001" + ProfileData.password
            val eftHavaleHesaplariRequest = EftHavaleHesaplariRequest(
                "<USER_ID>",
                "<APP_CODE>",
                Helper.ipAddress,
                data
            )
            viewModel.loadEftHavaleAccounts(eftHavaleHesaplariRequest)
        }

        // Only the first two characters are compared, so a result such as "OK - deleted" counts as
        // success and anything else is shown in full as the error text.
        viewModel.deleteEftAccountResult.observe(viewLifecycleOwner) { response ->
            if (response.deleteEFTAccountResult.take(2) == "OK") {
                val data =
                    ProfileData.tckn + "\\u0001" + ProfileData.customerNo + "\\u0001" + ProfileData.password
                val eftHavaleHesaplariRequest = EftHavaleHesaplariRequest(
                    "<USER_ID>",
                    "<APP_CODE>",
                    Helper.ipAddress,
                    data
                )
                viewModel.loadEftHavaleAccounts(eftHavaleHesaplariRequest)
            } else {
                // On success the progress dialog stays up and is hidden by handleBankListResponse
                // when the reload arrives.
                hideProgressDialog()
                showErrorDialog(response.deleteEFTAccountResult, "")

            }
        }

        // An empty message is ignored, so clearing the error value does not pop a dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage.isNotEmpty()) {
                hideProgressDialog()
                if (errorMessage == "401") {
                    showUnauthorizedDialog()
                } else if (errorMessage == "GNX-TKN-ERR") {
                    // For this code the user sees a fixed Turkish text saying they must log in
                    // again to continue, and the code itself is passed as the second argument.
                    showErrorDialog("Güncelleme işlemlerinize devam edebilmek için tekrar giriş yapmanız gerekmektedir.", errorMessage)
                } else {
                    showErrorDialog(errorMessage, "")
                }
            }
        }
    }


    /**
     * Hides the progress dialog on every response; when the result list is null nothing else
     * changes, so the previous list or empty view stays on screen.
     */
    private fun handleBankListResponse(response: EftHavaleHesaplariResponse) {
        hideProgressDialog()
        // Helper and the fragment each get their own ArrayList copy, so later changes to one are
        // not seen by the other.
        response.eftHavaleHesaplariResult?.let { eftHavaleAccounts ->
            Helper.setBankList(ArrayList(eftHavaleAccounts))
            bankAccounts = ArrayList(eftHavaleAccounts)
            // A zero-length result swaps in the empty layout instead of building an adapter.
            if (bankAccounts.isEmpty()) {
                binding.emptyLyt.visible()
                binding.bankListLyt.gone()
            } else {
                binding.emptyLyt.gone()
                binding.bankListLyt.visible()
                setupRecyclerView()

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectBankBinding.inflate(layoutInflater, container, false)
        // Scoped to this fragment, so the view model and its LiveData live as long as the fragment
        // rather than the activity.
        viewModel = ViewModelProvider(this)[InvestorViewModel::class.java]
        binding.backImage.setOnClickListener { onBackClicked(it) }

        return binding.root
    }


    /**
     * Observers are registered before the first load is requested, and the progress dialog is
     * shown first so handleBankListResponse or the error observer can hide it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showProgressDialog()
        observeViewModel()
        binding.insertLayout.setOnClickListener { onAddAccountClicked(it) }

        val data =
            ProfileData.tckn + "\\u0001" + ProfileData.customerNo + "\\u0001" + ProfileData.password
        val eftHavaleHesaplariRequest = EftHavaleHesaplariRequest(
            "<USER_ID>",
            "<APP_CODE>",
            Helper.ipAddress,
            data
        )
        viewModel.loadEftHavaleAccounts(eftHavaleHesaplariRequest)
    }


    private fun onAddAccountClicked(view: View) {
        showAccountDialog()
    }

    private fun onBackClicked(view: View) {
        // popBackStack returns false when there is nothing to pop, for example when this is the
        // first destination, so the activity is closed instead.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }


    /**
     * Called after every non-empty load, so the adapter is rebuilt each time from the current
     * bankAccounts.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter =
            SelectAccountAdapter(bankAccounts, findNavController(), this)
        // Passed as-is to SpacingItemDecoration; no dp conversion is done here.
        val spacingInPixels = 5
        // Guards against stacking: without this check each reload after an insert or delete would
        // add another spacing decoration and attach another swipe handler to the same
        // RecyclerView.
        if (binding.recyclerView.itemDecorationCount == 0) {
            val itemDecoration = SpacingItemDecoration(spacingInPixels)
            binding.recyclerView.addItemDecoration(itemDecoration)
            val swipeTouchCallback = SwipeTouchCallback(binding.recyclerView)
            swipeTouchCallback.setUpTouchHandling()
        }

    }


    //Dialog işlemleri
    private fun showAccountDialog() {
        // A new Dialog and binding are created on each tap, so chip state and typed text never
        // carry over between openings.
        dialog = Dialog(requireContext())
        val dialogBinding = BottomSheetInsertBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        // The window is adjusted after show(); it is laid out full-width, wrap-height, transparent
        // and pinned to the bottom so it looks like a bottom sheet.
        val window = dialog.window
        if (window != null) {
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            window.setGravity(Gravity.BOTTOM)
        }

        val edittext = dialogBinding.edtBankAccountInfo
        CardNumberFormatter(edittext).attachWatcher()
        edittext.requestFocus()
        // The keyboard request is posted 200 ms later so the dialog window has time to attach and
        // give the field focus; calling it at once may leave the keyboard closed.
        edittext.postDelayed({
            showKeyboard(edittext)
        }, 200L)

        //başlangıçta TL seçili gelsin
        var hesapTipi: String = "TL"

        val tlLayout = dialogBinding.llTl
        val tlText = dialogBinding.tvTl

        val usdLayout = dialogBinding.llUsd
        val usdText = dialogBinding.tvUsd

        val eurLayout = dialogBinding.llEur
        val eurText = dialogBinding.tvEur

        val gpbLayout = dialogBinding.llGpb
        val gpbText = dialogBinding.tvGpb

        val chfLayout = dialogBinding.llChf
        val chfText = dialogBinding.tvChf

        // hesapTipi is a local captured by these listeners and by the submit listener, so the
        // value sent is whichever chip was tapped last, or "TL" if none was.
        tlLayout.setOnClickListener { view ->
            hesapTipi = "TL"
            selectTlType(tlLayout, tlText, usdLayout, usdText, eurLayout, eurText, gpbLayout, gpbText, chfLayout, chfText, view)
        }

        usdLayout.setOnClickListener { view ->
            hesapTipi = "USD"
            selectUsdType(usdLayout, usdText, tlLayout, tlText, eurLayout, eurText, gpbLayout, gpbText, chfLayout, chfText, view)

        }

        eurLayout.setOnClickListener { view ->
            hesapTipi = "EUR"
            selectEurType(eurLayout, eurText, usdLayout, usdText, tlLayout, tlText, gpbLayout, gpbText, chfLayout, chfText, view)
        }

        gpbLayout.setOnClickListener { view ->
            hesapTipi = "GPB"
            selectGpbType(gpbLayout, gpbText, usdLayout, usdText, eurLayout, eurText, tlLayout, tlText, chfLayout, chfText, view)
        }

        chfLayout.setOnClickListener { view ->
            hesapTipi = "CHF"
            selectChfType(chfLayout, chfText, usdLayout, usdText, eurLayout, eurText, gpbLayout, gpbText, tlLayout, tlText, view)
        }



        val submitButton = dialogBinding.btnApply
        submitButton.setOnClickListener { view ->
            submitNewAccount(dialogBinding, hesapTipi, view)

        }

    }

    /**
     * Like the other select*Type methods: the first layout/text pair gets the active background
     * and dark text, and the other four get the inactive background and grey text, so their order
     * does not matter.
     */
    private fun selectChfType(chfLayout: LinearLayout, chfText: TextView, usdLayout: LinearLayout, usdText: TextView, eurLayout: LinearLayout, eurText: TextView, gpbLayout: LinearLayout, gpbText: TextView, tlLayout: LinearLayout, tlText: TextView, view: View?) {
        chfLayout.setBackgroundResource(R.drawable.active_resend_button_selector)
        chfText.setTextColor(Color.parseColor("#112A64"))

        usdLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        usdText.setTextColor(Color.parseColor("#868FA2"))

        eurLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        eurText.setTextColor(Color.parseColor("#868FA2"))

        gpbLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        gpbText.setTextColor(Color.parseColor("#868FA2"))

        tlLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        tlText.setTextColor(Color.parseColor("#868FA2"))
    }

    /**
     * Sends the IBAN with no validation; an empty field is submitted as an empty string and the
     * server's answer arrives through insertEftAccountResult.
     */
    private fun submitNewAccount(
        dialogBinding: BottomSheetInsertBinding,
        hesapTipi: String,
        view: View?
    ) {
        val data = ProfileData.tckn + "\\u0001" +ProfileData.customerNo + "\\u0001" +
                ProfileData.password

        // Removes every plain space, not only the ends, so "TR12 3456 7890" becomes "TR123456789"
        // plus "0", i.e. "TR1234567890", undoing the grouping the formatter shows in the field.
        val iban = dialogBinding.edtBankAccountInfo.text.toString().trim().replace(" ", "")

        val insertEFTAccountRequest = InsertEFTAccountRequest(
            "<USER_ID>",
            "<APP_CODE>",
            Helper.ipAddress,
            data,
            iban,
            hesapTipi
        )

        viewModel.insertEftAccount(insertEFTAccountRequest)

    }


    private fun showKeyboard(editText: EditText) {
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline if it
        // judges the request was not user-initiated.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }


    /**
     * Paints TL as the selected currency and the other four as unselected, using the same colours
     * and drawables as the other select*Type methods.
     */
    private fun selectTlType(
        tlLayout: LinearLayout,
        tlText: TextView,
        usdLayout: LinearLayout,
        usdText: TextView,
        eurLayout: LinearLayout,
        eurText: TextView,
        gpbLayout: LinearLayout,
        gpbText: TextView,
        chfLayout: LinearLayout,
        chfText: TextView,
        view: View?
    ) {
        tlLayout.setBackgroundResource(R.drawable.active_resend_button_selector)
        tlText.setTextColor(Color.parseColor("#112A64"))

        usdLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        usdText.setTextColor(Color.parseColor("#868FA2"))

        eurLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        eurText.setTextColor(Color.parseColor("#868FA2"))

        gpbLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        gpbText.setTextColor(Color.parseColor("#868FA2"))

        chfLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        chfText.setTextColor(Color.parseColor("#868FA2"))
    }

    /**
     * Paints USD as the selected currency and the other four as unselected.
     */
    private fun selectUsdType(
        usdLayout: LinearLayout,
        usdText: TextView,
        tlLayout: LinearLayout,
        tlText: TextView,
        eurLayout: LinearLayout,
        eurText: TextView,
        gpbLayout: LinearLayout,
        gpbText: TextView,
        chfLayout: LinearLayout,
        chfText: TextView,
        view: View?
    ) {
        usdLayout.setBackgroundResource(R.drawable.active_resend_button_selector)
        usdText.setTextColor(Color.parseColor("#112A64"))

        tlLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        tlText.setTextColor(Color.parseColor("#868FA2"))

        eurLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        eurText.setTextColor(Color.parseColor("#868FA2"))

        gpbLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        gpbText.setTextColor(Color.parseColor("#868FA2"))

        chfLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        chfText.setTextColor(Color.parseColor("#868FA2"))
    }

    /**
     * Paints EUR as the selected currency and the other four as unselected.
     */
    private fun selectEurType(
        eurLayout: LinearLayout,
        eurText: TextView,
        usdLayout: LinearLayout,
        usdText: TextView,
        tlLayout: LinearLayout,
        tlText: TextView,
        gpbLayout: LinearLayout,
        gpbText: TextView,
        chfLayout: LinearLayout,
        chfText: TextView,
        view: View?
    ) {
        eurLayout.setBackgroundResource(R.drawable.active_resend_button_selector)
        eurText.setTextColor(Color.parseColor("#112A64"))

        usdLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        usdText.setTextColor(Color.parseColor("#868FA2"))

        tlLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        tlText.setTextColor(Color.parseColor("#868FA2"))

        gpbLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        gpbText.setTextColor(Color.parseColor("#868FA2"))

        chfLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        chfText.setTextColor(Color.parseColor("#868FA2"))
    }

    /**
     * Paints the GPB chip as selected and the other four as unselected.
     */
    private fun selectGpbType(
        gpbLayout: LinearLayout,
        gpbText: TextView,
        usdLayout: LinearLayout,
        usdText: TextView,
        eurLayout: LinearLayout,
        eurText: TextView,
        tlLayout: LinearLayout,
        tlText: TextView,
        chfLayout: LinearLayout,
        chfText: TextView,
        view: View?
    ) {
        gpbLayout.setBackgroundResource(R.drawable.active_resend_button_selector)
        gpbText.setTextColor(Color.parseColor("#112A64"))

        usdLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        usdText.setTextColor(Color.parseColor("#868FA2"))

        eurLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        eurText.setTextColor(Color.parseColor("#868FA2"))

        tlLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        tlText.setTextColor(Color.parseColor("#868FA2"))

        chfLayout.setBackgroundResource(R.drawable.rounded_rcyc_bg)
        chfText.setTextColor(Color.parseColor("#868FA2"))
    }

    /**
     * Called by the adapter through DeleteListener; position is not used, and the account is
     * identified to the server only by its bankAccCustomerNo.
     */
    override fun onItemDeleted(position: Int, account: HavaleEFTAccount) {
        val data = ProfileData.tckn + "\\u0001" +ProfileData.customerNo + "\\u0001" +
                ProfileData.password


        val iban = account.bankAccCustomerNo


        val deleteEFTAccountRequest = DeleteEFTAccountRequest(
            "<USER_ID>",
            "<APP_CODE>",
            Helper.ipAddress,
            data,
            iban
        )

        // The progress dialog stays up until the reloaded list arrives or an error message hides
        // it. A non-"OK" delete result hides it and shows an error.
        showProgressDialog()
        viewModel.deleteEftAccount(deleteEFTAccountRequest)

    }


}
