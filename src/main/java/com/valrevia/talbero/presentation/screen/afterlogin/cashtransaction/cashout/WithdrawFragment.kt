/*
 * Runs the screen for withdrawing money to a bank account. The screen opens with an account passed
 * in through the arguments. After the view is created it loads the customer balance. While the
 * user types an amount, it checks the amount against that balance and asks for the transfer fee. A
 * confirmation bottom sheet then sends the withdrawal request. Replies come back through LiveData
 * observers on InvestorViewModel, which update the shared fields (balance, fee) and the screen.
 * The account fields are set from the arguments or the bank picker, and both the confirmation
 * sheet and the request read them.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.cashtransaction.cashout

import app.withdraw.BankSelectListener
import app.withdraw.WithdrawBankAdapter
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.BottomSheetItemBinding
import app.binding.BottomSheetWithdrawBinding
import app.binding.WithdrawBinding
import app.dialog.BaseFragment
import app.profile.InvestorViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.EftHavaleFeeRequest
import com.valrevia.talbero.model.EftHavaleFeeResponse
import com.valrevia.talbero.model.EftHavaleHesaplariRequest
import com.valrevia.talbero.model.WithdrawBankModel
import com.valrevia.talbero.model.withdraw.EftHavaleGonderBPIResponseModel
import com.valrevia.talbero.model.withdraw.EftHavaleWithDrawRequest
import com.valrevia.talbero.model.withdraw.MusteriBakiyeBilgileriResponse
import com.talbero.hizlihesap.R
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The send request can only be made from the confirmation sheet's apply button, so the send
 * observer can assume the dialog field already holds that sheet.
 */
class WithdrawFragment : BaseFragment() {

    private lateinit var binding: WithdrawBinding
    /**
     * Holds whichever sheet was opened last, the bank picker or the confirmation sheet; the
     * send-result observer dismisses it.
     */
    private lateinit var dialog: Dialog

    /**
     * Stays 0.0 until the balance observer runs, so before then every amount above zero fails the
     * balance check.
     */
    private var balance = 0.0

    private var adapter: WithdrawBankAdapter? = null

    private lateinit var viewModel: InvestorViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Read from the "posId" argument and used as the id of the account the screen opened with.
     */
    private var posId = 0
    /**
     * These account fields start from the arguments, are replaced when the bank picker is applied,
     * and are read when the confirmation sheet is built and the request is sent.
     */
    private var iban = ""
    private var bankName = ""
    private var branchNo = ""
    private var nameSurname = ""
    private var bankNo = ""
    private var date = ""
    /**
     * Shows as "-" in the confirmation sheet until the first fee response replaces it.
     */
    private var fee = "-"
    /**
     * Saved from the layout before anything changes it, so showAmountError can put it back after
     * showing the zero-amount message.
     */
    private var defaultAmountErrorText = ""

    /**
     * Its id tells the picker adapter which row is selected when the picker opens.
     */
    private var selectedBank: WithdrawBankModel? = null

