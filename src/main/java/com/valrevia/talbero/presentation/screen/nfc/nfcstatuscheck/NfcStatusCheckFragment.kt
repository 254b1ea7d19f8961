/*
 * Handles the screen for a device whose NFC feature was not found, offering logout, a web page,
 * and continuing with another document flow. onCreateView only inflates the binding and gets a
 * fragment-scoped DevicePropertyCheckViewModel. onViewCreated then builds the exit dialog and
 * attaches the three click listeners, so the view exists before any listener is set. Continuing
 * first records a Firebase event with encrypted identifiers, then navigates by a graph action to
 * the old ID document list.
 */
package com.valrevia.talbero.presentation.screen.nfc.nfcstatuscheck

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.NfcStatusCheckFragmentBinding
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.CustomBottomSheetDialog
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import notification.AesDecryptor
import device.DevicePropertyCheckViewModel
import analytics.AnalyticsAction

class NfcStatusCheckFragment : BaseFragment() {

    private lateinit var binding: NfcStatusCheckFragmentBinding
    private lateinit var viewModel: DevicePropertyCheckViewModel
    /**
     * Rebuilt each time onViewCreated runs, so a recreated view gets a fresh dialog instance.
     */
    lateinit var customExitDialog: CustomBottomSheetDialog

    private fun initExitDialog() {
        customExitDialog = CustomBottomSheetDialog(
            requireContext(), object : CustomBottomSheetDialog.SelectListener {

                override fun onPositiveClicked() {
                    // Logs the back-to-login action key before the session is left.
                    trackScreenEvent(this@NfcStatusCheckFragment.javaClass.simpleName, AnalyticsAction.ACTION_BACK_NFC_STATUS_SCREEN_TO_LOGIN_SCREEN.key)
                    val activity = requireActivity() as EvvotraActivity
                    activity.evvoTraApi.exitSelfService()

                    val intent = Intent(requireContext(), LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    // Runs the same exit sequence as the NFC error screen: self-service ends at
                    // once, and LoginActivity starts 500 ms later as root of a cleared task using
                    // the activity captured above.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.startActivity(intent)
                    }, 500)

                }

                override fun onNegativeClicked() {
                    customExitDialog.dismiss()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = NfcStatusCheckFragmentBinding.inflate(layoutInflater, container, false)
        viewModel = ViewModelProvider(this).get(DevicePropertyCheckViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here, once the fragment is attached and requireContext is valid.
        initExitDialog()

        binding.logoutIcon.setOnClickListener {
            onLogoutClicked(this, it)
        }

        binding.chatbotIcon.setOnClickListener {
            onOpenWebViewClicked(this, it)
        }

        binding.continueButton.setOnClickListener {
            onNfcFeatureFailClicked(this, it)
        }
    }

    private fun onLogoutClicked(fragment: NfcStatusCheckFragment, it: View) {
        // Opens LogoutActivity on top of the current one; nothing here finishes the host or clears
        // the task.
        val intent = Intent(fragment.activity, LogoutActivity::class.java)
        fragment.startActivity(intent)
    }

    private fun onOpenWebViewClicked(fragment: NfcStatusCheckFragment, it: View) {
        val PhoneModel = android.os.Build.MODEL
        val osVersion = android.os.Build.VERSION.RELEASE

        // Each decrypt call opens a fresh stream on the raw master_list resource and passes it
        // with a fixed encrypted string; the two results become appId and appKey.
        val appId = AesDecryptor.getInstance().decrypt(
            "TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK",
            fragment.resources.openRawResource(R.raw.master_list)
        )
        val appKey = AesDecryptor.getInstance().decrypt(
            "fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R",
            fragment.resources.openRawResource(R.raw.master_list)
        )

        // The query string carries the two decrypted values, the device model from Build.MODEL and
        // the OS release from Build.VERSION.RELEASE.
        val url =
            "https://public.jetlink.io/Home/MobilSDK?appId=$appId&appKey=$appKey&mobileSDKType=android&mobileDeviceName=$PhoneModel&mobileDeviceOS=$osVersion"
        val intent = Intent(fragment.activity, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", "")
        intent.putExtra("pdfUrl", false)
        fragment.startActivity(intent)
    }

    private fun onNfcFeatureFailClicked(fragment: NfcStatusCheckFragment, it: View) {
        // Firebase Event
        FirebaseEvent.getInstance().eventSend("nfc_feature_fail") {
            putString("button_name", "Devam Et")
            putString("cd_screen_class", "NFC Özelliği")
            putString("cd_screen_name", "NFC Özelliği Bulunamadı")
            // The device id and Helper.tcNo are encrypted with AESHelper before sending; the
            // encrypted tcNo goes under both cd_user_id and user_id.
            putString(
                "cd_device_id",
                AESHelper.encrypt(fragment.context.getStringOrEmpty("android_id"))
            )
            putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            putString("user_id", AESHelper.encrypt(Helper.tcNo))
        }

        // The event is sent before leaving the screen; findNavController throws
        // IllegalStateException if this fragment is not inside a nav host.
        NavigationUtils.navigateSafe(
            fragment.findNavController(),
            R.id.action_nfcStatusCheckFragment_to_oldIdDocDocumentListFragment
        )
    }

}
