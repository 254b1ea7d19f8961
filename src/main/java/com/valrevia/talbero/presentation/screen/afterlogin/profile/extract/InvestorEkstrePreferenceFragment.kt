/*
 * Loads an investor's statement delivery choice and contact permissions, shows them as three
 * single-choice option buttons plus three checkboxes, and saves the edited values. onViewCreated
 * starts the load, and the observed response drives the widgets through performClick, so loaded
 * data goes through the same click listeners as user taps. Saving builds an update request from
 * choiceId and the checkbox states, shows progress until the update result arrives, and sends an
 * analytics event that summarises the selection. The shouldWarnOnPost flag keeps the post warning
 * dialog from appearing when the post option is selected from loaded data.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.extract

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.InvestorStatementPreferenceBinding
import app.dialog.BaseFragment
import app.profile.InvestorViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.updateInvestorEkstrePreference.GetInvestorEkstrePreferenceResponse
import com.valrevia.talbero.model.updateInvestorEkstrePreference.UpdateInvestorEkstrePreferenceRequest

class InvestorEkstrePreferenceFragment : BaseFragment() {

    private lateinit var binding: InvestorStatementPreferenceBinding
    private val viewModel: InvestorViewModel by viewModels()

    /**
     * Holds 52, 50 or 51 once an option is loaded or tapped; it stays 0 until then, and that 0 is
     * what a save sends as ExtreChoiceId.
     */
    private var choiceId = 0
    /**
     * Cleared by selectChoice just before it clicks the post option, and set back to true by
     * selectPost, so only that one programmatic click skips the dialog.
     */
    private var shouldWarnOnPost = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            InvestorStatementPreferenceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData hands its latest value to an observer when it is attached, so the request can
        // start before observeViewModel runs; the progress dialog stays until a response is
        // applied.
        viewModel.loadInvestorEkstrePreference()
        showProgressDialog()

        setupChoiceListeners()
        observeViewModel()

        // If the nav back stack has nothing to pop, the hosting activity finishes, matching
        // navigateBack.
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

        binding.backIcon.setOnClickListener { navigateBack(it) }
        binding.nextButton.setOnClickListener { onSaveClicked(it) }
    }

    private fun observeViewModel() {
        viewModel.ekstrePreference.observe(viewLifecycleOwner) {
            applyPreferenceResponse(it)
        }

        // Both branches hide the progress dialog; a failure passes its message and error code to
        // the error dialog.
        viewModel.ekstrePreferenceUpdate.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                hideProgressDialog()
                showSuccessDialog()
            } else {
                showErrorDialog(it.message, it.errorCode)
                hideProgressDialog()
            }
        }
    }

    private fun applyPreferenceResponse(response: GetInvestorEkstrePreferenceResponse) {
        if (response.isSuccess) {
            hideProgressDialog()

            with(binding) {
                // No listener is set on these checkboxes here, so performClick only toggles each
                // one whose permission is true.
                if (response.data.smsPermission) option4CheckBox.performClick()
                if (response.data.emailPermission) option5CheckBox.performClick()
                if (response.data.phonePermission) option6CheckBox.performClick()
            }

            // Clicking the matching option button runs its listener, which sets choiceId and
            // unchecks the other two buttons.
            selectChoice(response.data.extreChoiceId)
        } else {
            hideProgressDialog()
            showErrorDialog(response.message, response.errorCode)
        }
    }

    private fun navigateBack(inputView: View) {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    private fun onSaveClicked(inputView: View) {
        // The request reads choiceId and the checkbox states at the moment Save is tapped.
        viewModel.updateEkstrePreference(
            updateInvestorEkstrePreferenceRequest = UpdateInvestorEkstrePreferenceRequest(
                EmailPermission = binding.option5CheckBox.isChecked,
                ExtreChoiceId = choiceId,
                PhonePermission = binding.option6CheckBox.isChecked,
                SmsPermission = binding.option4CheckBox.isChecked
            )
        )
        showProgressDialog()

        // Analytics
        var info = ""
        // The label is built as delivery choice, then " / " only when a choice and at least one
        // channel are both checked, then the checked channels joined by "-". For example, option1
        // with SMS and phone checked gives "Online Şube / SMS-Telefon", and email plus phone alone
        // gives "E-Posta-Telefon".
        if (binding.option1Button.isChecked) info += "Online Şube"
        else if (binding.option2Button.isChecked) info += "E-Posta"
        else if (binding.option3Button.isChecked) info += "Posta"

        if ((binding.option1Button.isChecked || binding.option2Button.isChecked || binding.option3Button.isChecked) &&
            (binding.option4CheckBox.isChecked || binding.option5CheckBox.isChecked || binding.option6CheckBox.isChecked)
        ) info += " / "

        if (binding.option4CheckBox.isChecked) info += "SMS"
        if ((binding.option4CheckBox.isChecked && binding.option5CheckBox.isChecked) || (binding.option4CheckBox.isChecked && binding.option6CheckBox.isChecked)) info += "-"
        if (binding.option5CheckBox.isChecked) info += "E-Posta"
        if (binding.option5CheckBox.isChecked && binding.option6CheckBox.isChecked) info += "-"
        if (binding.option6CheckBox.isChecked) info += "Telefon"

        FirebaseEvent.getInstance().eventSend("account_preference_update") {
            putString("button_name", "Kaydet")
            putString("info", info)
            putString("cd_screen_class", "Profil")
            putString("cd_screen_name", "Ekstre ve İletişim Tercihiniz")
            // The device id and the value from Helper.getTcNo go through AESHelper.encrypt before
            // they are put in the event bundle.
            putString("cd_device_id", AESHelper.encrypt(
                getStringOrEmpty(context,
                    Settings.Secure.ANDROID_ID
                )
            ))
            putString("cd_user_id", AESHelper.encrypt(Helper.getTcNo()))
            putString("user_id", AESHelper.encrypt(Helper.getTcNo()))
        }
    }

    /**
     * Ids other than 52, 50 and 51 match no branch, so no button is clicked and choiceId keeps its
     * current value.
     */
    private fun selectChoice(choiceId: Int) {
        when (choiceId) {
            52 -> binding.option1Button.performClick()
            50 -> binding.option2Button.performClick()
            51 -> {
                shouldWarnOnPost = false
                binding.option3Button.performClick()
            }
        }
    }

    private fun setupChoiceListeners() {
        binding.option1Button.setOnClickListener { selectOnlineBranch(it) }
        binding.option2Button.setOnClickListener { selectEmail(it) }
        binding.option3Button.setOnClickListener { selectPost(it) }
    }

    /**
     * Each selector stores its id and unchecks the other two buttons, which makes the three
     * buttons act as one single-choice group.
     */
    private fun selectOnlineBranch(inputView: View) {
        choiceId = 52
        binding.option2Button.isChecked = false
        binding.option3Button.isChecked = false
    }

    private fun selectEmail(inputView: View) {
        choiceId = 50
        binding.option1Button.isChecked = false
        binding.option3Button.isChecked = false
    }

    private fun selectPost(inputView: View) {
        choiceId = 51
        binding.option2Button.isChecked = false
        binding.option1Button.isChecked = false

        // A user tap on post shows the info dialog; after the programmatic click from
        // selectChoice, the flag is reset so the next tap warns again.
        if (shouldWarnOnPost) {
            showInfoDialog("E-Posta Tercihiniz ile kağıt israfını önleyebilir, doğayı koruyabilirsiniz. Posta tercih edilmesi durumunda ücreti tarafınıza yansıtılacaktır.")
        } else {
            shouldWarnOnPost = true
        }
    }
}
