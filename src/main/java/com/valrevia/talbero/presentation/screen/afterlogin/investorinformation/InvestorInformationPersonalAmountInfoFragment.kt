/*
 * Shows the second personal-information step of investor onboarding, where the user picks monthly
 * income, total wealth, occupation and wealth source from lists supplied by InvestorInfoViewModel.
 * On view creation the fragment requests the saved investor info and fills each field whose stored
 * id has a matching entry. It caches the option lists locally and opens a bottom-anchored
 * selection dialog for each field. Every pick writes its id into the shared InvestorInfo holder
 * and re-colours the continue button. Continue re-checks all four text fields, logs analytics,
 * navigates to the next step and sends a SetInvestorInfoRequest built from InvestorInfo. Save and
 * load failures go to error dialogs, and a "401" error message goes to the unauthorized dialog.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.investorinformation

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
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
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.BottomSheetItemBinding
import app.binding.CustomUpdateDialogBinding
import app.binding.InvestorInformationPersonalAmountInfoBinding
import app.dialog.BaseFragment
import app.listeners.OnInvestorSelectListener
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.InvestorInfo
import com.valrevia.talbero.helpers.MetaAnalyticsHelper
import com.valrevia.talbero.helpers.eventObserve
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.investorInfo.GetInvestorInfoResponse
import com.valrevia.talbero.model.investorInfo.ListData
import com.valrevia.talbero.model.investorInfo.SetInvestorInfoRequest
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import investor.ui.InvestorInfoViewModel
import investor.ui.SelectableListAdapter
import notification.AesDecryptor
import java.util.Locale

class InvestorInformationPersonalAmountInfoFragment : BaseFragment() {

    private lateinit var viewModel: InvestorInfoViewModel
    /**
     * Holds the most recent selection dialog; selectItem and onDialogCloseClick cancel whichever
     * one showSelectionDialog created last.
     */
    private lateinit var dialog: Dialog
    private var continueClicked = false
    private lateinit var binding: InvestorInformationPersonalAmountInfoBinding
    /**
     * Set only by buildErrorDialog, so onErrorDialogOkClick may run only after that dialog has
     * been shown.
     */
    private lateinit var alertDialogInstance: AlertDialog


    /**
     * These four lists live on the fragment rather than its view, so bindInvestorInfo fills each
     * only while it is empty; a repeated investorInfo delivery then does not append duplicate
     * options.
     */
    private val monthlyIncomeList = ArrayList<ListData>()
    private val totalWealthList = ArrayList<ListData>()
    private val occupationList = ArrayList<ListData>()
    private val wealthSourceList = ArrayList<ListData>()

    /**
     * Kept as a field so the search TextWatcher can filter the adapter that the occupation branch
     * of showSelectionDialog created.
     */
    private lateinit var occupationAdapter: SelectableListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InvestorInformationPersonalAmountInfoBinding.inflate(inflater, container, false)
        // Scoped to the fragment, so the view model outlives view re-creation while the fragment
        // stays on the back stack.
        viewModel = ViewModelProvider(this).get(InvestorInfoViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenEvent(
            InvestorInformationPersonalAmountInfoFragment::class.java.simpleName,
            "uhi3x5"
        )
        // The load is requested before the observers attach; the progress dialog is hidden on
        // every result path in observeViewModel and bindInvestorInfo.
        viewModel.loadInvestorInfo()
        showProgressDialog()
        observeViewModel()
        setClickListeners()
        // All four InvestorInfo ids start at 0 on a fresh flow, so the button begins grey and
        // unclickable. This call runs after setClickListeners because setting a click listener
        // would otherwise leave the button clickable.
        updateContinueButton()


        // The system back action tries to pop this fragment. If nothing is left to pop, the host
        // activity is replaced by DontHaveAccountActivity with the "PersonelScreen" menu extra.
        // Unlike the on-screen back arrow, it does not check Helper.deeplinkAction.
        val navBac: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (!findNavController().popBackStack()) {
                    val intent = Intent(
                        requireActivity(),
                        DontHaveAccountActivity::class.java
                    )
                    intent.putExtra("nextMenu", "PersonelScreen")
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        }
        // Registering against viewLifecycleOwner removes the callback when this view is destroyed,
        // so it cannot intercept back presses on the next screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, navBac)


    }

    private fun setClickListeners() {

        binding.ivBack.setOnClickListener { onBackButtonClick(it) }
        binding.ivLogout.setOnClickListener { onLogoutClick(it) }
        binding.ivChatbot.setOnClickListener { onWebViewClick(it) }
        // The continue handler receives the binding as an argument but reads its fields through
        // this.binding, which is the same inflated layout.
        binding.btnVerify.setOnClickListener { onContinueClick(binding, it) }
    }

    private fun observeViewModel() {

        viewModel.investorInfo.observe(viewLifecycleOwner) { response ->
            bindInvestorInfo(response)
        }

        // A successful save hides the progress dialog and shows the custom dialog whose OK button
        // leaves this screen. A failed save shows the server message and error code instead.
        eventObserve(viewModel.saveEvent) { response ->

            if (response.isSuccess) {
                hideProgressDialog()
                buildErrorDialog()
            } else {
                hideProgressDialog()
                showErrorDialog(response.message, response.errorCode)
            }
        }

        // An empty message is ignored. The exact string "401" opens the unauthorized dialog, and
        // any other text is shown as a plain error with an empty code.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message.toString().isNotEmpty()) {
                hideProgressDialog()
                if (message == "401")
                    showUnauthorizedDialog()
                else
                    showErrorDialog(message, "")
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun bindInvestorInfo(response: GetInvestorInfoResponse) {

        if (response.isSuccess) {
            hideProgressDialog()

            InvestorInfo.extreChoiceId = response.data.extreChoiceId
            InvestorInfo.extreChoiceId = response.data.extreChoiceId
            // An id of 0 means nothing is stored yet. For a nonzero id, for example
            // monthlyIncomeId 3 with a list entry whose id is 3, the entry's value fills incomeEdt
            // and 3 is copied into InvestorInfo. If no entry matches, the field stays blank and
            // the InvestorInfo id is left unchanged.
            if (response.data.monthlyIncomeId != 0) {
                response.data.monthlyIncomeList.firstOrNull { x -> x.id == response.data.monthlyIncomeId }
                    ?.let {
                        binding.incomeEdt.setText(it.value)
                        InvestorInfo.monthlyIncomeId = response.data.monthlyIncomeId
                    }
            }

            if (response.data.occupationId != 0) {
                response.data.occupationList.firstOrNull { x -> x.id == response.data.occupationId }
                    ?.let {
                        binding.jobEdt.setText(it.value)
                        InvestorInfo.occupationId = response.data.occupationId
                    }
            }

            if (response.data.totalWealthId != 0) {
                response.data.totalWealthList.firstOrNull { x ->
                    x.id == response.data.totalWealthId
                }?.let {
                    binding.accumulationEdt.setText(it.value)
                    InvestorInfo.totalWealthId = response.data.totalWealthId
                }
            }

            if (response.data.wealthSourceId != 0) {
                binding.incomeSourceEdt.setText(response.data.wealthSourceList.first { x ->
                    x.id == response.data.wealthSourceId
                }.value)
                InvestorInfo.wealthSourceId = response.data.wealthSourceId
            }
            // The layout click listeners are attached only after a successful load, so tapping a
            // field before the data arrives opens nothing.
            if (monthlyIncomeList.size < 1) {
                monthlyIncomeList.addAll(response.data.monthlyIncomeList)
            }
            binding.incomeLyt.setOnClickListener { onMonthlyIncomeClick(it) }

            if (totalWealthList.size < 1)
                totalWealthList.addAll(response.data.totalWealthList)
            binding.accumulationLyt.setOnClickListener { onTotalWealthClick(it) }

            if (occupationList.size < 1) {
                // A Turkish collator orders letters such as Ç, Ğ, Ö, Ş and Ü next to their base
                // letters. For example, "Çiftçi" sorts between "Cerrah" and "Doktor", whereas
                // plain char comparison would put it after every ASCII letter. Income and wealth
                // lists keep the server order.
                val turkishCollator = java.text.Collator.getInstance(Locale("tr", "TR"))

                val sortedOccupationList =
                    response.data.occupationList.sortedWith(Comparator { x, y ->
                        turkishCollator.compare(x.value, y.value)
                    })

                occupationList.addAll(sortedOccupationList)
            }
            binding.jobLyt.setOnClickListener { onOccupationClick(it) }

            if (wealthSourceList.size < 1) {
                val turkishCollator = java.text.Collator.getInstance(Locale("tr", "TR"))

                val sortedWealthSourceList =
                    response.data.wealthSourceList.sortedWith(Comparator { x, y ->
                        turkishCollator.compare(x.value, y.value)
                    })
                wealthSourceList.addAll(sortedWealthSourceList)
            }
            binding.incomeSourceLyt.setOnClickListener { onWealthSourceClick(it) }

            updateContinueButton()
        } else {
            hideProgressDialog()
            showErrorDialog(response.message, response.errorCode)
        }
    }

    private fun updateContinueButton() {


        // The button is enabled only when all four ids are nonzero. For example, ids 3, 0, 5, 2
        // leave it grey and unclickable until total wealth is chosen.
        if (InvestorInfo.monthlyIncomeId != 0 && InvestorInfo.totalWealthId != 0 &&
            InvestorInfo.occupationId != 0 && InvestorInfo.wealthSourceId != 0
        ) {
            binding.btnVerify.isClickable = true
            binding.btnVerify.setBackgroundColor(Color.parseColor("#0C45CA"))
            binding.btnVerify.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.btnVerify.isClickable = false
            binding.btnVerify.setBackgroundColor(Color.parseColor("#EDF0F6"))
            binding.btnVerify.setTextColor(Color.parseColor("#C6D1E0"))
        }
    }

    private fun onTotalWealthClick(view: View) {
        // The four flags are positional (occupation, wealth source, total wealth, monthly income),
        // and exactly one is true per caller. Here the third flag selects the total wealth branch.
        showSelectionDialog(false, false, true, false)
    }

    private fun onOccupationClick(view: View) {
        showSelectionDialog(true, false, false, false)
    }

    private fun onWealthSourceClick(view: View) {
        showSelectionDialog(false, true, false, false)
    }

    private fun onMonthlyIncomeClick(view: View) {
        showSelectionDialog(false, false, false, true)
    }

    private fun onBackButtonClick(view: View) {
        // After a deep-link entry, back clears the flag and goes to LoginActivity instead of
        // popping the navigation stack.
        if (Helper.deeplinkAction) {
            Helper.deeplinkAction = false
            startActivity(
                Intent(
                    requireActivity(),
                    LoginActivity::class.java
                )
            )
            requireActivity().finish()
        } else {
            if (!findNavController().popBackStack()) {
                val intent = Intent(
                    requireActivity(),
                    DontHaveAccountActivity::class.java
                )
                intent.putExtra("nextMenu", "PersonelScreen")
                startActivity(intent)
                requireActivity().finish()
            }
        }

    }

    private fun onLogoutClick(view: View) {
        startActivity(
            Intent(activity, LogoutActivity::class.java)
        )
    }

    private fun onWebViewClick(view: View) {

        val deviceName = Build.MODEL
        val os = Build.VERSION.RELEASE

        // The appId and appKey query values are decrypted at click time from embedded ciphertexts,
        // using the raw master_list resource as input; a fresh stream is opened for each value.
        // The device model and OS release are appended as further parameters.
        val mobileSDKUrl = "https://public.jetlink.io/Home/MobilSDK?appId=${
            AesDecryptor.getInstance()
                .decrypt(
                    "TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK",
                    resources.openRawResource(R.raw.master_list)
                )
        }&appKey=${
            AesDecryptor.getInstance()
                .decrypt(
                    "fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R",
                    resources.openRawResource(R.raw.master_list)
                )
        }&mobileSDKType=android&mobileDeviceName=${deviceName}&mobileDeviceOS=${os}"

        // Opens the in-app web screen with an empty title and the pdfUrl flag off.
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", mobileSDKUrl)
        intent.putExtra("title", "")
        intent.putExtra("pdfUrl", false)
        startActivity(intent)

    }

    private fun onContinueClick(
        binding: InvestorInformationPersonalAmountInfoBinding,
        it: View?
    ) {

        // This screen event uses the simple name of the binding class, not of the fragment as in
        // onViewCreated.
        trackScreenEvent(binding.javaClass.simpleName, "rgyo26")
        MetaAnalyticsHelper.getInstance().logCompleteRegistrationEvent(
            requireContext(),
            "4"
        )


        // Fields are checked in the order job, income, income source and accumulation. The first
        // empty one shows personal_info_error and stops the handler, so nothing is logged to
        // Firebase or sent to the server.
        if (this.binding.jobEdt.text.isNullOrEmpty()) showErrorDialog(
            getString(
                R.string.personal_info_error
            ), ""
        )
        else {
            if (this.binding.incomeEdt.text.isNullOrEmpty()) showErrorDialog(
                getString(
                    R.string.personal_info_error
                ), ""
            )
            else {
                if (this.binding.incomeSourceEdt.text.isNullOrEmpty()) showErrorDialog(
                    getString(
                        R.string.personal_info_error
                    ), ""
                )
                else {
                    if (this.binding.accumulationEdt.text.isNullOrEmpty()) showErrorDialog(
                        getString(
                            R.string.personal_info_error
                        ), ""
                    )
                    else {

                        // InvestorInfo.email is refreshed from Helper just before the request is
                        // built, because the request reads it from InvestorInfo.
                        InvestorInfo.email = Helper.email
                        FirebaseEvent.getInstance().eventSend("personal_info_income") {
                            putString("button_name", "Devam Et")
                            putString("steps", "Step 2")
                            putString("cd_screen_class", "Kişisel Bilgiler")
                            putString(
                                "cd_screen_name",
                                "Kişisel Bilgiler Meslek Gelirleri"
                            )
                            // The device id and the user identifier are passed through
                            // AESHelper.encrypt before being attached to the analytics event.
                            putString(
                                "cd_device_id",
                                AESHelper.encrypt(
                                    getStringOrEmpty(
                                        context, "android_id"
                                    )
                                )
                            )
                            putString(
                                "cd_user_id",
                                AESHelper.encrypt(Helper.tcNo)
                            )
                            putString("user_id", AESHelper.encrypt(Helper.tcNo))
                        }
                        // Navigation to the next step happens before the save request is sent; the
                        // save result is handled by the saveEvent observer.
                        findNavController().navigate(R.id.action_investorInformationPersonalAmountInfoFragment_to_investorInformationP4Fragment)
                        continueClicked = true
                        // The arguments are positional, and the five ids are all Int. Reordering
                        // them would send values in the wrong fields without any compile error.
                        val requestObject = SetInvestorInfoRequest(
                            InvestorInfo.email,
                            InvestorInfo.extreChoiceId,
                            InvestorInfo.monthlyIncomeId,
                            InvestorInfo.totalWealthId,
                            InvestorInfo.occupationId,
                            InvestorInfo.wealthSourceId
                        )
                        viewModel.saveInvestorInfo(requestObject)
                    }
                }
            }
        }
    }

    private fun showSelectionDialog(
        isOccupation: Boolean,
        isWealthSource: Boolean,
        isTotalWealth: Boolean,
        isMonthlyIncome: Boolean
    ) {
        // A new Dialog and binding are created on every open, so each open starts with a fresh
        // adapter built from the cached list and the current InvestorInfo id.
        dialog = Dialog(requireContext())
        val binding: BottomSheetItemBinding =
            BottomSheetItemBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.show()
        val window: Window? = dialog.window
        // The window is styled after show(): full width, content height with a 200sdp minimum body
        // height, a transparent background, the bottom-sheet animation and bottom gravity.
        if (window != null) {
            binding.container.minHeight = resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt()
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            window.setGravity(Gravity.BOTTOM)
        }

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Gerekli bir şey yoksa boş bırakabilirsiniz
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the occupation branch shows the search field, so filtering applies only to
                // the occupation adapter.
                if (isOccupation) {
                    occupationAdapter.filter(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Gerekli bir şey yoksa boş bırakabilirsiniz
            }
        })

        val selectListener = object : OnInvestorSelectListener {
            override fun onSelect(view: View, listData: ListData, position: Int) {
                // Tapping a row only rebinds the apply button, and the listener captures the
                // tapped item. Before any tap, apply has no listener; after several taps, the last
                // tapped item is the one applied.
                binding.applyButton.setOnClickListener {
                    selectItem(
                        isOccupation,
                        listData,
                        isWealthSource,
                        isTotalWealth,
                        isMonthlyIncome,
                        it
                    )

                }
            }
        }

        when {
            // The when takes the first true flag; the occupation branch also assigns the
            // occupationAdapter field that the search watcher uses.
            isOccupation -> {
                binding.searchLayout.visible()
                binding.searchEdit.hint = getString(R.string.occupation)
                binding.bottomSheetTitle.text = getString(R.string.occupation)

                occupationAdapter = SelectableListAdapter(
                    InvestorInfo.occupationId,
                    occupationList, selectListener
                )
                binding.bottomSheetRecyclerView.adapter = occupationAdapter
            }

            isWealthSource -> {
                binding.searchLayout.gone()
                binding.bottomSheetTitle.text = getString(R.string.wealthSource)
                val wealthSourceAdapter = SelectableListAdapter(
                    InvestorInfo.wealthSourceId,
                    wealthSourceList, selectListener
                )
                binding.bottomSheetRecyclerView.adapter = wealthSourceAdapter
            }

            isTotalWealth -> {
                binding.searchLayout.gone()
                binding.bottomSheetTitle.text = getString(R.string.totalWealth)
                val totalWealthAdapter = SelectableListAdapter(
                    InvestorInfo.totalWealthId, totalWealthList,
                    selectListener
                )
                binding.bottomSheetRecyclerView.adapter = totalWealthAdapter
            }

            isMonthlyIncome -> {
                binding.searchLayout.gone()
                binding.bottomSheetTitle.text = getString(R.string.monthlyIncome)
                val monthlyIncomeAdapter = SelectableListAdapter(
                    InvestorInfo.monthlyIncomeId, monthlyIncomeList,
                    selectListener
                )
                binding.bottomSheetRecyclerView.adapter = monthlyIncomeAdapter
            }
        }
        // Discard cancels the dialog without touching InvestorInfo or the text fields.
        binding.discardButton.setOnClickListener { onDialogCloseClick(it) }
    }

    private fun selectItem(
        isOccupation: Boolean, it: ListData, isWealthSource: Boolean,
        isTotalWealth: Boolean, isMonthlyIncome: Boolean, view: View
    ) {
        // Each branch writes both the shared id and the visible text, then recomputes the button.
        // The continue handler checks the text, while the request uses the ids.
        if (isOccupation) {
            InvestorInfo.occupationId = it.id
            binding.jobEdt.setText(it.value)
            updateContinueButton()
        } else if (isWealthSource) {
            InvestorInfo.wealthSourceId = it.id
            binding.incomeSourceEdt.setText(it.value)
            updateContinueButton()
        } else if (isTotalWealth) {
            InvestorInfo.totalWealthId = it.id
            binding.accumulationEdt.setText(it.value)
            updateContinueButton()
        } else if (isMonthlyIncome) {
            InvestorInfo.monthlyIncomeId = it.id
            binding.incomeEdt.setText(it.value)
            updateContinueButton()
        }
        // Cancels the dialog held in the field, which is the one this selection came from because
        // each open overwrites the field.
        dialog.cancel()
    }

    private fun onDialogCloseClick(view: View?) {
        dialog.cancel()
    }

    private fun buildErrorDialog() {
        val dialog = AlertDialog.Builder(
            requireActivity(),
            R.style.CustomMaterialDialog
        ).create()
        val binding = CustomUpdateDialogBinding.inflate(layoutInflater)
        dialog.setView(binding.root)
        dialog.show()
        // Stored so the OK handler can dismiss this exact dialog.
        alertDialogInstance = dialog
        binding.btnOkey.setOnClickListener { onErrorDialogOkClick(it) }
    }

    private fun onErrorDialogOkClick(view: View) {
        alertDialogInstance.dismiss()
        // After dismissal, the screen is popped; if this fragment is the last entry on the back
        // stack, the host activity is finished.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }
}
