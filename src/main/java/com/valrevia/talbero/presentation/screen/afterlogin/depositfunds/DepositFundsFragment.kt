/*
 * Shows deposit instructions from a fixed in-memory bank list. Each entry carries up to five
 * currency IBAN strings, which drive an IBAN field, a row of currency buttons and a bank picker
 * dialog. onViewCreated builds the list, selects the first bank, sets the currency code stored on
 * Helper to TRY and creates the adapter that the picker reuses each time it opens. A tap in the
 * picker only records a pending bank; the apply button copies it into selectedBank and recomputes
 * the IBAN text, logo and visible currency buttons. Currency and account-type taps write values on
 * Helper and redraw the IBAN or description; copy taps fill the clipboard and show a top snackbar.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.depositfunds

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.binding.BottomSheetItemBinding
import app.binding.DepositFundsBinding
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.helpers.RemoteConfigWrapper
import com.valrevia.talbero.helpers.copyToClipboard
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.DepositBankModel
import com.talbero.hizlihesap.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import deposit.ui.DepositBankAdapter
import deposit.ui.DepositSelectListener

/**
 * Selection state lives in fields rather than in the binding. A bank chosen earlier therefore
 * survives a new view being created for the same fragment instance, while the binding is inflated
 * again each time.
 */
class DepositFundsFragment : BaseFragment() {
    private lateinit var binding: DepositFundsBinding
    private lateinit var bankList: List<DepositBankModel>
    /**
     * Bank whose IBANs are on screen. It is null until onViewCreated picks the first list entry,
     * and it stays null only if that list is empty.
     */
    private var selectedBank: DepositBankModel? = null
    /**
     * Bank tapped in the picker but not yet applied. showBankSearchDialog seeds it with
     * selectedBank, so pressing apply without tapping a row keeps the current bank.
     */
    private var pendingBank: DepositBankModel? = null
    /**
     * Replaced each time the picker opens. onDialogCancelClicked and onBankSelected cancel
     * whichever dialog was opened last, so they must not run before showBankSearchDialog has
     * assigned it.
     */
    private lateinit var dialog: Dialog
    /**
     * Created once in onViewCreated and attached to every new dialog's list, so its filter and
     * currency state carry over from one opening to the next.
     */
    private lateinit var bankListAdapter: DepositBankAdapter


