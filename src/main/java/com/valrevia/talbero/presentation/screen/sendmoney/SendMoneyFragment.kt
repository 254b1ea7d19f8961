/*
 * Shows bank transfer details. The user picks a bank from a fixed list to fill the IBAN field,
 * picks an account type to rebuild a transfer description from shared Helper values, and copies
 * either text to the clipboard. onViewCreated sets things up in a required order: it loads the
 * bank list before any sheet can read it, sets the click handlers, builds the tooltip, lets the
 * header reset the account type to H and write the description, and only then attaches the text
 * watcher. Helper's fields act as shared state that this screen reads and writes. They also decide
 * where back navigation goes: either back to login or to the previous entry on the nav stack.
 */
package com.valrevia.talbero.presentation.screen.sendmoney

import adapter.BankListAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.RemoteConfigWrapper
import com.valrevia.talbero.helpers.copyToClipboard
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.invisible
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.BankList
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.talbero.hizlihesap.R
import app.binding.CustomAccountTypeDialogBinding
import app.binding.FragmentSendMoneyBinding
import app.listeners.OnBankSelectListener
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom

class SendMoneyFragment : BaseFragment() {

    /**
     * Set in onCreateView; every handler below reads views through it, so none may run before the
     * view is created.
     */
    private lateinit var binding: FragmentSendMoneyBinding
    /**
     * Reassigned on each showAccountTypeDialog call, so the radio handlers always dismiss the most
     * recently shown dialog.
     */
    private lateinit var alertDialog: AlertDialog
    /**
     * Filled by loadBankList in onViewCreated; showBankSheet reads it, which is safe because the
     * sheet opens only from a click after setup.
     */
    private lateinit var banks: List<BankList>
    /**
     * Bound to viewLifecycleOwner, so the tooltip follows the view's lifecycle rather than the
     * fragment's.
     */
    private lateinit var balloon: Balloon

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSendMoneyBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any click can open the bank sheet, because banks is lateinit and unset
        // until here.
        loadBankList()

