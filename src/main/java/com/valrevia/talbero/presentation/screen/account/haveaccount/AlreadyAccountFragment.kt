/*
 * Shows the screen for a user who already has an account, with two buttons that each log an
 * analytics event and then act. "Continue" moves to the login choice screen, and "start" tries to
 * phone the call center. Both events carry the same screen fields plus the encrypted device id and
 * the encrypted `Helper.tcNo`, so that value is read at the moment of each tap. Back presses are
 * taken over for as long as this view's lifecycle lasts.
 */
package com.valrevia.talbero.presentation.screen.account.haveaccount

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.binding.AlreadyAccountBinding
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.talbero.hizlihesap.R

class AlreadyAccountFragment : BaseFragment() {
    /**
     * Set in onCreateView and read only from onViewCreated onward. Reading it before the view
     * exists throws.
     */
    private lateinit var binding: AlreadyAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlreadyAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.continueButton.setOnClickListener {
            // Only button_name differs between the two events: "Giriş Yap" here and "Ara" for the
            // call button.
            FirebaseEvent.getInstance().eventSend(
                eventType = "existing_account",
                params = {
                    putString("button_name", "Giriş Yap")
                    putString("cd_screen_class", "Hesap Aç")
                    putString("cd_screen_name", "Hesap Aç Kayıtlı Hesap")
                    putString("cd_device_id", AESHelper.encrypt(context.getStringOrEmpty("android_id")))
                    putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                    putString("user_id", AESHelper.encrypt(Helper.tcNo))
                }
            )
            // Runs after the event is queued, so the event is logged even if the navigation is
            // skipped.
            NavigationUtils.navigateSafe(findNavController(), R.id.action_alreadyAccountFragment_to_loginChooseFragment)
        }
        binding.startButton.setOnClickListener {
            FirebaseEvent.getInstance().eventSend(
                eventType = "existing_account",
                params = {
                    putString("button_name", "Ara")
                    putString("cd_screen_class", "Hesap Aç")
                    putString("cd_screen_name", "Hesap Aç Kayıtlı Hesap")
                    putString("cd_device_id", AESHelper.encrypt(context.getStringOrEmpty("android_id")))
                    putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                    putString("user_id", AESHelper.encrypt(Helper.tcNo))

                }
            )
            callCallCenter()
        }

        // Back goes to the login choice screen when nothing can be popped, so the user does not
        // leave the flow. With no NavController found, the activity finishes.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Stack'ten geri dönülemiyorsa giriş seçim ekranına git
                    findNavControllerOrNull()?.let { controller ->
                        if (!controller.popBackStack()) {
                            // Reached when popBackStack returns false, meaning nothing below this
                            // screen could be popped.
                            NavigationUtils.navigateSafe(findNavController(), R.id.action_alreadyAccountFragment_to_loginChooseFragment)
                        }
                    } ?: requireActivity().finish()
                }
            }
        )
    }

    private fun callCallCenter() {
        // Spaces are removed so the tel: URI holds the number only, e.g. "444 12 34" becomes
        // "44412 34" with no spaces, "4441234".
        val contactPhone = getString(R.string.call_center_phone).replace(" ","")

        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$contactPhone"))
        // Without CALL_PHONE this tap only asks for the permission with request code 1. No call is
        // placed, so a later tap is needed once permission is granted.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.CALL_PHONE),
                1
            )
        } else {
            // A SecurityException, for example from permission being revoked meanwhile, is only
            // printed, and the user sees nothing.
            try {
                startActivity(intent)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * runCatching turns the exception findNavController throws, when this fragment has no
     * NavController, into null. The back handler then finishes the activity.
     */
    fun Fragment.findNavControllerOrNull(): NavController? = runCatching {
        findNavController()
    }.getOrNull()
}
