/*
 * Offers a way to resume an interrupted account-opening flow from a screen name passed in
 * navigation arguments. That name is stored in nextMenu and in Helper.nextScreen. The continue
 * button logs a Dengage device event and a Firebase event, then opens KycResultActivity for two
 * ID-card screen names or DontHaveAccountActivity for any other name, passing the name as
 * "nextMenu". The restart button logs the same events with a different label, sets
 * Helper.startOver and opens DontHaveAccountActivity at "PersonelScreen". Both buttons finish the
 * host activity, and Back pops the navigation stack or finishes it.
 */
package com.valrevia.talbero.presentation.screen.beforelogin.continuesteps

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ContinueStepsFragmentBinding
import app.dialog.BaseFragment
import app.navargs.ContinueStepsFragmentArgs
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.DengageTableNames
import com.valrevia.talbero.helpers.DengageUtils
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import com.valrevia.talbero.presentation.screen.kyc.KycResultActivity

class ContinueStepsFragment : BaseFragment() {
    private lateinit var binding: ContinueStepsFragmentBinding

    /**
     * Empty until onViewCreated fills it from navArgs; openNextScreen reads it.
     */
    private var nextMenu = ""

    private val navArgs: ContinueStepsFragmentArgs by navArgs()

    /**
     * Assigned only in openNextScreen; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intent: Intent


    private fun onContinueClicked(view: View) {
        // Both buttons send the same Firebase event name and differ only in the Dengage action
        // string and the button_name parameter.
        DengageUtils.getInstance().sendDeviceEvent(DengageTableNames.gy_mobil_30, "account_process_interaction_continue")
        FirebaseEvent.getInstance().eventSend("account_process_interaction") {
            param("button_name", "Kaldığım Yerden Devam Et")
            param("cd_screen_class", "Hesap Aç")
            param("cd_screen_name","Kaldığım Yerden Devam Et")
            // The Android ID and Helper.tcNo are passed through AESHelper.encrypt before being
            // attached as event parameters.
            param("cd_device_id",  AESHelper.encrypt(getStringOrEmpty(context, Settings.Secure.ANDROID_ID)))
            param("cd_user_id",  AESHelper.encrypt(Helper.tcNo))
            param("user_id",  AESHelper.encrypt(Helper.tcNo))
        }
        // The events are queued before navigating, because the host activity is finished in
        // openNextScreen.
        openNextScreen()
    }


    private fun onRestartClicked(view: View) {
        DengageUtils.getInstance().sendDeviceEvent(DengageTableNames.gy_mobil_30, "account_process_interaction_restart")

        FirebaseEvent.getInstance().eventSend("account_process_interaction") {
            param("button_name", "Süreci Baştan Başlat")
            param("cd_screen_class", "Hesap Aç")
            param("cd_screen_name","Kaldığım Yerden Devam Et")
            param("cd_device_id",  AESHelper.encrypt(getStringOrEmpty(context, Settings.Secure.ANDROID_ID)))
            param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            param("user_id",  AESHelper.encrypt(Helper.tcNo))
        }
        val intent = Intent(
            requireActivity(), DontHaveAccountActivity::class.java
        )

        intent.putExtra("nextMenu", "PersonelScreen")
        // The startOver flag is set before the new activity starts, so that activity can read it
        // when it is created.
        Helper.startOver = true
        startActivity(intent)
        requireActivity().finish()
    }

    private fun openNextScreen() {
        // Only these two screen names go to the KYC result flow; every other value, including an
        // empty one, goes to DontHaveAccountActivity.
        if (nextMenu == "NewIDCardDocumentScreen" || nextMenu == "NewIDCardContractListScreen") {
            intent = Intent(
                requireActivity(), KycResultActivity::class.java
            )

        } else {
            intent = Intent(
                requireActivity(), DontHaveAccountActivity::class.java
            )
        }

        intent.putExtra("nextMenu", nextMenu)
        startActivity(intent)
        requireActivity().finish()


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ContinueStepsFragmentBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If screenName is null, Kotlin's toString yields the text "null", which openNextScreen
        // routes to DontHaveAccountActivity.
        nextMenu = navArgs.screenName.toString()
        Helper.nextScreen = nextMenu

        binding.continueButton.setOnClickListener {
            onContinueClicked(it)
        }
        binding.startButton.setOnClickListener {
            onRestartClicked(it)
        }


        // The callback is bound to viewLifecycleOwner, so it is removed with the view;
        // popBackStack returns false when there is no earlier destination, and then the activity
        // is finished instead.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        })
    }
}
