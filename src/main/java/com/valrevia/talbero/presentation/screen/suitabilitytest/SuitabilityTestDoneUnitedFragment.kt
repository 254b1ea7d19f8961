/*
 * Shows the suitability test result screen, splitting products into a suitable list and an
 * unsuitable list and letting the user confirm the risk of taking unsuitable ones. The view model
 * loads the product list; either of its two list results fills the local lists, rebuilds both
 * RecyclerView adapters and hides empty sections. Risk acceptance and the requested product IDs
 * live in the shared ProductListHelper, which the checkbox, the risk bottom sheet and the
 * adapters' callbacks all read or write. Both the continue button and the risk sheet's confirm
 * button submit that shared state to the view model, and a successful submission navigates on.
 */
package com.valrevia.talbero.presentation.screen.suitabilitytest

import android.annotation.SuppressLint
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
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.BottomSheetAlertBinding
import app.binding.SuitabilityTestDoneBinding
import app.ui.BaseDialogFragment
import app.ui.ComplianceViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.ProductListHelper
import com.valrevia.talbero.helpers.eventObserve
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.suitabilityTest.GetProductListResponse
import com.valrevia.talbero.model.suitabilityTest.ProductSelectionRequest
import com.valrevia.talbero.model.suitabilityTest.itemName
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import notification.AesDecryptor
import unnamed.AvailableProductAdapter
import unnamed.UnavailableProductAdapter

/**
 * Dialog fragment whose binding and view model are created in onCreateView, so every handler below
 * assumes onCreateView has already run.
 */
class SuitabilityTestDoneUnitedFragment : BaseDialogFragment() {

    private lateinit var binding: SuitabilityTestDoneBinding
    private lateinit var viewModel: ComplianceViewModel
    /**
     * Assigned only when a successful product list arrives, so handlers that can run earlier check
     * isInitialized before using them.
     */
    lateinit var availableAdapter: AvailableProductAdapter
    lateinit var unavailableAdapter: UnavailableProductAdapter
    private var productReduceStatus = false

    private lateinit var dialog: Dialog
    /**
     * When risk is already accepted, these lists are cleared and refilled in place; otherwise they
     * are replaced by the response's lists.
     */
    private var availableProducts = arrayListOf<itemName>()
    private var unavailableProducts = arrayListOf<itemName>()
    private var allProducts = arrayListOf<itemName>()

    /**
     * Wired to ivLogout by setupRiskListeners, which runs after setupHeaderClickListeners and so
     * replaces the onLogoutClick listener set there.
     */
    private fun onLogoutClicked(view: View) {
        if (requireActivity() is HaveAccountActivity) showHomeDialog() else showExitDialog()
    }

    // show the risk confirmation bottom sheet
    @SuppressLint("ResourceType")
    private fun showRiskDialog() {
        // custom dialog
        dialog = Dialog(requireContext())
        // Creates a new Dialog on every call and stores it in the dialog field, which the apply
        // and discard handlers dismiss; those handlers can only run from this dialog's buttons, so
        // the field is set by then.
        val binding1 = BottomSheetAlertBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.run {
            // remove the dialog title
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding1.root)
            // Cancelling (back press or touching outside) undoes the tick the checkbox click
            // already made and restores the unselected background, while
            // ProductListHelper.riskAccepted stays unchanged.
            setOnCancelListener {
                binding.riskCheckBox.isChecked = false
                binding.riskLayout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            }
            show()
        }
        // Window settings come after show(), so the window and its attributes are read once the
        // dialog is on screen.
        dialog.window?.let { window ->
            binding1.contentLayout.minHeight =
                resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt()
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // set the animation to the dialog
            window.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            // set the gravity to the bottom of the screen
            window.setGravity(Gravity.BOTTOM)
        }


