/*
 * Shows the user's investment products in an available list and an unavailable list, then walks
 * them through a risk confirmation before submitting a product selection. onViewCreated starts
 * three loads on a fragment-scoped InvestorViewModel, and their results arrive through the
 * LiveData observers in observeViewModel, which rebuild the adapters and call updateViews. The
 * verify button, the adapter callbacks and both bottom sheets all read and write the shared
 * ProductListHelper fields riskAccepted and requestedProductIdList. The risk sheet leads either to
 * the accept sheet, which calls selectProduct, or to a navigation away. The outcome of
 * selectProduct comes back through productSelection.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.product

import android.annotation.SuppressLint
import android.app.Dialog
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
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.BottomSheetAlertBinding
import app.binding.BottomSheetAlertRiskBinding
import app.binding.ProfileProductBinding
import app.dialog.BaseFragment
import app.profile.InvestorViewModel
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.ProductListHelper
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.eventObserve
import com.valrevia.talbero.model.suitabilityTest.ProductSelectionRequest
import com.valrevia.talbero.model.suitabilityTest.itemName
import com.talbero.hizlihesap.R
import unnamed.AvailableProductAdapter
import unnamed.UnavailableProductAdapter

class ProfileProductFragment : BaseFragment() {
    private lateinit var binding: ProfileProductBinding
    private lateinit var viewModel: InvestorViewModel
    lateinit var availableAdapter: AvailableProductAdapter
    lateinit var unavailableAdapter: UnavailableProductAdapter
    private var productReduced: Boolean = false
    /**
     * Each bottom sheet reassigns this field, and their button listeners dismiss through it, so
     * dismiss always acts on the most recently created dialog.
     */
    private lateinit var dialog: Dialog
    /**
     * Set from the statu result and false until that result arrives; while it is true, the verify
     * button shows statusMessage instead of starting the risk flow.
     */
    private var isWaiting = false
    private var availableProducts: ArrayList<itemName> = ArrayList()
    private var unavailableProducts: ArrayList<itemName> = ArrayList()
    /**
     * Filled only in the risk-accepted branch of the productList observer, so
     * existProductListAndVersion treats it being non-empty as the sign that the merged lists must
     * be kept.
     */
    private var allProducts: ArrayList<itemName> = ArrayList()
    private var statusMessage: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProfileProductBinding.inflate(inflater, container, false)
        // Scoped to this fragment rather than the activity, so the loaded data lives only as long
        // as this fragment's ViewModel store.
        viewModel = ViewModelProvider(this)[InvestorViewModel::class.java]
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress dialog is hidden when the existing-product list loads successfully or when
        // a request fails.
        showProgressDialog()
        // The loads are started before the observers are registered; a LiveData observer still
        // receives the latest value once it becomes active, so results that finish first are not
        // lost.
        viewModel.loadStatu()
        viewModel.loadProductList()
        viewModel.loadExistProductList()
        setupClickListeners()
        observeViewModel()
        // Tied to viewLifecycleOwner so the callback is removed with the view; it behaves like
        // backIcon, popping the nav stack and finishing the activity when nothing is left to pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
            },
        )
    }

    /**
     * Driven only by whether the two lists are empty, so it must run after the lists are
     * reassigned. For example, in the risk-accepted branch unavailableProducts stays empty, so the
     * unavailable title and list are hidden and the verify button is made INVISIBLE, which keeps
     * its layout space.
     */
    private fun updateViews() {
        if (unavailableProducts.isEmpty()) {
            binding.unavailableTitle.visibility = View.GONE
            binding.unavailableList.visibility = View.GONE
            binding.verifyButton.visibility = View.INVISIBLE
            // The text is set even though the view is hidden on the next line, so only the else
            // branch shows any description.
            binding.descriptionText.text =
                "Yeni ürünlerle tanışmak için ürünlerinizi güncelleyebilirsiniz."
            binding.descriptionText.visibility = View.GONE
        } else {
            binding.unavailableTitle.visibility = View.VISIBLE
            binding.unavailableList.visibility = View.VISIBLE
            binding.verifyButton.visibility = View.VISIBLE
            binding.descriptionText.text =
                "Yeni bir yatırım ürününü deneyimlemek isterseniz ürünlerinizi güncelleyebilirsiniz."
            binding.descriptionText.visibility = View.VISIBLE
        }

        if (availableProducts.isEmpty()) {
            binding.availableList.visibility = View.GONE
        } else {
            binding.availableList.visibility = View.VISIBLE
        }
    }

    private fun observeViewModel() {
        // On success, navigates to the contract screen and raises Helper.backButtonVisible; a
        // failure only shows the error dialog, and the progress dialog is not touched here.
        eventObserve(viewModel.productSelection) { data ->
            if (data.isSuccess) {
                NavigationUtils.navigateSafe(
                     findNavController(), R.id.action_profileProductFragment_to_profileProductContractFragment
                )
                Helper.backButtonVisible = true
            } else {
                showErrorDialog(data.message, data.errorCode)
            }
        }
        viewModel.productList.observe(viewLifecycleOwner) { data ->
            if (data.isSuccess) {
                // The clears are needed only on this branch because it fills the lists with
                // addAll; without them, a second delivery would append duplicates. The else branch
                // replaces the lists by assignment instead.
                if (data.productListData.riskAccepted) {
                    allProducts.clear()
                    unavailableProducts.clear()
                    availableProducts.clear()
                    binding.verifyButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
                }
                // The flags are copied into ProductListHelper so the adapter callbacks and both
                // bottom sheets read the same values later.
                productReduced = data.productListData.productReduce.statu
                ProductListHelper.riskAccepted = data.productListData.riskAccepted
                ProductListHelper.requestedProductIdList =
                    data.productListData.requestedProductIdList
                // With the risk accepted, every product is offered as available
                if (data.productListData.riskAccepted) {
                    // Merges both server lists into the available one. For example, 3 available
                    // and 2 unavailable give allProducts and availableProducts 5 items each, while
                    // unavailableProducts stays empty.
                    allProducts.addAll(data.productListData.availableProductList as ArrayList<itemName>)
                    allProducts.addAll(data.productListData.unavailableProductList as ArrayList<itemName>)
                    availableProducts.addAll(allProducts)
                } else {
                    // Assignment makes the fields point at the response's own lists, which are
                    // then handed to the new adapters.
                    availableProducts = data.productListData.availableProductList as ArrayList<itemName>
                    unavailableProducts =
                        data.productListData.unavailableProductList as ArrayList<itemName>
                }

                // The callback ignores the product it receives and re-checks only the size of
                // requestedProductIdList. A non-empty list tints the button orange and makes it
                // clickable; an empty list greys it and turns clicking off. Until the first
                // callback fires, the button stays clickable, because setOnClickListener already
                // made it so.
                availableAdapter = AvailableProductAdapter(availableProducts) { product ->
                    if (ProductListHelper.requestedProductIdList.size > 0) {
                        binding.verifyButton.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
                        binding.verifyButton.isClickable = true
                    } else {
                        binding.verifyButton.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.disable_orange)
                        binding.verifyButton.isClickable = false
                    }
                }
                // Replacing the adapter discards any previous adapter, so item state kept only
                // inside that adapter does not carry over.
                binding.availableList.adapter = availableAdapter

                unavailableAdapter = UnavailableProductAdapter(unavailableProducts) { product ->
                    if (ProductListHelper.requestedProductIdList.size > 0) {
                        binding.verifyButton.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
                        binding.verifyButton.isClickable = true
                    } else {
                        binding.verifyButton.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.disable_orange)
                        binding.verifyButton.isClickable = false
                    }
                }
                binding.unavailableList.adapter = unavailableAdapter
                // This branch does not hide the progress dialog; on success, only
                // existProductListAndVersion does that.
                updateViews()
            } else {
                showErrorDialog(data.message, data.errorCode)
                hideProgressDialog()
            }
        }
       // This replaces both lists with the existing selection, unless the risk-accepted merge
       // already filled them, and rebuilds the adapters. Unlike
       // productList, it does not update ProductListHelper.
       viewModel.existProductListAndVersion.observe(viewLifecycleOwner) { data ->
            if (data.isSuccess) {
                // Whichever of the two list observers runs last decides the lists in the non-risk
                // case. When productList later arrives with riskAccepted true, it clears these
                // lists and refills them with the merged set.
                if (allProducts.isEmpty()) {
                    availableProducts = data.productListData.availableProductList as ArrayList<itemName>
                    unavailableProducts =
                        data.productListData.unavailableProductList as ArrayList<itemName>
                }
                // The adapters are rebuilt even when the lists were kept unchanged, with the same
                // button-tint rule as the productList observer.
                availableAdapter = AvailableProductAdapter(availableProducts) { product ->
                    if (ProductListHelper.requestedProductIdList.size > 0) {
                        binding.verifyButton.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
                        binding.verifyButton.isClickable = true
                    } else {
                        binding.verifyButton.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.disable_orange)
                        binding.verifyButton.isClickable = false
                    }
                }
                binding.availableList.adapter = availableAdapter
                unavailableAdapter = UnavailableProductAdapter(unavailableProducts) { product ->
                    if (ProductListHelper.requestedProductIdList.size > 0) {
                        binding.verifyButton.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
                        binding.verifyButton.isClickable = true
                    } else {
                        binding.verifyButton.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.disable_orange)
                        binding.verifyButton.isClickable = false
                    }
                }
                binding.unavailableList.adapter = unavailableAdapter
                updateViews()
                // This is the only success path that hides the progress dialog shown in
                // onViewCreated.
                hideProgressDialog()
            } else {
                showErrorDialog(data.message, data.errorCode)
                hideProgressDialog()
            }
        }
        viewModel.statu.observe(viewLifecycleOwner) { data ->
            if (data.isSuccess) {
                // An empty or null server message falls back to the waiting_status_message string,
                // so showHomeMessageDialog always gets text.
                if (data.message.isNullOrEmpty()) {
                    statusMessage = getString(R.string.waiting_status_message)
                } else {
                    statusMessage = data.message
                }
                isWaiting = data.data.isWaiting
            } else {
                // A status failure also hides the progress dialog, even while the list requests
                // may still be running.
                showErrorDialog(data.message, data.errorCode)
                hideProgressDialog()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun setupClickListeners() {
        binding.verifyButton.setOnClickListener {
            // Before statu arrives, isWaiting is false, so a tap goes straight to the risk dialog.
            if (isWaiting) {
                showHomeMessageDialog(statusMessage)
            } else {
                showRiskDialog()
            }
        }
        binding.backIcon.setOnClickListener {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Second bottom sheet, reached only when the risk checkbox was checked. Apply sets
     * riskAccepted to true and submits the selection, whose result returns through
     * productSelection. Discard clears the flag and navigates to the Test1 screen instead.
     */
    @SuppressLint("ResourceType")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun showRiskAcceptedDialog() {
        dialog = Dialog(requireContext())
        val bottomSheetDialogBinding =
            BottomSheetAlertBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(bottomSheetDialogBinding.root)
        dialog.show()

        val window = dialog.window
        if (window != null) {
            // getDimension returns the _200sdp size in pixels as a float, which is truncated to an
            // Int for setMinHeight.
            val numberInPixel = resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt()
            bottomSheetDialogBinding.contentLayout.setMinHeight(numberInPixel)
            // The window is styled after show(), and every setting here is skipped if the dialog
            // has no window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            window.setGravity(Gravity.BOTTOM)
        }

        bottomSheetDialogBinding.applyButton.setOnClickListener {
            ProductListHelper.riskAccepted = true
            dialog.dismiss()
            // toList passes a copy of the requested ids, so later changes to ProductListHelper do
            // not affect the request already built.
            viewModel.selectProduct(
                ProductSelectionRequest(
                    ProductListHelper.requestedProductIdList.toList(),
                    ProductListHelper.riskAccepted,
                ),
            )
        }
        bottomSheetDialogBinding.discardButton.setOnClickListener {
            ProductListHelper.riskAccepted = false
             // Navigation happens before the dialog is dismissed, the reverse of the apply path.
             NavigationUtils.navigateSafe(
                findNavController(),
                 R.id.action_profileProductFragment_to_profileProductTest1Fragment
            )
            dialog.dismiss()
        }
    }

    /**
     * First bottom sheet of the verify flow. The checkbox writes its state straight into
     * ProductListHelper.riskAccepted on each click, so the shared flag can change even if the user
     * never presses apply.
     */
    @SuppressLint("ResourceType")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun showRiskDialog() {
        dialog = Dialog(requireContext())
        val bottomSheetDialogBinding =
            BottomSheetAlertRiskBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(bottomSheetDialogBinding.root)
        dialog.show()

        val window = dialog.window
        if (window != null) {
            val numberInPixel = resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt()
            bottomSheetDialogBinding.container.setMinHeight(numberInPixel)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            window.setGravity(Gravity.BOTTOM)
        }
        bottomSheetDialogBinding.riskCheckBox.setOnClickListener {
            // The flag mirrors the checkbox: checking sets it true and unchecking sets it false,
            // and the row background switches between the selected and default drawables.
            ProductListHelper.riskAccepted = bottomSheetDialogBinding.riskCheckBox.isChecked
            if (bottomSheetDialogBinding.riskCheckBox.isChecked) {
                bottomSheetDialogBinding.riskLayout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
            } else {
                bottomSheetDialogBinding.riskLayout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            }
        }
        bottomSheetDialogBinding.btnApply.setOnClickListener {
            // The risk dialog is dismissed first, so showRiskAcceptedDialog can reassign the
            // shared dialog field to the new sheet.
            dialog.dismiss()
            // Both branches depend on the checkbox state at the moment apply is pressed, not on
            // earlier clicks.
            if (bottomSheetDialogBinding.riskCheckBox.isChecked) {
                showRiskAcceptedDialog()
            } else {
                 NavigationUtils.navigateSafe(
                    findNavController(),
                    R.id.action_profileProductFragment_to_profileProductTest1Fragment,
                )
            }
        }
    }
}