    /**
     * LocalDate and DateTimeFormatter are java.time APIs, which is why this needs API level O.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Builds today's date as day and month with two digits each and a four-digit year,
        // separated by dots; the confirmation sheet and the request reuse it.
        val pattern = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val toda = LocalDate.now()
        date = toda.format(pattern).toString()
        binding = WithdrawBinding.inflate(layoutInflater, container, false)
        defaultAmountErrorText = binding.amountError.text.toString()
        viewModel = ViewModelProvider(this).get(InvestorViewModel::class.java)

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // A missing string key gives an empty string, and a missing "posId" gives 0.
        arguments?.let {
            iban = it.getString("bankAccCustomerNo").orEmpty()
            branchNo = it.getString("brunchNo").orEmpty()
            nameSurname = it.getString("nameSurname").orEmpty()
            bankName = it.getString("institutionName").orEmpty()
            bankNo = it.getString("bankNo").orEmpty()
            posId = it.getInt("posId")
        }

        // Wraps the incoming account as a picker model so the picker can show it as the current
        // choice.
        selectedBank = WithdrawBankModel(
            id = posId,
            iban = iban,
            bankName = bankName,
            bankLogo = bankIconRes(bankName),
            brunchNo = branchNo,
            nameSurname = nameSurname,
            bankNo = bankNo
        )

        binding.backIcon.setOnClickListener {
            // popBackStack returns false when there is nothing to go back to, and then the whole
            // activity is closed.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
        binding.ibanText.setText(iban)
        binding.descEdit.setText(nameSurname)

        binding.nextButton.setOnClickListener {
            // The amount comes from the view model, which the text watcher fills; if it is null,
            // 0.0 is used.
            val currentAmount = viewModel.amount.value ?: 0.0
            // For example, with a balance of 100.0: 150 fails and 0 fails (showing the zero
            // message), while 40 passes and opens the confirmation sheet.
            if (currentAmount <= balance && currentAmount > 0.0 && binding.amountEdt.text.length > 0) {
                clearAmountError()
                showConfirmDialog()
            } else {
                showAmountError()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress dialog stays up until the balance observer or the error observer hides it.
        showProgressDialog()
        observeViewModel()

        // Packs ProfileData's tckn, customerNo and password into the single customerNo field that
        // every request here sends.
        val userInfo = "${ProfileData.tckn}\\u0001${ProfileData.customerNo}\\u0001${ProfileData.password}"
        val request = EftHavaleHesaplariRequest(
            userCode = "<API_USER>", password = "<API_PASSWORD>", clientIP = Helper.getIpAddress(), customerNo = userInfo
        )
        viewModel.loadCustomerBalance(request)

        binding.amountEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Text that does not parse, such as "" or "12,5", counts as 0.0.
                val currentAmount = editable?.toString()?.toDoubleOrNull() ?: 0.0
                viewModel.amount.value = currentAmount

                // Every edit that stays within the balance, including 0, sends a new fee request
                // for the raw typed text, so "12.5" is sent as pTutar "12.5".
                if (currentAmount <= balance) {
                    clearAmountError()

                    val request = EftHavaleFeeRequest(
                        userCode = "<API_USER>",
                        password = "<API_PASSWORD>",
                        clientIP = Helper.getIpAddress(),
                        customerNo = userInfo,
                        pTutar = editable?.toString() ?: "0.00",
                        pBankCode = bankNo
                    )
                    viewModel.loadEftHavaleFee(request)
                } else {
                    showAmountError()
                }
            }
        })

        binding.ibanListButton.setOnClickListener {
            showBankDialog()
        }

    }

    private fun observeViewModel() {
        // The outcome of the withdrawal request sent from the confirmation sheet.
        viewModel.eftHavaleGonder.observe(viewLifecycleOwner) { response: EftHavaleGonderBPIResponseModel ->
            val result = response.eftHavaleGonderBPIResult.orEmpty()
            // Results prefixed with "ER;" carry an error message
            if (result.contains("ER;")) {
                hideProgressDialog()
                dialog.dismiss()
                // substring(3) drops the first three characters, which removes the "ER;" prefix
                // when the message starts with it.
                showErrorDialog(result.substring(3), "")
            } else {
                val eventBundle = Bundle()
                eventBundle.putString("cd_screen_class", "WithdrawTransactions")
                eventBundle.putString("cd_screen_name", "Nakit işlemler - Para Çekme")
                // The device id and user id are encrypted with AESHelper before they go into the
                // analytics bundle.
                eventBundle.putString("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                eventBundle.putString("cd_user_id", AESHelper.encrypt(ProfileData.tckn.toString()))
                eventBundle.putString("user_id", AESHelper.encrypt(ProfileData.tckn.toString()))

                eventBundle.putString("button_name", "para çekme")
                firebaseAnalytics.logEvent("custom_para_cekme", eventBundle)

                hideProgressDialog()
                dialog.dismiss()
                // The result dialog shows the values current at send time and uses the navigation
                // action that leads to the cash transactions screen.
                showLoanDetailDialog(
                    date = date,
                    bankName = bankName,
                    iban = iban,
                    dsc = nameSurname,
                    amount = binding.amountEdt.text.toString(),
                    fee = fee,
                    desId = R.id.action_withdrawFragment_to_cashTransactionsFragment
                )
            }
        }

        viewModel.customerBalance.observe(viewLifecycleOwner) { response: MusteriBakiyeBilgileriResponse ->
            hideProgressDialog()
            // parseBalance never returns null here, so the ?: fallback and the text below both get
            // the summed value.
            balance = parseBalance(response) ?: 0.0
            binding.balanceText.setText(parseBalance(response).toString())
        }

        viewModel.eftHavaleFee.observe(viewLifecycleOwner) { response: EftHavaleFeeResponse ->
            val fee = String.format("%.2f", response.masrafBilgisiResult.toFloat())
            this.fee = fee.replace(".", ",")
            binding.feeText.setText("₺" + this.fee)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message: String ->
            if (message.isNotEmpty()) {
                hideProgressDialog()
                if (message == "401") {
                    showUnauthorizedDialog()
                } else {
                    // For this code, a fixed re-login text is shown and the code itself goes in
                    // the second argument.
                    if (message == "GNX-TKN-ERR") {
                        showErrorDialog("Güncelleme işlemlerinize devam edebilmek için tekrar giriş yapmanız gerekmektedir.", message)
                    } else {
                        showErrorDialog(message, "")
                    }
                }
            }
        }
    }

    private fun clearAmountError() {
        // Undoes everything showAmountError sets except the red hint colour.
        binding.amountBodyLayout.setBackgroundResource(R.drawable.text_back)
        gone(binding.amountError)
    }

    private fun showAmountError() {
        // Only an amount of exactly 0.0 gets the zero-value message; any other failure, including
        // a null amount, shows the layout's original text.
        if (viewModel.amount.value == 0.0) {
            binding.amountError.setText("0'dan büyük değer giriniz.")
        } else {
            binding.amountError.setText(defaultAmountErrorText)
        }
        binding.amountBodyLayout.setBackgroundResource(R.drawable.error_edt_bg)
        visible(binding.amountError)
        binding.amountEdt.setHintTextColor(Color.parseColor("#AF0000"))
    }

    private fun showBankDialog() {
        dialog = Dialog(requireContext())
        var index = 0
        // Ids are list positions starting at 0, because the post-increment hands out the old value
        // of index.
        val accounts = Helper.getBankList().map { bank ->
            WithdrawBankModel(
                id = index++,
                iban = bank.bankAccCustomerNo,
                bankName = bank.institutionName,
                bankLogo = bankIconRes(bank.institutionName),
                brunchNo = bank.brunchNo.toString(),
                nameSurname = bank.nameSurname,
                bankNo = bank.bankNo,
            )
        }

        val dialogBinding = BottomSheetItemBinding.inflate(LayoutInflater.from(requireContext()))
        // Holds the row the user taps; it only becomes selectedBank when apply is pressed, so
        // discarding keeps the earlier account.
        var selected = selectedBank
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        val window = dialog.window
        window?.run {
            val container = dialogBinding.container
            // Keeps the sheet at least 200sdp tall even when the list is short.
            container.minHeight = resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt()
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            setGravity(Gravity.BOTTOM)
        }
        gone(dialogBinding.searchLyt)
        dialogBinding.bottomSheetTitle.setText(getString(R.string.choose_bank_account))
        dialogBinding.applyButton.setOnClickListener {
            // Copies the chosen account into the fields the confirmation sheet and the request
            // read; a null selection turns each field into "-".
            selectedBank = selected
            binding.ibanText.setText(selectedBank?.iban)
            iban = selectedBank?.iban ?: "-"
            bankNo = selectedBank?.bankNo ?: "-"
            branchNo = selectedBank?.brunchNo ?: "-"
            nameSurname = selectedBank?.nameSurname ?: "-"
            bankName = selectedBank?.bankName ?: "-"
            dialog.cancel()
        }
        // The adapter gets the current selection's id (0 if there is none) and reports taps
        // through the listener below.
        adapter = WithdrawBankAdapter(selectedBank?.id ?: 0, accounts.toMutableList(), object : BankSelectListener {
            override fun onBankSelected(view: View, bankModel: WithdrawBankModel, position: Int) {
                selected = bankModel
            }
        })

        dialogBinding.bottomSheetRecyclerView.adapter = adapter

        dialogBinding.discardButton.setOnClickListener {
            dialog.cancel()
        }
    }

    /**
     * Replaces the dialog field, so the send-result observer dismisses this sheet.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun showConfirmDialog() {
        dialog = Dialog(requireContext())
        val dialogBinding = BottomSheetWithdrawBinding.inflate(LayoutInflater.from(requireContext()))

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        val window = dialog.window
        window?.run {
            val container = dialogBinding.containerLayout
            container.minHeight = resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt()
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            setGravity(Gravity.BOTTOM)
        }

        dialogBinding.dateText.setText(date)
        dialogBinding.bankText.setText(bankName)
        dialogBinding.ibanText.setText(iban)
        dialogBinding.dscText.setText(nameSurname)
        // The amount already passed the nextButton check, so the text is a number; for example,
        // "12.5" turns into "₺12.50" and is shown as "₺12,50".
        val amount = String.format("₺%.2f", binding.amountEdt.text.toString().toFloat())
        dialogBinding.amountText.setText(amount.replace(".", ","))
        dialogBinding.feeText.setText(fee)

        // The apply button's look and clickability follow the switch each time the switch is
        // tapped.
        dialogBinding.contractSwitch.setOnClickListener {
            if (dialogBinding.contractSwitch.isChecked) {
                dialogBinding.applyButton.isClickable = true
                dialogBinding.applyButton.setBackgroundColor(Color.parseColor("#0C45CA"))
                dialogBinding.applyButton.setTextColor(Color.WHITE)
            } else {
                dialogBinding.applyButton.isClickable = false
                dialogBinding.applyButton.setBackgroundColor(Color.parseColor("#EDF0F6"))
                dialogBinding.applyButton.setTextColor(Color.parseColor("#C6D1E0"))
            }
        }

        dialogBinding.applyButton.setOnClickListener {
            // Checks the switch again, so a tap while the switch is off sends nothing.
            if (dialogBinding.contractSwitch.isChecked) {
                showProgressDialog()
                val userInfo =
                    "${ProfileData.tckn}\\u0001${ProfileData.customerNo}\\u0001${ProfileData.password}"

                // The amount is sent as typed with dots replaced by commas ("12.5" becomes
                // "12,5"), with today's date, the odemeTur code "07", and the unused text fields
                // left empty.
                val request = EftHavaleWithDrawRequest(
                    userCode = "<API_USER>",
                    password = "<API_PASSWORD>",
                    clientIP = Helper.getIpAddress(),
                    customerNo = userInfo,
                    bankNo = bankNo,
                    branchNo = branchNo,
                    bankAccCustomerNo = iban,
                    adSoyad = nameSurname,
                    address = "",
                    smsCode = "",
                    amount = binding.amountEdt.text.toString().replace(".", ","),
                    description = "",
                    customerTelNo = "",
                    eftDate = date,
                    odemeTur = "07",
                )
                // The reply comes back through the eftHavaleGonder observer, which hides the
                // progress dialog and closes this sheet.
                viewModel.sendEftHavale(request)
            }
        }

    }

    // Sum of the three usable balance fields, 0.0 when there is no result
    fun parseBalance(result: MusteriBakiyeBilgileriResponse): Double? {
        // Needs only musteriBakiyeBilgileriResult; the rest of the response is not read.
        val balanceResult = result.musteriBakiyeBilgileriResult
        val balanceList = if (balanceResult != null) {
            // Fields that are null are left out of the sum, so 10.0, null and 5.5 add up to 15.5.
            listOfNotNull(
                balanceResult.kullBakiye0,
                balanceResult.kullBakiye1,
                balanceResult.kullBakiye2
            )
        } else {
            null
        }
        // Declared nullable, but it always returns a number, because a missing result falls back
        // to 0.0.
        return balanceList?.sum() ?: 0.0
    }

    // Maps an institution name to its logo, falling back to a generic icon
    fun bankIconRes(bankName: String): Int {
        // The name must match exactly, so a name in different case or spelling, or any bank in the
        // long group below, gets the same info_icon as the else branch.
        return when (bankName) {
            "DENİZBANK A.Ş." -> R.drawable.deniz_bank
            "IMKB TAKAS VE SAKLAMA BANKASI" -> R.drawable.takas_bank
            "T.C.ZİRAAT BANKASI A.Ş." -> R.drawable.ziraat_bankasi
            "T.İŞ BANKASI A.Ş." -> R.drawable.is_bankasi
            "ALTERNATIFBANK A.Ş." -> R.drawable.alternatif_bank
            "AKBANK T.A.Ş." -> R.drawable.akbank
            "VAKIFLAR BANKASI A.Ş." -> R.drawable.vakif_bank
            "T.GARANTİ BANKASI A.Ş." -> R.drawable.garanti_bankasi
            "HALK BANKASI A.Ş." -> R.drawable.halk_bank
            "FINANSBANK A.Ş." -> R.drawable.qnb_finans_bank
            "YAPI KREDİ BANKASI A.Ş." -> R.drawable.yapi_kredi_bankasi
            "HSBC BANK A.Ş.",
            "ALBARAKA TÜRK FINANS",
            "T.EKONOMİ BANKASI A.Ş.",
            "MİLLENNİUMBANK",
            "FAMILY FINANS",
            "CITIBANK",
            "ŞEKERBANK A.Ş.",
            "FORTISBANK A.Ş.",
            "TURKLAND BANK A.Ş.",
            "TEKFENBANK A.Ş.",
            "NUROL YATIRIM BANKASI A.Ş.",
            "TEKSTIL BANK A.Ş.",
            "ANADOLUBANK A.Ş.",
            "T.FİNANS KATILIM BANKASI A.Ş.",
            "ASYA KATILIM BANKASI A.Ş.",
            "KUVEYT TÜRK BANKASI A.Ş.",
            "ING BANK A.Ş.",
            "TURKISH BANK A.S." -> R.drawable.info_icon
            else -> R.drawable.info_icon
        }
    }

}
