/*
 * Runs a product result screen: when the view is created it asks DalbeRixViewModel for the product
 * list and shows a progress dialog until a result or error arrives. A successful result fills two
 * RecyclerViews, one for available and one for unavailable products, and hides any section whose
 * list is empty. The selected product ids live in the shared DalbeRix object, which both adapters'
 * callbacks read to enable or disable the continue button. Continue submits those ids, and a
 * successful selection event navigates to the identity contracts screen. Failures from either
 * request show an error dialog.
 */
package com.valrevia.talbero.presentation.screen.propiertytest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.PropretyTestResultPageHaveAccountBinding
import app.dialog.BaseFragment
import app.dalberix.ProductsAdapter
import app.dalberix.DalbeRixViewModel
import app.dalberix.UnavailableProductsAdapter
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.DalbeRix
import com.valrevia.talbero.helpers.eventObserve
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.dalbeRix.ProprietyProductSelectionRequest
import com.valrevia.talbero.model.dalbeRix.Products
import com.talbero.hizlihesap.R

class DalbeRixResultPageHaveAccountFragment : BaseFragment() {

    private lateinit var binding: PropretyTestResultPageHaveAccountBinding
    private val viewModel: DalbeRixViewModel by viewModels()
    /**
     * Both adapters are created only inside a successful product-list result, so reading them
     * before that point throws UninitializedPropertyAccessException.
     */
    lateinit var availableAdapter: ProductsAdapter
    lateinit var unavailableAdapter: UnavailableProductsAdapter

    /**
     * Starts empty and is replaced wholesale by the lists from a successful product-list result;
     * setupToolbar reads it while it is still empty.
     */
    private var availableProducts = arrayListOf<Products>()
    private var unavailableProducts = arrayListOf<Products>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PropretyTestResultPageHaveAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.riskLayout.visibility = View.GONE

        setupToolbar()
        viewModel.fetchProductList()
        // The progress dialog stays up until one of the observers registered next hides it, on
        // success, failure or an error message.
        showProgressDialog()

