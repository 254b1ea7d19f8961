/*
 * Shows the investor's name, surname, phone and email, and lets the user save a new email. When
 * the view is created, it requests the personal info and shows a progress dialog. Two observers
 * then fill the fields or show an error, and close the dialog in either case. The save button
 * sends the typed email, shows the dialog again and logs an analytics event with encrypted
 * identifiers.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.profileinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentPersonalInfoBinding
import app.dialog.BaseFragment
import app.profile.InvestorViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.personalInfo.UpdateInvestorEmailRequest

class PersonalInfoFragment : BaseFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so loaded data lasts as long as the
     * fragment.
     */
    private val viewModel: InvestorViewModel by viewModels()
    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentPersonalInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentPersonalInfoBinding.inflate(layoutInflater, container, false).let {
        binding = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts before the observers are attached; observing LiveData delivers its
        // latest value, so an early response still reaches the UI.
        viewModel.loadPersonalInfo()
        showProgressDialog()
        observeViewModel()
        // Tied to viewLifecycleOwner, so the callback is removed with the view; it behaves like
        // the ivBack button below.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // popBackStack returns false when there is nothing to pop, and then the whole
                    // activity is finished instead.
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
            })
        binding.ivBack.setOnClickListener {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
        binding.btnNext.setOnClickListener {
            // The email is sent exactly as typed, with no check in this class.
            val requestModel = UpdateInvestorEmailRequest(
                email = binding.emailEdt.text.toString()
            )
            viewModel.updateEmail(requestModel)
            showProgressDialog()
            // The lambda fills the event's parameter bundle; cd_user_id and user_id get the same
            // encrypted value.
            FirebaseEvent.getInstance().eventSend("e_posta_update") {
                putString("button_name", "Kaydet")
                putString("cd_screen_class", "Profil")
                putString("cd_screen_name", "Kişisel Bilgileriniz")
                putString("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                putString("cd_user_id", AESHelper.encrypt(Helper.getTcNo()))
                putString("user_id", AESHelper.encrypt(Helper.getTcNo()))
            }
        }
        binding.emailOpen.setOnClickListener {
            showKeyboard(binding.emailEdt)
        }
    }

    private fun observeViewModel() {
        viewModel.personalInfo.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                binding.nameTxt.setText(response.personalInfoData.name)
                binding.surnameTxt.setText(response.personalInfoData.surname)
                binding.phoneNumber.setText(response.personalInfoData.phone)
                binding.emailEdt.setText(response.personalInfoData.email)
                hideProgressDialog()
            } else {
                showErrorDialog(response.message, response.errorCode)
                hideProgressDialog()
            }
        }
        viewModel.emailUpdate.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                // The progress dialog is hidden before the success dialog opens, so the two never
                // overlap.
                hideProgressDialog()
                showSuccessDialog()
            } else {
                showErrorDialog(response.message, response.errorCode)
                hideProgressDialog()
            }
        }
    }

    private fun showKeyboard(text: EditText) {
        // Focus is taken first because showSoftInput acts on the focused view.
        text.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
    }
}