    /**
     * Builds a new title-less dialog anchored to the bottom of the screen, with a search field
     * over the shared bank list and apply and discard buttons.
     */
    private fun showBankSearchDialog() {
        dialog = Dialog(requireContext())
        // Binding işlemi
        val bindingDialog = BottomSheetItemBinding.inflate(LayoutInflater.from(requireContext()))
        // Seeding the pending choice with the current bank makes apply a no-op change when the
        // user taps no row.
        pendingBank = selectedBank
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(bindingDialog.root)
        // The window's size, background, animation and gravity are set right after show(), through
        // the dialog's window when it is non-null.
        dialog.show()

        val window = dialog.window
        window?.let {
            // Set the minimum height to _200sdp

            bindingDialog.container.minHeight = resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt()

            // Set the layout for the dialog
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

            // Make sure the background is transparent
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Set animations
            it.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation

            // Set gravity to bottom
            it.setGravity(Gravity.BOTTOM)
        }

        bindingDialog.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each keystroke refilters the shared adapter with the whole current text, not only
            // the changed part.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                bankListAdapter.filterByQuery(charSequence.toString())
            }
            override fun afterTextChanged(editable: Editable?) {}
        })



        bindingDialog.searchLyt.visible()

        // Tapping the search row makes the field focusable, focuses it and forces the soft
        // keyboard open against the fragment view's application window token.
        bindingDialog.searchLyt.setOnClickListener {
            bindingDialog.searchEdit.isFocusableInTouchMode = true
            bindingDialog.searchEdit.requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInputFromWindow(view?.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
        }
        bindingDialog.searchEdit.hint = getString(R.string.bank_search)
        bindingDialog.bottomSheetTitle.text = getString(R.string.choose_bank)
        bindingDialog.applyButton.setOnClickListener { onBankSelected() }
        // The adapter outlives every dialog, so any filter left from an earlier opening is cleared
        // before the list is shown again.
        bankListAdapter.filterByQuery("")
        bindingDialog.bottomSheetRecyclerView.adapter = bankListAdapter
        bindingDialog.discardButton.setOnClickListener { onDialogCancelClicked() }
    }

    /**
     * Shows a long snackbar moved to the top of its parent, with margins, a green rounded
     * background, a fade animation and a copy icon to the left of the message. The cast below
     * assumes the snackbar view sits in a FrameLayout and throws ClassCastException otherwise.
     */
    private fun showCopiedSnackbar(message: String) {
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)

        val layoutParams = snackbar.view.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP
        // 8dp dış boşluk ver
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            resources.displayMetrics
        ).toInt()
        // The margin is 8dp converted to pixels and truncated by toInt. At a density of 2.75 that
        // gives 22 px on all four sides.
        layoutParams.setMargins(margin, margin, margin, margin)
        // Assigning the params back to the view applies the gravity and margin changes.
        snackbar.view.layoutParams = layoutParams

        snackbar.view.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_rounded_snack_green
        )

        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)

        // The message TextView is found by the library's resource id so that an icon and padding
        // can be added to it.
        val tv = snackbar.view.findViewById<TextView>(com.dengage.sdk.R.id.snackbar_text)

        // Metnin soluna kopyalandı ikonunu ekle
        tv.setCompoundDrawablesWithIntrinsicBounds(
            /* left  */ R.drawable.ic_snack_copied,
            /* top   */ 0,
            /* right */ 0,
            /* bottom*/ 0
        )

        // Yazı ile ikon arasında boşluk bırak
        tv.compoundDrawablePadding = resources.getDimensionPixelOffset(
            com.dengage.sdk.R.dimen.progress_height
        )

        snackbar.show()
    }

    /**
     * Inflates the binding that every other method reads. It is replaced each time a view is
     * created, so listeners are wired again in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DepositFundsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is rebuilt each time a view is created, before selectedBank is defaulted from
        // it.
        loadBankList()

        RemoteConfigWrapper.instance.getVideoParameter()
        // This branch runs only when no bank has been chosen yet. It selects the first entry (id
        // 0) and resets the currency code to TRY. Later view recreations keep the previous bank
        // and currency.
        if (selectedBank == null) {
            selectedBank = bankList.firstOrNull()
            Helper.depositIbanType = "TRY"
        }

        setupClickListeners()

        binding.typeRadioGroup.check(R.id.depositAccountStockRadioButton)

        // A list tap only records the pending bank. Nothing on screen changes until the apply
        // button runs onBankSelected.
        val callback = object : DepositSelectListener {
            override fun onItemSelected(view: View, bankModel: DepositBankModel, position: Int) {
                pendingBank = bankModel
            }
        }
        // The adapter gets the selected bank's id, or 0 when none is selected, plus the full list.
        // It must exist before any currency button or the picker is used, because both call into
        // it.
        bankListAdapter = DepositBankAdapter(selectedBank?.id ?: 0, bankList, callback)
        // Fills the IBAN field for the bank and currency fixed just above.
        updateIbanText()
    }

    /**
     * Passes the currency code stored on Helper to the adapter, so the picker's rows follow the
     * chosen currency.
     */
    private fun refreshAdapterForIbanType() {
        bankListAdapter.setCurrency(Helper.depositIbanType)
    }

    /**
     * Chooses the selected bank's IBAN for the currency code on Helper. An unknown code falls back
     * to the TRY IBAN, and a null bank sets null text.
     */
    private fun updateIbanText() {
        // Para birimi mapping
        val ibanReplace = when (Helper.depositIbanType) {
            "TRY" -> selectedBank?.ibanTry
            "USD" -> selectedBank?.ibanUsd
            "EUR" -> selectedBank?.ibanEur
            "GBP" -> selectedBank?.ibanGbp
            "CHF" -> selectedBank?.ibanChf
            else -> selectedBank?.ibanTry
        }
        binding.ibanText.text = ibanReplace
    }
    /**
     * Returns all five currency buttons to the unselected background and grey text. Each
     * select*Option calls this first, so only its own button ends up highlighted.
     */
    private fun resetSelectionStyles() {
        binding.depositTrySelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item)
        binding.depositTrySelection.setTextColor(Color.parseColor("#868FA2"))
        binding.depositUsdSelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item)
        binding.depositUsdSelection.setTextColor(Color.parseColor("#868FA2"))
        binding.depositEurSelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item)
        binding.depositEurSelection.setTextColor(Color.parseColor("#868FA2"))
        binding.depositGbpSelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item)
        binding.depositGbpSelection.setTextColor(Color.parseColor("#868FA2"))
        binding.depositChfSelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item)
        binding.depositChfSelection.setTextColor(Color.parseColor("#868FA2"))
    }
    private fun selectTryOption() {
        resetSelectionStyles()
        // The code must be stored before updateIbanText and refreshAdapterForIbanType run, since
        // both read it back from Helper. selectUsdOption, selectEurOption, selectGbpOption and
        // selectChfOption repeat the same steps for their own code and button.
        Helper.depositIbanType = "TRY"
        binding.depositTrySelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
        binding.depositTrySelection.setTextColor(Color.parseColor("#112A64"))
        updateIbanText()
        refreshAdapterForIbanType()
    }
    private fun selectUsdOption() {
        resetSelectionStyles()
        Helper.depositIbanType = "USD"
        binding.depositUsdSelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
        binding.depositUsdSelection.setTextColor(Color.parseColor("#112A64"))
        updateIbanText()
        refreshAdapterForIbanType()
    }
    private fun selectEurOption() {
        resetSelectionStyles()
        Helper.depositIbanType = "EUR"
        binding.depositEurSelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
        binding.depositEurSelection.setTextColor(Color.parseColor("#112A64"))
        updateIbanText()
        refreshAdapterForIbanType()
    }
    private fun selectGbpOption() {
        resetSelectionStyles()
        Helper.depositIbanType = "GBP"
        binding.depositGbpSelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
        binding.depositGbpSelection.setTextColor(Color.parseColor("#112A64"))
        updateIbanText()
        refreshAdapterForIbanType()
    }
    private fun selectChfOption() {
        resetSelectionStyles()
        Helper.depositIbanType = "CHF"
        binding.depositChfSelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
        binding.depositChfSelection.setTextColor(Color.parseColor("#112A64"))
        updateIbanText()
        refreshAdapterForIbanType()
    }

    /**
     * Builds a fixed list of 17 banks with ids 0 to 16 in list order, passed positionally to
     * DepositBankModel. An empty string marks a currency a bank lacks, and onBankSelected hides
     * that currency's button. The last entry, named DİĞER, carries the same IBAN strings as id 8
     * and triggers an info dialog when applied.
     */
    private fun loadBankList() {
        bankList = listOf(
            DepositBankModel(
                0,
                "TR82 0004 6008 7688 8000 0966 78",
                "TR70 0004 6008 7600 1000 0031 83",
                "TR59 0004 6008 7603 6000 0098 54",
                "TR95 0004 6008 7600 3000 0155 66",
                "TR06 0004 6008 7602 1000 0155 86",
                "AKBANK",
                R.drawable.akbank
            ),
            DepositBankModel(
                1,
                "TR40 0012 4094 10TRY001543728",
                "TR03 0012 4094 10USD0015437 30",
                "TR97 0012 4094 10EUR00 1543732",
                "",
                "",
                "ALTERNATİF BANK",
                R.drawable.alternatif_bank
            ),
            DepositBankModel(
                2,
                "TR71 0013 4000 0002 7821 6000 48",
                "TR44 0013 4000 0002 7821 6000 49",
                "TR17 0013 4000 0002 7821 6000 50",
                "",
                "",
                "DENİZBANK",
                R.drawable.deniz_bank
            ),
            DepositBankModel(
                3,
                "TR10 0011 1000 0000 0001 9639 96",
                "TR55 0011 1000 0000 0005 5928 29",
                "TR70 0011 1000 0000 0005 5954 69",
                "",
                "",
                "QNB FİNANSBANK",
                R.drawable.qnb_finans_bank
            ),
            DepositBankModel(
                4,
                "TR93 0006 2001 6690 0006 2987 09",
                "TR62 0006 2001 6690 0009 0964 56",
                "TR89 0006 2001 6690 0009 0964 55",
                "TR05 0006 2001 6690 0009 0917 59",
                "",
                "GARANTİ BANKASI",
                R.drawable.garanti_bankasi
            ),
            DepositBankModel(
                5,
                "TR79 0001 2001 4510 0010 1010 53",
                "TR80 0001 2001 4510 0053 1003 59",
                "TR45 0001 2001 4510 0058 1002 72",
                "",
                "",
                "HALKBANK",
                R.drawable.halk_bank
            ),
            DepositBankModel(
                6,
                "TR41 0010 9000 1400 5885 4400 02",
                "TR84 0010 9000 1400 5885 4400 04",
                "TR30 0010 9000 1400 5885 4400 06",
                "",
                "",
                "ICBC BANK",
                R.drawable.icbc_bank
            ),
            DepositBankModel(
                7,
                "TR90 0006 4000 0011 2230 7410 48",
                "",
                "",
                "",
                "",
                "I\u0307\u015E BANKASI (MASLAK)",
                R.drawable.is_bankasi
            ),
            DepositBankModel(
                8,
                "TR96 0006 4000 0012 4300 0031 88",
                "TR61 0006 4000 0022 4300 0044 92",
                "TR28 0006 4000 0022 4300 0045 04",
                "",
                "",
                "I\u0307\u015E BANKASI (GEBZE KURUMSAL)",
                R.drawable.is_bankasi
            ),
            DepositBankModel(
                9,
                "TR11 0014 6000 0001 2268 5000 04",
                "TR81 0014 6000 0001 2268 5000 05",
                "TR54 0014 6000 0001 2268 5000 06",
                "TR30 0014 6000 0001 2268 5000 50",
                "",
                "ODEABANK",
                R.drawable.odea_bank
            ),
            DepositBankModel(
                10,
                "TR66 0013 2000 0000 0000 0012 38",
                "",
                "",
                "",
                "",
                "TAKASBANK",
                R.drawable.takas_bank
            ),
            DepositBankModel(
                11,
                "TR33 0003 2000 5360 0000 0958 78",
                "TR49 0003 2000 5360 0000 0958 81",
                "TR58 0003 2000 5360 0000 2382 12",
                "",
                "",
                "TEB",
                R.drawable.teb
            ),
            DepositBankModel(
                12,
                "TR21 0020 6001 9203 0730 8000 02",
                "TR37 0020 6001 9203 0730 8001 02",
                "TR80 0020 6001 9203 0730 8001 04",
                "",
                "",
                "TÜRKİYE KATILIM VE FİNANS BANKASI",
                R.drawable.turkiye_finans_katilim
            ),
            DepositBankModel(
                13,
                "TR65 0001 5001 5800 7296 4630 29",
                "TR21 0001 5001 5804 8012 3806 61",
                "TR80 0001 5001 5804 8012 3806 66",
                "",
                "",
                "VAKIFBANK",
                R.drawable.vakif_bank
            ),
            DepositBankModel(
                14,
                "TR13 0006 7010 0000 0064 9599 88",
                "TR48 0006 7010 0000 0065 1239 67",
                "TR20 0006 7010 0000 0086 3803 72",
                "",
                "",
                "YAPI KREDİ BANKASI",
                R.drawable.yapi_kredi_bankasi
            ),
            DepositBankModel(
                15,
                "TR62 0001 0021 8756 8827 9351 47",
                "TR35 0001 0021 8756 8827 9351 48",
                "TR78 0001 0021 8756 8827 9351 50",
                "",
                "",
                "ZİRAAT BANKASI",
                R.drawable.ziraat_bankasi
            ),
            DepositBankModel(
                16,
                "TR96 0006 4000 0012 4300 0031 88",
                "TR61 0006 4000 0022 4300 0044 92",
                "TR28 0006 4000 0022 4300 0045 04",
                "",
                "",
                "DİĞER",
                R.drawable.ic_g_logo
            )
        )
    }

    /**
     * Wires every tap target on the current binding. It is called from onViewCreated after
     * inflation, so a recreated view gets fresh listeners. The howToDepositLayout tap does
     * nothing.
     */
    private fun setupClickListeners() {
        binding.receiverLayout.setOnClickListener { copyRecipientInfo() }
        binding.ibanLayout.setOnClickListener { copyIban() }
        binding.descriptionLayout.setOnClickListener { copyDescription() }
        binding.bankSelection.setOnClickListener { onBankSearchClicked() }
        binding.howToDepositLayout.setOnClickListener { onNoOpClick() }

        binding.depositTrySelection.setOnClickListener { selectTryOption() }
        binding.depositUsdSelection.setOnClickListener { selectUsdOption() }
        binding.depositEurSelection.setOnClickListener { selectEurOption() }
        binding.depositGbpSelection.setOnClickListener { selectGbpOption() }
        binding.depositChfSelection.setOnClickListener { selectChfOption() }

        // Each radio handler acts only when its button becomes checked. Setting the other two
        // buttons to false fires their listeners with false, which they ignore.
        binding.stockRadio.setOnCheckedChangeListener { _, isChecked -> onAccountTypeHChecked(isChecked) }
        binding.viopRadio.setOnCheckedChangeListener { _, isChecked -> onAccountTypeVChecked(isChecked) }
        binding.forexRadio.setOnCheckedChangeListener { _, isChecked -> onAccountTypeFChecked(isChecked) }

        binding.backIcon.setOnClickListener { onBackClicked() }
        binding.cariInfo.setOnClickListener { showTransferInfo() }
    }

    /**
     * Copies only when the field has text. An empty field gets no clipboard write and no snackbar.
     * copyIban and copyDescription follow the same rule for their own fields.
     */
    private fun copyRecipientInfo() {
        if (binding.receiverText.text.isNotEmpty()) {
            copyToClipboard(binding.receiverText.text.toString(), requireContext())
            showCopiedSnackbar("Alıcı Bilgisi Kopyalandı!")
        }
    }

    private fun copyIban() {
        if (binding.ibanText.text.isNotEmpty()) {
            copyToClipboard(binding.ibanText.text.toString(), requireContext())
            showCopiedSnackbar("IBAN Bilgisi Kopyalandı!")
        }
    }

    /**
     * Unchecks the group and the other two radios by hand, then marks this one checked. It stores
     * H in Helper.accountType and rebuilds the description line, which ends with that code.
     */
    private fun onAccountTypeHChecked(isChecked: Boolean) {
        if (isChecked) {
            binding.typeRadioGroup.clearCheck()
            binding.viopRadio.isChecked = false
            binding.forexRadio.isChecked = false
            binding.stockRadio.isChecked = true
            Helper.accountType = "H"
            updateAccountHeader()
        }
    }

    /**
     * Same steps as onAccountTypeHChecked, storing V as the account type.
     */
    private fun onAccountTypeVChecked(isChecked: Boolean) {
        if (isChecked) {
            binding.typeRadioGroup.clearCheck()
            binding.stockRadio.isChecked = false
            binding.forexRadio.isChecked = false
            binding.viopRadio.isChecked = true
            Helper.accountType = "V"
            updateAccountHeader()
        }
    }

    /**
     * Same steps as onAccountTypeHChecked, storing F as the account type.
     */
    private fun onAccountTypeFChecked(isChecked: Boolean) {
        if (isChecked) {
            binding.typeRadioGroup.clearCheck()
            binding.viopRadio.isChecked = false
            binding.stockRadio.isChecked = false
            binding.forexRadio.isChecked = true
            Helper.accountType = "F"
            updateAccountHeader()
        }
    }

    private fun onBackClicked() {
        val nav = findNavController()              // NavController'ı al
        val popped = nav.popBackStack()           // önce arka yığını dene
        if (!popped) {                            // eğer yığında sayfa kalmadıysa
            requireActivity().finish()            // activity'yi kapat (çıkış)
        }
    }

    private fun copyDescription() {
        if (binding.descriptionText.text.isNotEmpty()) {
            copyToClipboard(binding.descriptionText.text.toString(), requireContext())
            showCopiedSnackbar("Açıklama Bilgisi Kopyalandı!")
        }
    }
    /**
     * Calls the BaseFragment helper with an empty title, a fixed Turkish message and a fixed
     * button label.
     */
    private fun showTransferInfo() {
        showCustomInfoAlertDialog("", "Cari hesabınıza para aktarabilir, menkul kıymet işlemlerinizde " +
                "kullanabilirsiniz", "TAMAM")

    }
    private fun onBankSearchClicked() {
        showBankSearchDialog()
    }
    /**
     * Reached only from the dialog's discard button, so dialog is already assigned. An unapplied
     * pendingBank is simply left behind, because the next opening reseeds it from selectedBank.
     */
    private fun onDialogCancelClicked() {
        dialog.cancel()
    }

    /**
     * Writes the description as name, customer number and account type separated by spaces. With
     * no profile data and type H this gives "Ad Soyad Hesap No. H".
     */
    @SuppressLint("SetTextI18n")
    private fun updateAccountHeader() {
        val name = ProfileData.getFullName() ?: "Ad Soyad"
        val accountNo = ProfileData.getCustomerNo()  ?: "Hesap No."
        val acctType = Helper.accountType               // "H", "V" veya "F"
        binding.descriptionText.text = "$name $accountNo $acctType"
    }
    private fun onNoOpClick() {
        // Nothing happens here
    }

    /**
     * Applies the pending bank, setting its name, IBAN, logo and visible currency buttons, and
     * then closes the dialog.
     */
    @SuppressLint("SetTextI18n")
    private fun onBankSelected() {
        selectedBank = pendingBank
        // The entry named DİĞER first triggers an info dialog; the rest of the method still runs
        // and applies that entry.
        if (selectedBank?.bankName == "DİĞER") {
            showCustomInfoAlertDialog("", "İşleminiz \"İş Bankası\" üzerinden yapılacaktır.", "TAMAM")
        }
        binding.bankNameText.text = selectedBank?.bankName

        // 1. Seçim yapılan banka için IBAN bilgisini al
        val selectedBankIban = when (Helper.depositIbanType) {
            "TRY" -> selectedBank?.ibanTry
            "USD" -> selectedBank?.ibanUsd
            "EUR" -> selectedBank?.ibanEur
            "GBP" -> selectedBank?.ibanGbp
            "CHF" -> selectedBank?.ibanChf
            else -> ""
        }

        // 2. Seçilen para biriminde IBAN boşsa ilk uygun para birimini seç
        if (selectedBankIban != null && selectedBankIban.isEmpty()) {
            // Fallback order is TRY, USD, EUR, GBP, CHF, and the first non-empty IBAN wins. For
            // example, with GBP current and a bank whose GBP string is empty but whose TRY string
            // is filled, the code moves to TRY. An unknown code maps to "" above and also enters
            // this branch, while a null bank gives null and skips it.
            if (selectedBank?.ibanTry != null && selectedBank?.ibanTry!!.isNotEmpty()) {
                Helper.depositIbanType = "TRY"
                binding.depositTrySelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
                binding.depositTrySelection.setTextColor(Color.parseColor("#112A64"))
            }
            else if (selectedBank?.ibanUsd != null && selectedBank?.ibanUsd!!.isNotEmpty()) {
                Helper.depositIbanType = "USD"
                binding.depositUsdSelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
                binding.depositUsdSelection.setTextColor(Color.parseColor("#112A64"))
            }
            else if (selectedBank?.ibanEur != null && selectedBank?.ibanEur!!.isNotEmpty()) {
                Helper.depositIbanType = "EUR"
                binding.depositEurSelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
                binding.depositEurSelection.setTextColor(Color.parseColor("#112A64"))
            }
            else if (selectedBank?.ibanGbp != null && selectedBank?.ibanGbp!!.isNotEmpty()) {
                Helper.depositIbanType = "GBP"
                binding.depositGbpSelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
                binding.depositGbpSelection.setTextColor(Color.parseColor("#112A64"))
            }
            else if (selectedBank?.ibanChf != null && selectedBank?.ibanChf!!.isNotEmpty()) {
                Helper.depositIbanType = "CHF"
                binding.depositChfSelection.background = AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_item_selected)
                binding.depositChfSelection.setTextColor(Color.parseColor("#112A64"))
            }
            // Tells the adapter the code left by the fallback. If every IBAN of the bank is empty,
            // the code stays as it was.
            refreshAdapterForIbanType()
        }

        // 3. Her durumda IBAN metnini güncelle
        val ibanReplace = when (Helper.depositIbanType) {
            "CHF" -> selectedBank?.ibanChf
            "EUR" -> selectedBank?.ibanEur
            "GBP" -> selectedBank?.ibanGbp
            "TRY" -> selectedBank?.ibanTry
            "USD" -> selectedBank?.ibanUsd
            else -> selectedBank?.ibanTry
        }
        binding.ibanText.text = ibanReplace
        // The logo is set only when a bank is selected; with a null bank the previous image stays.
        selectedBank?.bankLogo?.let {
            binding.bankLogo.setImageResource(it)
        }

        // Hides each currency button whose IBAN is null or empty, so an entry with a single filled
        // IBAN string leaves just one button visible.
        binding.depositTrySelection.visibility     = if (selectedBank?.ibanTry.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.depositUsdSelection.visibility     = if (selectedBank?.ibanUsd.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.depositEurSelection.visibility     = if (selectedBank?.ibanEur.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.depositGbpSelection.visibility     = if (selectedBank?.ibanGbp.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.depositChfSelection.visibility     = if (selectedBank?.ibanChf.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Closes the picker once the new bank's details are on screen.
        dialog.cancel()
    }

}