        observeViewModel28()
        setupClickListeners()

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // popBackStack returns false when there is no entry to pop, so the activity is
                    // finished instead and back still leaves the screen.
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
            })
    }

    private fun observeViewModel28() {
        eventObserve(viewModel.productListResult) { result ->
            if (result.isSuccess) {
                Logger.i("getProprietyProductList","observeLiveDataSuccess")

                hideProgressDialog()

                // With the risk already accepted, the checkbox is locked in the checked state and
                // the button gets the active tint; clickability is not changed on this path.
                if (result.data.riskAccepted){
                    binding.riskCheckBox.isClickable = false
                    binding.riskCheckBox.isChecked = true
                    binding.btnContinue.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
                }

                DalbeRix.riskAccepted = result.data.riskAccepted

                // These casts are unchecked: a list that is not an ArrayList at runtime throws
                // ClassCastException here.
                DalbeRix.requestedProductIdList = result.data.requestedProductIdList as ArrayList<Int>
                // Only without accepted risk does the id count decide clickability: with ids [3,
                // 7] the button is clickable, and with [] it is not. The tint is not changed here.
                if (!DalbeRix.riskAccepted) binding.btnContinue.isClickable = DalbeRix.requestedProductIdList.size > 0

                availableProducts = result.data.availableProductList as ArrayList<Products>
                unavailableProducts = result.data.unavailableProductList as ArrayList<Products>

                // The adapter calls this back, and the button state is recomputed from the shared
                // id list alone, ignoring riskAccepted. A size of 1 or more gives the pumpkin tint
                // and a clickable button. A size of 0 gives the disabled tint and a non-clickable
                // button.
                availableAdapter = ProductsAdapter(availableProducts, true) {
                    if (DalbeRix.requestedProductIdList.size > 0){
                        binding.btnContinue.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
                        binding.btnContinue.isClickable = true
                    }
                    else{
                        binding.btnContinue.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.disable_orange)
                        binding.btnContinue.isClickable = false
                    }
                }
                binding.availableRv.adapter = availableAdapter

                // Uses the same enable and disable rule as the available list, so a change in
                // either list updates the one continue button.
                unavailableAdapter = UnavailableProductsAdapter(unavailableProducts, true) {
                    if (DalbeRix.requestedProductIdList.size > 0){
                        binding.btnContinue.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.pumpkin_orange)
                        binding.btnContinue.isClickable = true
                    }
                    else{
                        binding.btnContinue.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.disable_orange)
                        binding.btnContinue.isClickable = false
                    }
                }
                binding.unavailableRv.adapter = unavailableAdapter

                // Called only after both product fields have been reassigned, because the
                // visibility is decided from their sizes.
                updateVisibility()
            } else {
                Logger.i("getProprietyProductList","observeLiveDataFailed")

                hideProgressDialog()
                showErrorDialog(result.message, result.errorCode)
            }

        }


        // Any message whose string form is not empty is shown; an empty string is ignored and
        // leaves the progress dialog as it is.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message.toString().isNotEmpty()) {
                showErrorDialog(message, "")
                hideProgressDialog()
            }
        }

        // This event answers the request made by btnContinue, so it also hides the progress dialog
        // shown there.
        eventObserve(viewModel.selectionResult) { result ->
            if (result.isSuccess) {
                Logger.i("ProductSelection","observeLiveDataSuccess")

                hideProgressDialog()
                NavigationUtils.navigateSafe(findNavController(), R.id.action_dalbeRixResultPageHaveAccountFragment_to_proprietyProductSelectionIdentityContractsFragment)


            } else {
                Logger.i("ProductSelection","observeLiveDataFailed")

                hideProgressDialog()
                showErrorDialog(result.message, result.errorCode)
            }
        }

    }

    /**
     * Each section's title, list and divider line are toggled together. For example, an empty
     * unavailable list hides tvSuitabilityDoneTitle3, unavailableRv and line2, while the available
     * section stays visible.
     */
    private fun updateVisibility() {
        if (unavailableProducts.isEmpty())
        {
            binding.tvSuitabilityDoneTitle3.visibility = View.GONE
            binding.unavailableRv.visibility = View.GONE
            binding.line2.visibility = View.GONE
        }else{
            binding.tvSuitabilityDoneTitle3.visibility = View.VISIBLE
            binding.unavailableRv.visibility = View.VISIBLE
            binding.line2.visibility = View.VISIBLE
        }

        if (availableProducts.isEmpty())
        {
            binding.tvSuitabilityDoneTitle2.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.availableRv.visibility = View.GONE
        }else{
            binding.tvSuitabilityDoneTitle2.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE
            binding.availableRv.visibility = View.VISIBLE
        }
    }


    private fun setupClickListeners() {

        // This is the second time riskLayout is hidden, after onViewCreated; nothing in this class
        // ever makes it visible.
        binding.riskLayout.visibility = View.GONE

        binding.btnContinue.setOnClickListener {
            showProgressDialog()
            // toList copies the shared ids, so later taps that change
            // DalbeRix.requestedProductIdList do not alter the request already sent.
            viewModel.submitSelection(ProprietyProductSelectionRequest(DalbeRix.requestedProductIdList.toList()))
        }

        binding.tvUpdateTest.setOnClickListener {
            NavigationUtils.navigateSafe(findNavController(), R.id.action_dalbeRixResultPageHaveAccountFragment_to_productUpdateFragment)
        }

        binding.ivSaveIcon.setOnClickListener {
            showExitDialog()
        }

    }

    private fun setupToolbar() {
        binding.customAppbar.apply {
            tvTitle.text = getString(R.string.suitable_test_title)
            ivTitle.gone()
            ivBack.visible()
            ivBack.setOnClickListener {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
            ivNotification.visible()
            ivNotification.setOnClickListener {
                NavigationUtils.navigateSafe(findNavController(), R.id.action_dalbeRixResultPageHaveAccountFragment_to_notificationFragment)
            }
            tvTitle.visible()
            // setOnClickListener replaces the listener set above with the same pop-or-finish
            // behaviour, so only this one runs.
            ivBack.setOnClickListener {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        }
        binding.llProgress.gone()
        binding.tvUpdateTest.text = getString(R.string.update_test)

        // This runs from onViewCreated before any product-list result has been observed, so
        // availableProducts is still empty here. The link is hidden only when
        // requestedProductIdList is empty too, as with sizes 0 and 0, and stays visible with sizes
        // 2 and 0.
        if(DalbeRix.requestedProductIdList.size == availableProducts.size)
        {
            binding.tvUpdateTest.visibility = View.GONE
        }
        else{
            binding.tvUpdateTest.visibility = View.VISIBLE

        }
    }

}
