/*
 * Shows the user's address read-only as the final step of the profile address flow. onViewCreated
 * starts the address load and shows a progress dialog, then observes the fragment's own
 * InvestorViewModel so that a result fills the city, district and free-text fields or raises an
 * error dialog. The next button closes the hosting activity and logs an analytics event carrying
 * encrypted device and user identifiers. Back, by icon or system button, pops the navigation stack
 * or finishes the activity when nothing is left.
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
import app.binding.ProfileAddressInfoBinding
import app.dialog.BaseFragment
import app.profile.InvestorViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.personalInfo.GetAddressInfoResponse

class ProfileAddressInfoFragment:BaseFragment() {
    private lateinit var binding: ProfileAddressInfoBinding
    private lateinit var viewModel: InvestorViewModel

    private fun observeViewModel(){
        viewModel.addressInfo.observe(viewLifecycleOwner, Observer { response ->
            bindAddressInfo(response)
        })

        // Same rule as the address screen: empty strings are ignored, "401" opens the unauthorized
        // dialog, and anything else is shown with an empty error code.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer{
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
            // A failed response shows its own message and error code; the fields keep whatever
            // text they had.
            showErrorDialog(response.message,response.errorCode)
        }
    }


    private fun setupClickListeners() {
        binding.nextButton.setOnClickListener { onEditClick(it) }
        binding.backIcon.setOnClickListener { onBackClick(it) }

    }
    private fun onBackClick(view: View) {
        // popBackStack returns false when the stack is empty, and then the whole activity closes.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    private fun onEditClick(view: View) {
        // The activity is closed first, and the analytics event is still built and sent within the
        // same call.
        requireActivity().finish()

        FirebaseEvent.getInstance().eventSend("adress_info_update") {
            putString("button_name", "Tamam")
            putString("cd_screen_class", "Profil")
            putString("cd_screen_name", "Adres Bilgileriniz")
            // The device id is read under the "android_id" key through getStringOrEmpty and passed
            // through AESHelper.encrypt before it is added to the event.
            putString("cd_device_id", AESHelper.encrypt(context.getStringOrEmpty("android_id")))
            // The same encrypted value from Helper.getTcNo() is put under both cd_user_id and
            // user_id.
            putString("cd_user_id", AESHelper.encrypt(Helper.getTcNo()))
            putString("user_id", AESHelper.encrypt(Helper.getTcNo()))
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileAddressInfoBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the address is loaded again here rather than reused from the
        // previous screen.
        viewModel = ViewModelProvider(this).get(InvestorViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadAddressInfo()
        showProgressDialog()
        observeViewModel()
        setupClickListeners()

        // Registered with viewLifecycleOwner so it is dropped with the view, and it follows the
        // same pop-or-finish rule as the back icon.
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
