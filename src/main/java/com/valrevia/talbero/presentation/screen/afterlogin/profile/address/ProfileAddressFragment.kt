/*
 * Shows the user's stored city, district and free-text address and gates the next step on a status
 * check. onViewCreated starts the address and status loads and shows a progress dialog, then
 * subscribes to the InvestorViewModel's LiveData, whose results fill the fields, hide the progress
 * dialog or raise error dialogs. The status result sets the waiting flag and statusMessage, which
 * the next button reads: while waiting it only shows the message, otherwise it requests the ATB
 * check, whose successful result navigates to the address info screen. The back arrow and the
 * system back button share one rule: pop the navigation stack, or finish the activity if nothing
 * is left.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.ProfileAddressBinding
import app.dialog.BaseFragment
import app.profile.InvestorViewModel
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.model.personalInfo.GetAddressInfoResponse
import com.talbero.hizlihesap.R

class ProfileAddressFragment : BaseFragment(){
    private lateinit var binding: ProfileAddressBinding
    private lateinit var viewModel: InvestorViewModel
    private var submitted = false
    /**
     * Stays false until a successful status result arrives, so a tap on next before then goes
     * straight to the ATB check.
     */
    private var waiting = false
    /**
     * Empty until a successful status result sets it, and shown only when waiting is true.
     */
    private var statusMessage = ""


    private fun observeViewModel(){
        viewModel.addressInfo.observe(viewLifecycleOwner, Observer { response ->
            bindAddressInfo(response)
        })

        // Any failed ATB check hides the progress dialog and shows the response's own message and
        // error code, and the screen stays put.
        viewModel.atbCheck.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                hideProgressDialog()

                if (it.atbChecData.showATBScreen == true) {
                    NavigationUtils.navigateSafe(findNavController(), R.id.action_profileAddressFragment_to_profileAddressInfoFragment)
                } else {
                    NavigationUtils.navigateSafe(findNavController(), R.id.action_profileAddressFragment_to_profileAddressInfoFragment)
                }
            }else{
                hideProgressDialog()
                showErrorDialog(it.message,it.errorCode)
            }
        })

        viewModel.statu.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess){
                // A null or empty server message falls back to the string resource, so the dialog
                // never shows blank text.
                if (it.message.isNullOrEmpty()) {
                    statusMessage = getString(R.string.waiting_status_message)
                } else {
                    statusMessage = it.message
                }
                waiting = it.data.isWaiting
            }else{
                // On failure, waiting and statusMessage keep their earlier values, which on first
                // load are false and empty.
                showErrorDialog(it.message,it.errorCode)
                hideProgressDialog()
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer{
            // An empty error string raises nothing; a value of "401" gets the unauthorized dialog,
            // and any other value is shown as the message with an empty error code.
            if (it.toString().isNotEmpty()) {
                hideProgressDialog()
                if(it=="401"){
                    showUnauthorizedDialog()
                }else{
                    showErrorDialog(it,"")
                }
            }
        })
    }

    private fun bindAddressInfo(response: GetAddressInfoResponse) {
        if(response.isSuccess){
            hideProgressDialog()
            binding.cityText.setText(response.addressInfoData.city)
            binding.districtText.setText(response.addressInfoData.district)
            binding.freeText.setText(response.addressInfoData.freeTextAddress)
        }else{
            hideProgressDialog()
            showErrorDialog(response.message,response.errorCode)
        }
    }

    private fun setupClickListeners() {
        binding.nextButton.setOnClickListener { onActionClick(it) }
        binding.backIcon.setOnClickListener { onBackClick(it)  }


    }
    private fun onBackClick(view: View) {
        // popBackStack returns false when there is no entry to pop, so the activity is closed
        // instead of leaving an empty host.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    private fun onActionClick(view: View) {
        if (waiting) {
            showHomeMessageDialog(statusMessage)
        } else {
            viewModel.loadAtbCheck()
            submitted = true
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileAddressBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so its loads and results
        // are not shared with the info fragment.
        viewModel = ViewModelProvider(this).get(InvestorViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadAddressInfo()
        viewModel.loadStatu()
        showProgressDialog()
        // The loads start before the observers attach; LiveData hands any value already set to an
        // observer when it subscribes.
        observeViewModel()
        setupClickListeners()

        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        })
    }


}
