/*
 * Drives the screen shown after the suitability test: on creation it calls
 * fetchUnavailableProducts, and each successful list result fills two product lists, seeds the
 * shared DalbeRix risk flag and requested-id list, and hides empty sections. The checkbox and its
 * risk dialog write DalbeRix.riskAccepted. Adapter callbacks and the checkbox recolor and enable
 * the continue button from the size of the shared id list, and the continue button posts a copy of
 * that list. A successful selection result moves on to the done screen, and each failure result
 * hides the progress dialog and shows an error dialog.
 */
package com.valrevia.talbero.presentation.screen.propiertytest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.DalbeRix
import com.valrevia.talbero.helpers.eventObserve
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.dalbeRix.Products
import com.valrevia.talbero.model.dalbeRix.ProprietyProductSelectionRequest

import app.binding.CustomRiskDialogBinding
import app.binding.SuitabilityResultBinding
import app.dialog.BaseFragment
import app.dalberix.DalbeRixViewModel
import app.dalberix.ProductsAdapter
import app.dalberix.UnavailableProductsAdapter

import com.talbero.hizlihesap.R

/**
 * Shows which products the user may or may not select after the suitability test. It also records
 * risk acceptance in DalbeRix and submits the requested product ids.
 */
class DalbeRixResultPageFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every other member reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: SuitabilityResultBinding
    private val viewModel: DalbeRixViewModel by viewModels()
    /**
     * Rebuilt on every successful list result; each callback ignores its argument and only
     * recomputes the continue button from DalbeRix.requestedProductIdList.
     */
    lateinit var availableAdapter: ProductsAdapter
    lateinit var unavailableAdapter: UnavailableProductsAdapter
    /**
     * Holds the last risk dialog shown; only its dismiss link reads it, after showRiskDialog has
     * set it.
     */
    private lateinit var alertDialogInstance: AlertDialog

    /**
     * Start empty and are replaced, not filled, by each successful list result;
     * updateListVisibility reads them.
     */
    private var availableProducts: ArrayList<Products> = ArrayList<Products>()
    private var unavailableProducts: ArrayList<Products> = ArrayList<Products>()

    /**
     * Shows or hides each section's title, divider and list together, depending on whether that
     * section's list is empty. For example, no unavailable products leaves only the available
     * section on screen. It must run after the lists are replaced so it sees their new contents.
     */
    private fun updateListVisibility() {
        if (unavailableProducts.isEmpty()) {
            binding.tvSuitabilityDoneTitle3.visibility = View.GONE
            binding.unavailableRv.visibility = View.GONE
            binding.line2.visibility = View.GONE
        } else {
            binding.tvSuitabilityDoneTitle3.visibility = View.VISIBLE
            binding.unavailableRv.visibility = View.VISIBLE
            binding.line2.visibility = View.VISIBLE
        }

        if (availableProducts.isEmpty()) {
            binding.tvSuitabilityDoneTitle2.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.availableRv.visibility = View.GONE
        } else {
            binding.tvSuitabilityDoneTitle2.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE
            binding.availableRv.visibility = View.VISIBLE
        }
    }

    private fun observeData() {
        // This handler and the next do the same work, and each replaces the lists, adapters and
        // shared DalbeRix state, so whichever result arrives last decides what is shown.
        eventObserve(viewModel.productListResult) {
            if (it.isSuccess) {
                Logger.i("getProprietyProductList","observeLiveDataSuccess")
                hideProgressDialog()
                // Acceptance stored on the server locks the checkbox checked; a false or null
                // value leaves the box untouched, though DalbeRix.riskAccepted is still
                // overwritten below.
                if (it.data.riskAccepted == true) {
                    binding.riskCheckBox.isClickable = false
                    binding.riskCheckBox.isChecked = true
                    binding.btnContinue.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.pumpkin_orange
                        )
                    )
                }

                DalbeRix.riskAccepted = it.data.riskAccepted
                // The cast requires the response list to be an ArrayList at runtime, or it throws
                // ClassCastException. The shared DalbeRix list is replaced on every
                // successful result, and the adapter callbacks below read it.
                DalbeRix.requestedProductIdList = it.data.requestedProductIdList as ArrayList<Int>
                // These casts carry the same ArrayList requirement as the id list, and since `as`
                // does not copy, the fields refer to the response's own list objects.
                availableProducts = it.data.availableProductList as ArrayList<Products>
                unavailableProducts = it.data.unavailableProductList as ArrayList<Products>

                // The button turns pumpkin_orange and clickable when at least one id is requested
                // (e.g. size 1). At size 0 it takes the disable_orange tint and becomes
                // unclickable. Risk acceptance plays no part in this choice.
                availableAdapter = ProductsAdapter(availableProducts, false) { _ ->
                    if (DalbeRix.requestedProductIdList.size > 0) {
                        binding.btnContinue.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.pumpkin_orange
                            )
                        )
                        binding.btnContinue.isClickable = true
                    } else {
                        binding.btnContinue.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.disable_orange
                            )
                        )
                        binding.btnContinue.isClickable = false
                    }
                }
                binding.availableRv.adapter = availableAdapter

                // Initialization for unavailableAdapter
                unavailableAdapter = UnavailableProductsAdapter(unavailableProducts, false) { _ ->
                    if (DalbeRix.requestedProductIdList.size > 0) {
                        binding.btnContinue.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.pumpkin_orange
                            )
                        )
                        binding.btnContinue.isClickable = true
                    } else {
                        binding.btnContinue.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.disable_orange
                            )
                        )
                        binding.btnContinue.isClickable = false
                    }
                }
                binding.unavailableRv.adapter = unavailableAdapter

                // Runs last so visibility matches the lists the adapters just received.
                updateListVisibility()
            } else {
                Logger.i("getProprietyProductList","observeLiveDataFailed")
                hideProgressDialog()
                showErrorDialog(it.message, it.errorCode)
            }
        }

        // Mirrors the handler above step for step, so a change to one needs the same change here.
        eventObserve(viewModel.unavailableProductsResult) {
            if (it.isSuccess) {
                Logger.i("getProprietyProductList","observeLiveDataSuccess")
                hideProgressDialog()
                if (it.data.riskAccepted == true) {
                    binding.riskCheckBox.isClickable = false
                    binding.riskCheckBox.isChecked = true
                    binding.btnContinue.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.pumpkin_orange
                        )
                    )
                }

                DalbeRix.riskAccepted = it.data.riskAccepted
                DalbeRix.requestedProductIdList = it.data.requestedProductIdList as ArrayList<Int>
                availableProducts = it.data.availableProductList as ArrayList<Products>
                unavailableProducts = it.data.unavailableProductList as ArrayList<Products>

                availableAdapter = ProductsAdapter(availableProducts, false) { _ ->
                    if (DalbeRix.requestedProductIdList.size > 0) {
                        binding.btnContinue.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.pumpkin_orange
                            )
                        )
                        binding.btnContinue.isClickable = true
                    } else {
                        binding.btnContinue.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.disable_orange
                            )
                        )
                        binding.btnContinue.isClickable = false
                    }
                }
                binding.availableRv.adapter = availableAdapter

                // Initialization for unavailableAdapter
                unavailableAdapter = UnavailableProductsAdapter(unavailableProducts, false) { _ ->
                    if (DalbeRix.requestedProductIdList.size > 0) {
                        binding.btnContinue.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.pumpkin_orange
                            )
                        )
                        binding.btnContinue.isClickable = true
                    } else {
                        binding.btnContinue.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.disable_orange
                            )
                        )
                        binding.btnContinue.isClickable = false
                    }
                }
                binding.unavailableRv.adapter = unavailableAdapter

                updateListVisibility()
            } else {
                Logger.i("getProprietyProductList","observeLiveDataFailed")
                hideProgressDialog()
                showErrorDialog(it.message, it.errorCode)
            }
        }

        // This is plain LiveData rather than an event, so its latest value is delivered again to
        // the observer of each new view. Only a non-empty message string opens the dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.toString().isNotEmpty()) {
                showErrorDialog(it!!, "")
                hideProgressDialog()
            }
        }

        // Only success leaves the screen; on failure the selection stays in DalbeRix, so continue
        // can be pressed again.
        eventObserve(viewModel.secondSelectionResult) {
            if (it.isSuccess) {
                Logger.i("ProductSelection","observeLiveDataSuccess")
                hideProgressDialog()
                NavigationUtils.navigateSafe(
                    findNavController(),
                    R.id.action_dalbeRixResultPageFragment_to_dalbeRixDoneFragment
                )
            } else {
                Logger.i("ProductSelection","observeLiveDataFailed")
                hideProgressDialog()
                showErrorDialog(it.message, it.errorCode)
            }
        }
    }

    private fun setupClickListeners() {

        // A CheckBox flips its own checked state before this listener runs. While risk is
        // unaccepted, the dialog decides the final state. Any other flag value clears both the box
        // and the flag, so a tap on an accepted box revokes acceptance.
        binding.riskCheckBox.setOnClickListener {
            if (DalbeRix.riskAccepted == false) {
                showRiskDialog()
            } else {
                binding.riskCheckBox.isChecked = false
                DalbeRix.riskAccepted = false
            }
            // The continue state here depends only on the requested id count. It does not depend
            // on the risk choice, which the dialog settles afterwards.
            if (DalbeRix.requestedProductIdList.size > 0) {
                binding.btnContinue.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.pumpkin_orange
                    )
                )
                binding.btnContinue.isClickable = true
            } else {
                binding.btnContinue.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.disable_orange
                    )
                )
                binding.btnContinue.isClickable = false
            }
        }

        // toList() builds a snapshot, so later edits to the shared list do not change a request
        // already built.
        binding.btnContinue.setOnClickListener {
            showProgressDialog()
                viewModel.submitPropertySelection(
                    ProprietyProductSelectionRequest(DalbeRix.requestedProductIdList.toList())
                )
        }

        binding.tvUpdateTest.setOnClickListener {
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_dalbeRixResultPageFragment_to_dalbeRixFragment
            )
        }


        binding.ivSaveIcon.setOnClickListener {
            showExitDialog()
        }
    }

    private fun setupHeader() {
        val header = binding.appBar
        header.tvTitle.text = getString(R.string.suitable_test_title)
        header.ivTitle.gone()
        header.ivBack.visible()
        header.ivBack.setOnClickListener {
            // popBackStack returns false when nothing is left to pop, so pressing back from the
            // first destination finishes the activity.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
        header.ivNotification.visible()
        header.ivNotification.setOnClickListener {
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_dalbeRixResultFragment_to_notificationFragment
            )
        }



        header.tvTitle.visible()
        // Replaces the back listener set above with identical behaviour, because a later
        // setOnClickListener call overrides the earlier one.
        binding.appBar.ivBack.setOnClickListener {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }

        binding.llProgress.visible()

    }

    private fun showRiskDialog() {
        // create() returns the AlertDialog itself, so this variable is the dialog and is the same
        // object stored in alertDialogInstance.
        val alertDialogBuilder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog).create()
        val riskDialogBinding = CustomRiskDialogBinding.inflate(layoutInflater)
        alertDialogBuilder.setView(riskDialogBinding.root)
        alertDialogBuilder.show()
        this.alertDialogInstance = alertDialogBuilder
        // Declining resets the box and the flag to unaccepted, which undoes the CheckBox's own
        // toggle from the tap.
        riskDialogBinding.tvDismissUnderline.setOnClickListener {
            binding.riskCheckBox.isChecked = false
            DalbeRix.riskAccepted = false
            this.alertDialogInstance.dismiss()
        }
        // Confirming keeps the box checked from the tap and only sets the flag.
        riskDialogBinding.btnConfirm.setOnClickListener {
            DalbeRix.riskAccepted = true
            alertDialogBuilder.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SuitabilityResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The risk section starts hidden, and no other code in this class shows it again.
        binding.riskLayout.visibility = View.GONE
        setupHeader()
        // The progress dialog appears right after the fetch starts and is hidden by whichever
        // result or error handler runs.
        viewModel.fetchUnavailableProducts()
        showProgressDialog()
        observeData()
        setupClickListeners()

        // Tied to the view lifecycle, so the callback is removed along with the view; it does the
        // same pop-or-finish as the header back icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        })
    }
}
