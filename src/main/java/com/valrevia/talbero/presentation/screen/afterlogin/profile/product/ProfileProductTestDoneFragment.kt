/*
 * Shows the products a user may pick after finishing the suitability test, split into an available
 * list and an unavailable list gated by a risk-acceptance checkbox, and submits the choice.
 * onViewCreated asks InvestorViewModel for the product list, wires the click handlers and then
 * observes the results. The list response fills both adapters, and the selection response moves on
 * to the contract screen. The risk flag and requested product ids live in ProductListHelper, where
 * the checkbox, the risk dialog, the item listeners and every selectProduct request read or write
 * them. When the response marks products as reduced, the verify button leads through two dialogs
 * before a request is sent.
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
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.BottomSheetAlertBinding
import app.binding.CustomErrorDialogBinding
import app.binding.ProfileProductTestDoneBinding
import app.dialog.BaseFragment
import app.profile.InvestorViewModel
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.ProductListHelper
import com.valrevia.talbero.helpers.eventObserve
import com.valrevia.talbero.model.suitabilityTest.ProductSelectionRequest
import com.valrevia.talbero.model.suitabilityTest.itemName
import com.talbero.hizlihesap.R
import unnamed.AvailableProductAdapter
import unnamed.UnavailableProductAdapter

class ProfileProductTestDoneFragment : BaseFragment() {
    private lateinit var binding: ProfileProductTestDoneBinding
    private lateinit var viewModel: InvestorViewModel
    lateinit var availableAdapter: AvailableProductAdapter
    lateinit var unavailableAdapter: UnavailableProductAdapter
    /**
     * Copied from productReduce.statu of each list response. When true, the verify button opens
     * the two-step dialog chain instead of sending the selection at once.
     */
    private var productReduceStatus:Boolean = false
    private lateinit var dialog: Dialog
    private lateinit var alertDialogCrate: AlertDialog
    /**
     * A var because the not-accepted branch replaces it with the response's list. In the accepted
     * branch it is cleared and refilled with every product.
     */
    private var availableProducts = ArrayList<itemName>()
    private var unavailableProducts = ArrayList<itemName>()
    /**
     * Filled only in the accepted branch, where it merges both response lists before they are
     * copied into availableProducts.
     */
    private val allProducts= ArrayList<itemName>()
    /**
     * The unavailable title, list and risk layout are hidden together when nothing is unavailable,
     * so the risk checkbox only appears while some product needs risk acceptance. For example,
     * after an accepted response with 3 available and 2 unavailable products, availableProducts
     * holds 5 and unavailableProducts 0, so only availableRv stays visible.
     */
    private fun updateEmptyState() {

        if (unavailableProducts.isEmpty()) {
            binding.unavailableTitle.visibility = View.GONE
            binding.unavailableRv.visibility = View.GONE
            binding.riskLayout.visibility=View.GONE
        } else {
            binding.unavailableTitle.visibility = View.VISIBLE
            binding.unavailableRv.visibility = View.VISIBLE
            binding.riskLayout.visibility=View.VISIBLE
        }
        if (availableProducts.isEmpty()) {
            binding.availableRv.visibility = View.GONE
        } else {
            binding.availableRv.visibility = View.VISIBLE
        }

    }
    private fun observeViewModel20() {
        // A successful selection moves on to the contract screen and turns the shared back button
        // on. A failure shows the server message and code.
        eventObserve(viewModel.productSelection) {
            if (it.isSuccess){
                NavigationUtils.navigateSafe(findNavController(), R.id.action_profileProductTestDoneFragment_to_profileProductContractFragment)
                Helper.setBackButtonVisible(true)
            }else{
                showErrorDialog(it.message,it.errorCode)
            }
        }
        viewModel.productList.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess){
                // With risk already accepted, the old lists are emptied before the refill. The
                // checkbox is locked checked and the verify button tinted active, so the user
                // cannot withdraw the acceptance here.
                if (response.productListData.riskAccepted){
                    allProducts.clear()
                    unavailableProducts.clear()
                    availableProducts.clear()
                    binding.riskCheckBox.isClickable = false
                    binding.riskCheckBox.isChecked=true
                    binding.btnVerify.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange))
                }
                productReduceStatus= response.productListData.productReduce.statu
                // Seeds the shared flag and id list that the checkbox handler, the item listeners
                // and the selection requests read later.
                ProductListHelper.riskAccepted=response.productListData.riskAccepted
                ProductListHelper.requestedProductIdList=response.productListData.requestedProductIdList
                // Accepted: every product, available ones first, goes into the available list, and
                // the unavailable list stays empty. Not accepted: both lists are taken from the
                // response as given.
                if (response.productListData.riskAccepted){
                allProducts.addAll(response.productListData.availableProductList as ArrayList<itemName>)
                allProducts.addAll(response.productListData.unavailableProductList as ArrayList<itemName>)
                availableProducts.addAll(allProducts)
                }else{
                    availableProducts=response.productListData.availableProductList as ArrayList<itemName>
                    unavailableProducts=response.productListData.unavailableProductList as ArrayList<itemName>
                }
                // New adapters are built on every response, so they always show the current lists.
                // The item listeners hold this fragment to reach its verify button.
                availableAdapter = AvailableProductAdapter(availableProducts, AvailableItemListener(this))
                binding.availableRv.adapter = availableAdapter

                unavailableAdapter = UnavailableProductAdapter(unavailableProducts,UnavailableItemListener(this))
                binding.unavailableRv.adapter = unavailableAdapter
                updateEmptyState()
            }else{
                showErrorDialog(response.message,response.errorCode)
            }
        }
    }
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setupClickListeners() {
        // A CheckBox toggles itself before its click listener runs, so isChecked here is already
        // the new state. If risk is not yet accepted, the dialog decides. Otherwise the click
        // withdraws acceptance. The background then follows the checked state.
        binding.riskCheckBox.setOnClickListener{
            if (!ProductListHelper.riskAccepted){
                showRiskDialog()
            }else{
                binding.riskCheckBox.isChecked=false
                ProductListHelper.riskAccepted =false
                if (this::unavailableAdapter.isInitialized){
                // Reattaching the adapter makes the list rebind its rows after the shared risk
                // flag changed. The isInitialized check covers a click that comes before the first
                // response.
                binding.unavailableRv.adapter=unavailableAdapter}

            }
            if (binding.riskCheckBox.isChecked){
                binding.riskLayout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

            }else{
                binding.riskLayout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            }
        }
        binding.btnVerify.setOnClickListener {
            // Reduced products send the user through showNavigateDialog first. Otherwise the
            // current id list and risk flag are submitted directly.
            if (productReduceStatus){
                showNavigateDialog(getText(R.string.productReduce1).toString(),R.id.action_profileProductTestDoneFragment_to_profileProductTest1Fragment)
            }else{
            // toList() sends a copy, so later changes to the shared id list do not alter this
            // request.
            viewModel.selectProduct(ProductSelectionRequest(ProductListHelper.requestedProductIdList.toList(),ProductListHelper.riskAccepted))}
        }
        binding.ivBack.setOnClickListener {
            // popBackStack returns false when this is the last destination, and then the hosting
            // activity is closed instead.
            if (!findNavController().popBackStack()) {
                requireActivity().finish() // Close activity if no fragment to go back to
            }
        }
    }
    @SuppressLint("ResourceType")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun showRiskDialog() {
        // Each call builds a new Dialog and stores it in the field, so the apply and discard
        // handlers dismiss this one.
        dialog = Dialog(requireContext())
        val binding1 = BottomSheetAlertBinding.inflate(LayoutInflater.from(requireContext()))

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding1.root)
        // Cancelling with back or an outside touch only resets the visuals, since riskAccepted was
        // never set true on this path. dismiss() does not fire this listener, so both buttons
        // reset state themselves.
        dialog.setOnCancelListener {
            binding.riskLayout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.riskCheckBox.isChecked=false
        }
        dialog.show()

        // Window settings are applied after show(), once the window exists. It spans the full
        // width and sits at the bottom, with a transparent background and the bottom-sheet
        // animation.
        dialog.window?.apply {
            binding1.contentLayout.minHeight = resources.getDimension(com.intuit.sdp.R.dimen._200sdp).toInt()
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            setGravity(Gravity.BOTTOM)
        }
        // Accepting sets the shared flag, redraws both lists and sends the selection at once,
        // without waiting for a verify press. The checkbox keeps the checked state its own click
        // gave it.
        binding1.applyButton.setOnClickListener {
            ProductListHelper.riskAccepted =true
            dialog.dismiss()
            if (this::unavailableAdapter.isInitialized){
                binding.unavailableRv.adapter=unavailableAdapter}
            if (this::availableAdapter.isInitialized){
                binding.availableRv.adapter=availableAdapter
            }
            binding.riskLayout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
            viewModel.selectProduct(ProductSelectionRequest(ProductListHelper.requestedProductIdList.toList(),ProductListHelper.riskAccepted))
        }

        // Discarding undoes what the opening click set: the checkbox, the background and the
        // shared flag.
        binding1.discardButton.setOnClickListener {
            binding.riskLayout.setBackgroundResource(R.drawable.rounded_rcyc_default)
            binding.riskCheckBox.isChecked=false
            ProductListHelper.riskAccepted =false
            dialog.dismiss()
            if (this::unavailableAdapter.isInitialized){
                binding.unavailableRv.adapter=unavailableAdapter}
            }
    }
    /**
     * Second step of the reduced-product path. Continue finally sends the selection with the
     * current ids and risk flag, while the update button navigates to navigateId.
     */
    private fun showMessageDialog(message: String,navigateId: Int){
        val dialogBuilder7 = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        alertDialogCrate = dialogBuilder7.create()
        val customAlertView7 = CustomErrorDialogBinding.inflate(layoutInflater)
        alertDialogCrate.setView(customAlertView7.root)
        alertDialogCrate.show()
        customAlertView7.btnTryAgain.text=getString(R.string.title_update)
        customAlertView7.btnDismiss.text=getString(R.string.continuee)
        customAlertView7.tvTitle.text=getString(R.string.tv_dialog_tittle_home)
        customAlertView7.tvContent.text=message
        customAlertView7.btnDismiss.setOnClickListener {
            alertDialogCrate.dismiss()
            viewModel.selectProduct(ProductSelectionRequest(ProductListHelper.requestedProductIdList.toList(),ProductListHelper.riskAccepted))
        }
        customAlertView7.btnTryAgain.setOnClickListener {
            alertDialogCrate.dismiss()
            findNavController().navigate(navigateId)
        }
    }
    /**
     * First step of the reduced-product path. Continue opens showMessageDialog with a second
     * message and the same target, and update navigates to navigateId. Both steps share
     * alertDialogCrate, which is overwritten only after this dialog is dismissed.
     */
    private fun showNavigateDialog(message: String,navigateId: Int){
        val dialogBuilder7 = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        alertDialogCrate = dialogBuilder7.create()
        val customAlertView7 = CustomErrorDialogBinding.inflate(layoutInflater)
        alertDialogCrate.setView(customAlertView7.root)
        alertDialogCrate.show()
        customAlertView7.btnTryAgain.text=getString(R.string.title_update)
        customAlertView7.btnDismiss.text=getString(R.string.continuee)
        customAlertView7.tvTitle.text=getString(R.string.tv_dialog_tittle_home)
        customAlertView7.tvContent.text=message
        customAlertView7.btnDismiss.setOnClickListener {
            alertDialogCrate.dismiss()
            showMessageDialog(getText(R.string.productReduce2).toString(),navigateId)
        }
        customAlertView7.btnTryAgain.setOnClickListener {
            alertDialogCrate.dismiss()
            findNavController().navigate(navigateId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileProductTestDoneBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the InvestorViewModel to this fragment. The risk and id
        // state that must outlive it is kept in ProductListHelper instead.
        viewModel= ViewModelProvider(this)[InvestorViewModel::class.java]
        return binding.root
    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the list. Its response reaches the observer registered in observeViewModel20
        // below, which fills the adapters.
        viewModel.loadProductList()
        setupClickListeners()
        observeViewModel20()
        // The system back press behaves like ivBack. Because it is tied to viewLifecycleOwner, the
        // callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish() // Close activity if no fragment to go back to
                }
            }
        })
    }

    /**
     * Passed to UnavailableProductAdapter as its click callback. Each call re-checks the shared id
     * list and enables the verify button only while at least one id is requested. For example, an
     * empty list gives the disabled tint and a button that ignores taps.
     */
    class UnavailableItemListener(private val fragment: ProfileProductTestDoneFragment) : (itemName) -> Unit {
        override fun invoke(item: itemName) {
            onItemClick(item)
        }

        fun onItemClick(item: itemName) {
            if (ProductListHelper.requestedProductIdList.size>0){
                fragment.binding.btnVerify.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.pumpkin_orange)
                fragment.binding.btnVerify.isClickable=true}else{
                fragment.binding.btnVerify.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.disable_orange)
                fragment.binding.btnVerify.isClickable=false
            }
        }
    }
    /**
     * Applies the same rule for the available list: a non-empty shared id list makes the verify
     * button orange and clickable, and an empty one makes it disabled orange and unclickable.
     */
    class AvailableItemListener(private val fragment: ProfileProductTestDoneFragment) : (itemName) -> Unit {
        override fun invoke(item: itemName) {
            onItemClick(item)
        }

        fun onItemClick(item: itemName) {
            if (ProductListHelper.requestedProductIdList.size>0){
            fragment.binding.btnVerify.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.pumpkin_orange)
            fragment.binding.btnVerify.isClickable=true}else{
                fragment.binding.btnVerify.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.disable_orange)
                fragment.binding.btnVerify.isClickable=false
            }
        }
    }
}