        // Button handlers are attached after show(); the sheet is modal, so the buttons are only
        // used once this method has returned.
        binding1.applyButton.setOnClickListener(this::onRiskDialogApplyClicked)
        binding1.discardButton.setOnClickListener(this::onRiskDialogDiscardClicked)
    }

    /**
     * Turns down the risk: resets the checkbox and its background, clears the shared acceptance
     * flag, logs the choice, and closes the sheet without submitting anything.
     */
    private fun onRiskDialogDiscardClicked(view: View) {
        binding.riskLayout.setBackgroundResource(R.drawable.rounded_rcyc_default)
        binding.riskCheckBox.isChecked = false
        ProductListHelper.riskAccepted = false
        FirebaseEvent.getInstance()
            .eventSend("test_risk_pop_up") {
                putString("button_name", "Vazgeç")
                putString("referred_from", "Hesap Aç")
                putString("cd_screen_class", "Uygunluk Testi")
                putString("cd_screen_name", "Uygunluk Risk Onayı")
                putString(
                    "cd_device_id",
                    AESHelper.encrypt(context.getStringOrEmpty("android_id"))
                )
                putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                putString("user_id", AESHelper.encrypt(Helper.tcNo))
            }
        dialog.dismiss()
        // Both branches do the same thing; setting the adapter again makes the RecyclerView
        // rebuild its rows from the adapter's current data.
        if (requireActivity() is HaveAccountActivity) {
            if (::unavailableAdapter.isInitialized) {
                binding.unavailableRv.adapter = unavailableAdapter
            }
        } else {
            if (::unavailableAdapter.isInitialized) {
                binding.unavailableRv.adapter = unavailableAdapter
            }
        }
    }

    /**
     * Accepts the risk: sets the shared flag, logs the choice, rebinds both lists so their rows
     * are drawn again, marks the risk block selected and submits the selection at once, without
     * waiting for the continue button.
     */
    private fun onRiskDialogApplyClicked(view: View) {
        ProductListHelper.riskAccepted = true
        FirebaseEvent.getInstance()
            .eventSend("test_risk_pop_up") {
                putString("button_name", "Onaylıyorum")
                putString("referred_from", "Hesap Aç")
                putString("cd_screen_class", "Uygunluk Testi")
                putString("cd_screen_name", "Uygunluk Risk Onayı")
                putString(
                    "cd_device_id",
                    AESHelper.encrypt(context.getStringOrEmpty("android_id"))
                )
                putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                putString("user_id", AESHelper.encrypt(Helper.tcNo))
            }
        dialog.dismiss()
        // Each adapter exists only after a successful list load, so each is checked on its own
        // before it is rebound.
        if (::unavailableAdapter.isInitialized) {
            binding.unavailableRv.adapter = unavailableAdapter
        }
        if (::availableAdapter.isInitialized) {
            binding.availableRv.adapter = availableAdapter
        }

        binding.riskLayout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
        // Sends a copy of the requested IDs together with the flag just set to true; the result
        // comes back through productSelectionEvent in observeViewModel.
        viewModel.submitProductSelection(
            ProductSelectionRequest(
                ProductListHelper.requestedProductIdList.toList(),
                ProductListHelper.riskAccepted
            )
        )

    }

    // ✅ Setup header buttons
    private fun setupHeaderClickListeners() {
        // ivLogout gets a different listener later in setupRiskListeners, so onLogoutClick stays
        // attached only until that call.
        binding.ivBack.setOnClickListener(this::onBackClicked)
        binding.ivLogout.setOnClickListener(this::onLogoutClick)
        binding.ivChatbot.setOnClickListener(this::onChatbotClicked)
    }

    // ✅ Back button click
    private fun onBackClicked(view: View) {
        // When the screen was opened from a deep link, back clears the flag and restarts at
        // LoginActivity, finishing this activity instead of popping the navigation stack.
        if (Helper.deeplinkAction) {
            Helper.deeplinkAction = false
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
            return
        }
        // popBackStack returns false when there is nothing to pop, and then the host activity is
        // closed instead.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    // ✅ Logout click
    private fun onLogoutClick(view: View) {
        startActivity(Intent(activity, LogoutActivity::class.java))
    }

    // ✅ Chatbot / SDK click
    private fun onChatbotClicked(view: View) {
        val deviceModel = Build.MODEL
        val deviceOS = Build.VERSION.RELEASE

        // Both credentials are decrypted on each click from fixed strings, using the raw
        // master_list resource as the decryptor's input stream.
        val appId = AesDecryptor.getInstance().decrypt(
            "TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK",
            resources.openRawResource(R.raw.master_list)
        )
        val appKey = AesDecryptor.getInstance().decrypt(
            "fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R",
            resources.openRawResource(R.raw.master_list)
        )

        // Device model and OS version are taken from Build and appended to the query string as
        // they are.
        val chatbotUrl =
            "https://public.jetlink.io/Home/MobilSDK?appId=$appId&appKey=$appKey&mobileSDKType=android" +
                    "&mobileDeviceName=$deviceModel&mobileDeviceOS=$deviceOS"

        // Opens the chatbot page in the in-app web screen with an empty title; the pdfUrl extra is
        // false.
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("url", chatbotUrl)
            putExtra("title", "")
            putExtra("pdfUrl", false)
        }
        startActivity(intent)
    }

    // Update UI based on lists
    private fun updateListVisibility() {

        // Hide unsuitable block if empty
        if (unavailableProducts.isEmpty()) {
            // The risk checkbox block is shown or hidden together with the unsuitable list, so it
            // only appears when at least one unsuitable product is listed.
            binding.unavailableTitle.visibility = View.GONE
            binding.unavailableRv.visibility = View.GONE
            binding.riskLayout.visibility = View.GONE
        } else {
            binding.unavailableTitle.visibility = View.VISIBLE
            binding.unavailableRv.visibility = View.VISIBLE
            binding.riskLayout.visibility = View.VISIBLE
        }

        // Hide suitable block if empty
        if (availableProducts.isEmpty()) {
            // The suitable list has no title view here, so only the RecyclerView is hidden when it
            // is empty.
            binding.availableRv.visibility = View.GONE
        } else {
            binding.availableRv.visibility = View.VISIBLE
        }
    }

    /**
     * Four observers: two navigation results from product submission and two product list sources
     * that share the same filling logic, one of which also records the reduce status.
     */
    private fun observeViewModel() {
        // Observe product selection response
        eventObserve(viewModel.productSelectionEvent) {
            // On success, sets the shared backButtonVisible flag before moving to the identity
            // contracts screen; on failure, shows the response message in an error dialog.
            if (it.isSuccess) {
                Helper.backButtonVisible = true
                NavigationUtils.navigateSafe(
                    findNavController(),
                    R.id.action_suitabilityTestDoneUnitedFragment_to_identityContractsFragment
                )
            } else {
                showErrorDialog(it.message)
            }
        }

        // Observe product list response
        viewModel.productListResult.observe(viewLifecycleOwner) { response ->
            onProductListLoaded(response)
        }

        // Same success and failure handling as above, but for the have-account flow's destination;
        // here the flag is set after the navigation call.
        eventObserve(viewModel.investorAdvisorEvent) {
            if (it.isSuccess) {
                NavigationUtils.navigateSafe(
                    findNavController(),
                    R.id.action_suitabilityTestDoneUnitedHaveAccountFragment_to_productSelectionIdentityContractsFragment
                )
                Helper.backButtonVisible = true
            } else {
                showErrorDialog(it.message)
            }
        }
        // Observe product list response
        viewModel.productList.observe(viewLifecycleOwner) { response ->
            onProductListReduceLoaded(response)
        }
    }


    // Separate method to handle product list load
    private fun onProductListLoaded(response: GetProductListResponse) {
        // Only a successful response touches the lists, adapters or shared state; a failure leaves
        // the current screen as it is and shows the message.
        if (response.isSuccess) {
            // Clear any old state
            if (response.productListData.riskAccepted) {
                // With risk already accepted, the checkbox is locked checked and the continue
                // button gets the active colour, since every product will be offered as available.
                allProducts.clear()
                unavailableProducts.clear()
                availableProducts.clear()
                binding.riskCheckBox.isClickable = false
                binding.riskCheckBox.isChecked = true
                binding.btnVerify.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
            }
            // The server's flag and requested IDs replace whatever ProductListHelper held, so
            // checkbox and submit logic follow the latest response.
            ProductListHelper.riskAccepted = response.productListData.riskAccepted
            // ✅ Save requested product IDs
            ProductListHelper.requestedProductIdList =
                response.productListData.requestedProductIdList

            // Fill lists

            if (response.productListData.riskAccepted) {
                // Merges both server lists into the available list, leaving unavailable empty; for
                // example 3 available and 2 unavailable give 5 available rows, and the unsuitable
                // block and risk checkbox are then hidden.
                allProducts.addAll(response.productListData.availableProductList as ArrayList<itemName>)
                allProducts.addAll(response.productListData.unavailableProductList as ArrayList<itemName>)
                availableProducts.addAll(allProducts)
            } else {
                // Replaces the field references with the response's lists rather than copying
                // them; the cast assumes the lists are ArrayLists.
                availableProducts =
                    response.productListData.availableProductList as ArrayList<itemName>
                unavailableProducts =
                    response.productListData.unavailableProductList as ArrayList<itemName>
            }

            // RecyclerView adapters
            availableAdapter = AvailableProductAdapter(availableProducts) {
                // Each callback re-reads the shared requested ID list: with one or more IDs the
                // continue button is tinted active and clickable, with none it is tinted disabled
                // and not clickable.
                if (ProductListHelper.requestedProductIdList.size > 0) {
                    binding.btnVerify.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
                    binding.btnVerify.isClickable = true
                } else {
                    binding.btnVerify.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.disable_orange)
                    binding.btnVerify.isClickable = false
                }
            }
            unavailableAdapter = UnavailableProductAdapter(unavailableProducts) {
                if (ProductListHelper.requestedProductIdList.size > 0) {
                    binding.btnVerify.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
                    binding.btnVerify.isClickable = true
                } else {
                    binding.btnVerify.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.disable_orange)
                    binding.btnVerify.isClickable = false
                }
            }

            // New adapters are attached on every successful load, so the handlers that rebind with
            // isInitialized checks then refer to the latest lists.
            binding.availableRv.adapter = availableAdapter
            binding.unavailableRv.adapter = unavailableAdapter

            // Hide empty sections
            updateListVisibility()
        } else {
            showErrorDialog(response.message)
        }
    }

    // Separate method to handle product list load
    private fun onProductListReduceLoaded(response: GetProductListResponse) {
        // Same flow as onProductListLoaded, fed by the view model's productList source; it also
        // records the productReduce status from the response.
        if (response.isSuccess) {
            // Clear any old state
            if (response.productListData.riskAccepted) {
                allProducts.clear()
                unavailableProducts.clear()
                availableProducts.clear()
                binding.riskCheckBox.isClickable = false
                binding.riskCheckBox.isChecked = true
                binding.btnVerify.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
            }
            // Stored in productReduceStatus before the shared risk state is updated, so it follows
            // the latest productList response.
            productReduceStatus = response.productListData.productReduce.statu
            ProductListHelper.riskAccepted = response.productListData.riskAccepted
            // ✅ Save requested product IDs
            ProductListHelper.requestedProductIdList =
                response.productListData.requestedProductIdList

            // Fill lists

            if (response.productListData.riskAccepted) {
                // Same merge rule as in onProductListLoaded: with risk accepted, every product
                // ends up in the available list and the unsuitable section hides.
                allProducts.addAll(response.productListData.availableProductList as ArrayList<itemName>)
                allProducts.addAll(response.productListData.unavailableProductList as ArrayList<itemName>)
                availableProducts.addAll(allProducts)
            } else {
                availableProducts =
                    response.productListData.availableProductList as ArrayList<itemName>
                unavailableProducts =
                    response.productListData.unavailableProductList as ArrayList<itemName>
            }

            // RecyclerView adapters
            availableAdapter = AvailableProductAdapter(availableProducts) {
                if (ProductListHelper.requestedProductIdList.size > 0) {
                    binding.btnVerify.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
                    binding.btnVerify.isClickable = true
                } else {
                    binding.btnVerify.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.disable_orange)
                    binding.btnVerify.isClickable = false
                }
            }
            unavailableAdapter = UnavailableProductAdapter(unavailableProducts) {
                if (ProductListHelper.requestedProductIdList.size > 0) {
                    binding.btnVerify.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
                    binding.btnVerify.isClickable = true
                } else {
                    binding.btnVerify.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.disable_orange)
                    binding.btnVerify.isClickable = false
                }
            }

            binding.availableRv.adapter = availableAdapter
            binding.unavailableRv.adapter = unavailableAdapter

            // Hide empty sections
            updateListVisibility()
        } else {
            showErrorDialog(response.message)
        }
    }

    // ✅ Setup risk checkbox, continue and logout click logic
    private fun setupRiskListeners() {
        // The current binding is passed in so the handler reads the checkbox state after the click
        // has already toggled it.
        binding.riskCheckBox.setOnClickListener { onRiskCheckboxClicked(binding, it) }
        binding.btnVerify.setOnClickListener { onComplianceNextClicked(it) }
        // Runs after setupHeaderClickListeners, so this listener is the one left on ivLogout.
        binding.ivLogout.setOnClickListener { onLogoutClicked(it) }
    }

    /**
     * When risk is already accepted, a tap withdraws it and rebinds the unsuitable list; otherwise
     * it opens the risk sheet and leaves the flag to the sheet's buttons.
     */
    private fun onRiskCheckboxClicked(viewBinding: SuitabilityTestDoneBinding, view: View) {
        // The click has already toggled the box, so the box is set unchecked explicitly to keep it
        // in step with the cleared flag.
        if (ProductListHelper.riskAccepted) {
            binding.riskCheckBox.isChecked = false
            ProductListHelper.riskAccepted = false
            if (::unavailableAdapter.isInitialized) {
                binding.unavailableRv.adapter = unavailableAdapter
            }
        } else {
            showRiskDialog()
        }

        // The background follows the box's current state: while the risk sheet is open the box
        // shows ticked and selected, and the sheet's discard or cancel handlers reset it.
        if (viewBinding.riskCheckBox.isChecked) {
            binding.riskLayout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
        } else {
            binding.riskLayout.setBackgroundResource(R.drawable.rounded_rcyc_default)
        }
    }

    /**
     * Logs the step with the current risk choice as Yes or No, then submits the shared requested
     * IDs and acceptance flag just as the risk sheet's confirm button does.
     */
    private fun onComplianceNextClicked(view: View) {
        FirebaseEvent.getInstance().eventSend("compliance_test_risk_group") {
            putString("button_name", "Devam Et")
            putString("steps", "Step 8")
            putString("risk_checkbox", if (ProductListHelper.riskAccepted) "Yes" else "No")
            putString("cd_screen_class", "Uygunluk Testi")
            putString("cd_screen_name", "Uygunluk Testi Sonucu")
            putString(
                "cd_device_id",
                AESHelper.encrypt(context.getStringOrEmpty("android_id"))
            )
            putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            putString("user_id", AESHelper.encrypt(Helper.tcNo))
        }
        // The button's clickable state is set by the adapter callbacks, but this submit itself
        // runs with whatever ID list ProductListHelper holds, including an empty one.
        viewModel.submitProductSelection(
            ProductSelectionRequest(
                ProductListHelper.requestedProductIdList.toList(),
                ProductListHelper.riskAccepted
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated here, before onViewCreated, so every listener and observer set
        // up later can use it.
        binding = SuitabilityTestDoneBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model and its loaded list last as long as the
        // fragment does, not just its view.
        viewModel = ViewModelProvider(this)[ComplianceViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the screen view under the class's simple name with a fixed screen code.
        trackScreenEvent(
            SuitabilityTestDoneUnitedFragment::class.java.simpleName,
            "tdpi05"
        )

        // Setup all UI + logic
        setupHeaderClickListeners()
        // The list is requested before the observers are attached in observeViewModel; results are
        // delivered through the view model's observable fields rather than returned here.
        viewModel.loadProductList()
        setupRiskListeners()
        observeViewModel()

        // Handle back button press
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // The system back press only pops or finishes and skips the deep link check that
                // the on-screen back button makes; the callback is tied to the view's lifecycle,
                // so it is removed when the view is destroyed.
                override fun handleOnBackPressed() {
                    if (!findNavController().popBackStack()) requireActivity().finish()
                }
            })
    }


}