        RemoteConfigWrapper.instance.getVideoParameter()
        // The ivInfo handler set here reads balloon only when tapped, so building balloon a few
        // lines later is fine.
        setupClickListeners()
        // Tooltip shown from the info icon
        balloon = Balloon.Builder(requireContext()).setWidthRatio(0.7f)
            .setWidth(Int.MIN_VALUE).setHeight(Int.MIN_VALUE).setText(getString(R.string.alert_send_money))
            .setTextColorResource(R.color.black_700).setTextSize(15f).setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR).setArrowSize(10)
            .setArrowPosition(0.5f).setPadding(12).setArrowColorMatchBalloon(true).setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.tooltip_background
                )
            ).setBalloonAnimation(BalloonAnimation.ELASTIC).setLifecycleOwner(viewLifecycleOwner).build()

        // Sets Helper.accountType to "H" and fills the description through updateAccountInfo. The
        // check just below therefore always sees a non-empty account type.
        setupHeader()

        // When this holds, it overwrites the text setupHeader just wrote. It reads accountNo, e.g.
        // "123 456 H".
        if (!Helper.tcNo.isNullOrEmpty() && !Helper.accountNo.isNullOrEmpty() && !Helper.accountType.isNullOrEmpty()
        ) {
            binding.etDescription.setText(Helper.tcNo + " " + Helper.accountNo + " " + Helper.accountType)
        }
        // Attached after every setText above, so those initial writes don't fire the watcher. The
        // copy label keeps its layout visibility until the first edit.
        binding.etDescription.addTextChangedListener(descriptionWatcher)
        binding.ivSaveIcon.setOnClickListener {
            // Save icon and system back share one rule. With a pending deeplink, the flag is
            // cleared first so it fires once, login is started and this activity closes. Otherwise
            // the nav stack is popped, and the activity finishes when there is nothing to pop.
            if (Helper.deeplinkAction) {
                Helper.deeplinkAction = false
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            } else {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        }
        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and doesn't pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (Helper.deeplinkAction) {
                        Helper.deeplinkAction = false
                        val intent = Intent(requireActivity(), LoginActivity::class.java)
                        startActivity(intent)
                        requireActivity().finish()
                    } else {
                        if (!findNavController().popBackStack()) {
                            requireActivity().finish()
                        }
                    }
                }
            })
    }

    private fun showBankSheet() {
        // A plain Dialog made to act like a bottom sheet: no title, full width, content height,
        // pinned to the bottom with a slide animation.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottomsheet_layout)
        val chooserTitle = dialog.findViewById<android.widget.TextView>(R.id.chooser_title)
        // An empty listener makes the title consume taps, so they do nothing.
        chooserTitle.setOnClickListener { }
        val bankSheetRv = dialog.findViewById<RecyclerView>(R.id.rv_bank_account)
        bankSheetRv.adapter = BankListAdapter(banks, object : OnBankSelectListener {
            override fun onBankSelected(
                view: View,
                bankList: BankList,
                position: Int
            ) {
                // Picking a bank resets both copy labels to "copy". The copied-state backgrounds
                // set by the copy handlers are not restored here.
                resetCopyLabels()
                binding.tieBank.setText(bankList.bankName)
                binding.ibanText.setText(bankList.iban)
                // The logo card is only shown when the entry has a logo. Without one, a logo from
                // an earlier pick stays in place.
                bankList.bankLogo?.let {
                    binding.ivBankLogo.setImageResource(it.toInt())
                    binding.cvBankLogo.visible()
                }
                binding.tvIbanCopy.visible()
                // Closes the sheet after the fields are filled, so one tap both selects and
                // dismisses.
                dialog.cancel()
            }
        })
        dialog.show()
        dialog.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            setGravity(Gravity.BOTTOM)
        }
    }

    private fun resetCopyLabels() {
        // The copy string comes from an external SDK's R class, while "copied" comes from the
        // app's own resources.
        binding.tvDescriptionCopy.setText(com.dengage.sdk.R.string.copy)
        binding.tvIbanCopy.setText(com.dengage.sdk.R.string.copy)
    }

    private fun loadBankList() {
        // Holds fixed entries of IBAN, display name and logo drawable, in the order the adapter
        // shows them. Two entries share a display name and differ only by IBAN.
        banks = listOf(
            BankList("TR82 0004 6008 7688 8000 0966 78", "Akbank", R.drawable.akbank),
            BankList(
                "TR40 0012 4094 10TRY001543728",
                "Alternatif Bank",
                R.drawable.alternatif_bank
            ),
            BankList("TR71 0013 4000 0002 7821 6000 48", "Denizbank", R.drawable.deniz_bank),
            BankList("TR10 0011 1000 0000 0001 9639 96 ", "QNB Finansbank", R.drawable.qnb_finans_bank),
            BankList(
                "TR93 0006 2001 6690 0006 2987 09",
                "Garanti Bankası",
                R.drawable.garanti_bankasi
            ),
            BankList("TR79 0001 2001 4510 0010 1010 53", "Halkbank", R.drawable.halk_bank),
            BankList("TR82 0010 9000 0700 5885 4400 02", "ICBC Bank", R.drawable.icbc_bank),
            BankList(
                "TR90 0006 4000 0011 2230 7410 48",
                "İş Bankası",
                R.drawable.is_bankasi
            ),
            BankList(
                "TR96 0006 4000 0012 4300 0031 88",
                "İş Bankası",
                R.drawable.is_bankasi
            ),
            BankList("TR11 0014 6000 0001 2268 5000 04", "Odeabank", R.drawable.odea_bank),
            BankList("TR66 0013 2000 0000 0000 0012 38", "Takasbank", R.drawable.takas_bank),
            BankList("TR33 0003 2000 5360 0000 0958 78", "TEB", R.drawable.teb),
            BankList(
                "TR21 0020 6001 9203 0730 8000 02",
                "Türkiye Finans ve Katılım",
                R.drawable.turkiye_finans_katilim
            ),
            BankList(
                "TR65 0001 5001 5800 7296 4630 29",
                "Vakıfbank",
                R.drawable.vakif_bank
            ),
            BankList(
                "TR13 0006 7010 0000 0064 9599 88",
                "Yapı ve Kredi Bankası",
                R.drawable.yapi_kredi_bankasi
            ),
            BankList(
                "TR62 0001 0021 8756 8827 9351 47",
                "Ziraat Bankası",
                R.drawable.ziraat_bankasi
            )
        )
    }

    // Fills the transfer description from the stored account data, or shows a hint if it is missing
    private fun updateAccountInfo() {
        // The first branch needs tcNo, accountNumber, name and surname to be non-null; empty
        // strings still pass. For example, "A", "B", "123" and type "H" give "A B 123 H".
        if (Helper.tcNo != null && Helper.accountNumber != null && Helper.name != null && Helper.surname != null) {
            // Reached only when the first branch fails. It needs both name and surname
            // null-or-empty: name null with surname "" lands here, but name null with surname "X"
            // falls through to the hint.
            binding.etDescription.setText(Helper.name + " " + Helper.surname + " " + Helper.accountNumber + " " + Helper.accountType)} else if (Helper.tcNo != null && Helper.accountNumber != null && (Helper.name.isNullOrEmpty() && Helper.surname.isNullOrEmpty())){
            binding.etDescription.setText(Helper.tcNo + " " + Helper.accountNumber + " " + Helper.accountType)
        } else {
            // Only the hint changes. Any text already in the field stays and hides the hint.
            binding.etDescription.hint = getString(R.string.send_money_hint)
        }
    }

    private fun setupClickListeners() {
        binding.tvIbanCopy.setOnClickListener {
            // An empty IBAN field is ignored, so the label never says "copied" for nothing.
            if (binding.ibanText.text.isNotEmpty()) {
                val str = binding.ibanText.text.toString()
                str.copyToClipboard(requireContext())
                // Only one label reads "copied" at a time: copying the IBAN resets the description
                // label, and the reverse happens below.
                binding.tvDescriptionCopy.setText(com.dengage.sdk.R.string.copy)
                binding.tvIbanCopy.setText(R.string.copied)
                // The copied backgrounds are never restored on this screen, not even when the
                // other field is copied later.
                binding.clIban.setBackgroundResource(R.drawable.iban_background_copied)
                binding.ibanText.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.soft_gray
                    )
                )
            }
        }

        binding.tvDescriptionCopy.setOnClickListener {
            if (binding.etDescription.text.isNotEmpty()) {
                val str = binding.etDescription.text.toString()
                str.copyToClipboard(requireContext())
                binding.tvIbanCopy.setText(com.dengage.sdk.R.string.copy)
                binding.tvDescriptionCopy.setText(R.string.copied)
                binding.clDescription.setBackgroundResource(R.drawable.iban_background_copied)
                binding.etDescription.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.soft_gray
                    )
                )
            }
        }

        binding.ivInfo.setOnClickListener {
            // Shows the tooltip anchored to the info icon
            binding.ivInfo.showAlignBottom(balloon, 100)
        }
        binding.accountTypeText.setOnClickListener {
            showAccountTypeDialog()
        }
        binding.tieBank.setOnClickListener {
            showBankSheet()
        }
        binding.btnContinue.setOnClickListener {
            // Unlike the play icon in setupHeader, this goes to the same destination without a
            // videoIndex bundle.
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_nav_how_send_money_to_nav_how_do_trade
            )
        }
        // Helper.isRequestStart switches the save icon to a home icon sized by the 43dp dimension.
        // getDimension returns pixels as a float, and toInt truncates it. Editing layoutParams
        // here takes effect because the view has not been laid out yet.
        if (Helper.isRequestStart) {
            binding.ivSaveIcon.setImageResource(R.drawable.home_icon)
            binding.ivSaveIcon.layoutParams.height =
                resources.getDimension(R.dimen.dimen43dp).toInt()
            binding.ivSaveIcon.layoutParams.width =
                resources.getDimension(R.dimen.dimen43dp).toInt()
        } else {
            binding.ivSaveIcon.setImageResource(R.drawable.ic_save_icon)
        }
    }

    private fun setupHeader() {
        val header = binding.appBar
        header.titleText.visible()
        header.titleIcon.gone()
        header.backIcon.visible()
        header.backIcon.setOnClickListener {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
        header.notificationIcon.visible()
        header.titleText.text = getString(R.string.how_to_send_money_title)
        header.notificationIcon.setOnClickListener {
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_nav_how_send_money_to_have_account_notificationFragment
            )
        }
        // One flag drives two views: the play icon and the continue button are shown or hidden
        // together.
        if (Helper.isVideoShowVisible) {
            header.playIcon.visible()
            binding.btnContinue.visible()
        } else {
            header.playIcon.gone()
            binding.btnContinue.gone()
        }
        header.playIcon.setOnClickListener {
            val bundle = Bundle().apply {
                // The destination receives the video index as the string "3", not as an int.
                putString("videoIndex", "3")
            }
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_nav_how_send_money_to_nav_how_do_trade,
                bundle
            )
        }
        // Every new view starts at account type "H", whatever was chosen the last time the screen
        // was shown.
        Helper.accountType = "H"
        updateAccountInfo()
        // This replaces the listener set earlier in this method with one that does the same thing.
        binding.appBar.backIcon.setOnClickListener(View.OnClickListener {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        })
    }

    private fun showAccountTypeDialog() {
        // Despite its name, this holds the AlertDialog that create() returns, not a builder.
        val dialogBuilder =
            AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog).create()
        val dialogBinding = CustomAccountTypeDialogBinding.inflate(layoutInflater)
        dialogBuilder.setView(dialogBinding.root)
        dialogBuilder.show()
        alertDialog = dialogBuilder
        // Each option does four things: it sets the visible label, stores its letter in
        // Helper.accountType, rebuilds the description and shows the copy label. Choosing F with
        // "A B 123" stored gives "A B 123 F".
        dialogBinding.radioButtonF.setOnClickListener { v: View? ->
            binding.accountTypeText.text = "FOREX-(F)"
            Helper.accountType = "F"
            updateAccountInfo()
            binding.tvDescriptionCopy.visible()
            alertDialog.dismiss()
        }
        dialogBinding.radioButtonH.setOnClickListener { v: View? ->
            binding.accountTypeText.text = "HİSSE SENEDİ-(H)"
            Helper.accountType = "H"
            // updateAccountInfo's setText fires the attached watcher, which sets the copy label's
            // visibility again right after the explicit visible() below.
            updateAccountInfo()
            binding.tvDescriptionCopy.visible()
            alertDialog.dismiss()
        }
        dialogBinding.radioButtonV.setOnClickListener { v: View? ->
            binding.accountTypeText.text = "VİOP-(V)"
            Helper.accountType = "V"
            updateAccountInfo()
            binding.tvDescriptionCopy.visible()
            alertDialog.dismiss()
        }
    }

    /**
     * afterTextChanged runs after onTextChanged and shows the copy label only for non-empty text,
     * so it stays hidden when the text is cleared.
     */
    private val descriptionWatcher = object : android.text.TextWatcher {
        // This runs first on every edit and shows the label no matter what. onTextChanged then
        // hides it if the new text is empty.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            binding.tvDescriptionCopy.visible()
            }

        // Uses invisible rather than gone, so an empty field keeps the label's space and the
        // layout doesn't shift. Clearing "abc" goes before→visible, then on→invisible.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!s.isNullOrEmpty()) {
                binding.tvDescriptionCopy.visible()
            } else {
                binding.tvDescriptionCopy.invisible()
            }
        }

        // This only ever shows the label. On empty text it does nothing, so the label stays hidden
        // because onTextChanged already hid it.
        override fun afterTextChanged(s: android.text.Editable?) {
            if (!s.isNullOrEmpty()) binding.tvDescriptionCopy.visible()
            }
    }

}
