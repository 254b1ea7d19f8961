/*
 * Shows the introductory step before face verification and routes its header and button taps. Back
 * either returns to login when a deep link flag is set or pops the navigation stack. The chatbot
 * icon decrypts two values from a raw resource into the query of a web page. The verify button
 * logs analytics and then hands off to the host activity's API. The host must be an
 * EvvotraActivity, because both face detection and the exit dialog's confirm path cast to it.
 */
package com.valrevia.talbero.presentation.screen.beforelogin.faceinfo

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.FaceInfoBinding
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.CustomBottomSheetDialog
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import notification.AesDecryptor

class FaceInfoFragment : BaseFragment() {

    /**
     * Set in onCreateView and read by the click handlers; reading it before the view is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FaceInfoBinding

    /**
     * Built in onViewCreated by setupExitDialog; its ExitListener dismisses it on the negative
     * choice.
     */
    lateinit var customExitDialogNfcIntroScreen: CustomBottomSheetDialog

    private fun setupExitDialog() {
        customExitDialogNfcIntroScreen = CustomBottomSheetDialog(requireContext(), ExitListener())
    }

    /**
     * Helper.deeplinkAction is shared state: when it is set, back resets the flag and replaces
     * this activity with LoginActivity instead of walking the navigation stack.
     */
    private fun onBackClick(view: View?) {
        if (Helper.deeplinkAction) {
            Helper.deeplinkAction = false
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        } else {
            if (!findNavController().popBackStack()) {
                requireActivity().finish() // Stack boşsa Activity'yi kapat
            }
        }
    }

    private fun onLogoutClick(view: View?) {
        val intent = Intent(activity, LogoutActivity::class.java)
        startActivity(intent)
    }

    /**
     * Builds a query URL for WebViewActivity from the device model, the OS release and two values
     * decrypted with AesDecryptor.
     */
    private fun onWebViewClick(view: View?) {
        val intent = Intent(activity, WebViewActivity::class.java)

        // Model bilgisi almak için Build.MODEL kullanabilirsiniz
        val modelType = android.os.Build.MODEL

        // Android versiyon bilgisi
        val androidVersion = android.os.Build.VERSION.RELEASE

        // Each decrypt call opens R.raw.master_list again, so each call reads its own stream from
        // the start instead of one that is already consumed.
        var appKey = resources.openRawResource(R.raw.master_list)
        val decryptedAppKeyForAnalytics = AesDecryptor.getInstance().decrypt("TXMVrEW+QNZ4vfCkvmhhlZwONr8AMSwKTHc7Ou9YzaQlcUqi1vvRdaVJjkF6FqOP", appKey)

        var appToken = resources.openRawResource(R.raw.master_list)
        val decryptedAppTokenForAnalytics = AesDecryptor.getInstance().decrypt("fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R", appToken)

        val urlData = "https://public.jetlink.io/Home/MobilSDK?appId=" + decryptedAppKeyForAnalytics + "&appKey=" + decryptedAppTokenForAnalytics + "&mobileSDKType=android&mobileDeviceName=" + modelType + "&mobileDeviceOS=" + androidVersion
        // The extras are passed under the keys "url", "title" and "pdfUrl", so the receiving
        // activity must read those same keys.
        intent.putExtra("url", urlData)
        intent.putExtra("title", "")
        intent.putExtra("pdfUrl", false)
        startActivity(intent)
    }

    /**
     * The screen event and the Firebase event are both sent before face detection starts, so a tap
     * is logged even if startFaceDetect fails. The device id and Helper.tcNo go through
     * AESHelper.encrypt, and cd_user_id and user_id get the same encrypted value.
     */
    private fun onStartFaceDetectClick(view: View?) {
        trackScreenEvent(binding.javaClass.simpleName, "mwwgaa")
        FirebaseEvent.getInstance().eventSend("face_verification_start") {
            param("button_name", "Devam Et")
            param("steps", "Step 1")
            param("cd_screen_class", "Yüz Tanıma")
            param("cd_screen_name", "Yüz Tanıma Başlangıç")
            param(
                "cd_device_id",
                AESHelper.encrypt(context.getStringOrEmpty("android_id"))
            )
            param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            param("user_id", AESHelper.encrypt(Helper.tcNo))
        }
        (requireActivity() as EvvotraActivity).evvoTraApi.startFaceDetect()
    }

    /**
     * Inflates with the fragment's own layoutInflater rather than the inflater argument;
     * attachToParent is false because the fragment manager adds the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FaceInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is created before any listener is set, so it exists before the first tap can
        // arrive.
        setupExitDialog()

        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivLogout.setOnClickListener { onLogoutClick(it) }
        binding.ivChatbot.setOnClickListener { onWebViewClick(it) }
        binding.btnVerify.setOnClickListener { onStartFaceDetectClick(it) }
    }

    /**
     * Callback for the exit bottom sheet; confirming leaves the self-service flow and restarts at
     * login.
     */
    private inner class ExitListener : CustomBottomSheetDialog.SelectListener {
        override fun onPositiveClicked() {
            trackScreenEvent(ExitListener::class.java.getSimpleName(), "pqe4tk")
            (requireActivity() as EvvotraActivity).evvoTraApi.exitSelfService()

            // CLEAR_TASK together with NEW_TASK discards the current task, so LoginActivity
            // becomes its only activity; NEW_TASK is also required because the start comes from
            // the application context.
            val intent = Intent(requireContext(), LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The application context is captured now because the fragment may be detached after
            // the 500 ms delay, and requireContext would then throw IllegalStateException.
            val appContext = requireContext().applicationContext
            Handler(Looper.getMainLooper()).postDelayed({ appContext.startActivity(intent) }, 500)
        }

        override fun onNegativeClicked() {
            // Only closes the sheet; the user stays on this screen.
            customExitDialogNfcIntroScreen.dismiss()
        }
    }
}
