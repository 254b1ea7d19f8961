/*
 * Shows the result of the face-verification step and lets the user move on from it. onCreateView
 * reads the shared Helper.faceDetectResult flag to choose the icon, title and text. It also builds
 * the exit bottom sheet, wires the four buttons and starts observing the view model. Tapping
 * continue either restarts an ongoing video chat or asks the view model for work times. The
 * workTimes and error observers then start the call, show a message or report the failure.
 */
package app.faceverify

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.FaceDetectionResultBinding
import app.dialog.BaseFragment
import app.onboarding.OnboardingViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.CustomBottomSheetDialog
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.getWorkTimes.GetWorkTimesRequest
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import com.torletor.idverify.models.VSession
import notification.AesDecryptor

class FaceVerifyResultFragment : BaseFragment() {
    private lateinit var binding: FaceDetectionResultBinding
    private lateinit var viewModel: OnboardingViewModel
    /**
     * Built by showExitDialog3. Its positive action leaves self-service and returns to login; its
     * negative action only dismisses it.
     */
    lateinit var customExitDialogNfcResultScreen: CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FaceDetectionResultBinding.inflate(layoutInflater)
        // Scoped to this fragment, so each new instance of the fragment gets its own
        // OnboardingViewModel and its own LiveData.
        viewModel = ViewModelProvider(this)[OnboardingViewModel::class.java]

        // True shows the success icon and texts, false shows the retry icon and texts. Each branch
        // sends its own screen-tracking code.
        if (Helper.faceDetectResult) {
            trackScreenEvent(FaceVerifyResultFragment::class.java.simpleName, "o8zgmf")
            binding.faceStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.face_detect_succes
                )
            )
            binding.faceInfo.text = "Yatırım temsilciniz ile yapacağınız görüşmeye hazır olduğunuzda “Devam Et” butonuna basabilirsiniz. Görüşmenin aydınlık bir ortamda ve yalnız olarak gerçekleştirilmesi gerekmektedir."
            binding.faceTitle.text = "Yüz Tanıma Süreci Tamamlandı"
        } else {
            trackScreenEvent(FaceVerifyResultFragment::class.java.simpleName, "zf44u2")
            binding.faceStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.face_detect_error
                )
            )
            binding.faceInfo.text =
                "Aydınlık bir ortamda tekrar denemek için devam et butonuna basarak sürece devam edebilirsiniz."
            binding.faceTitle.text = "Tekrar Deneyin"
        }

        // Assigns the lateinit dialog field here, so onNegativeClicked can read it without
        // failing.
        showExitDialog3()

        binding.continueButton.setOnClickListener { onVideoCallClicked(it) }
        binding.backIcon.setOnClickListener { onBackClicked(it) }
        // The logout icon opens the exit dialog through onContinueClicked, not the continue flow.
        binding.logoutIcon.setOnClickListener { onContinueClicked(it) }
        binding.chatbotIcon.setOnClickListener { openWebView(it) }
        observeViewModel()

        return binding.root
    }

    private fun onVideoCallClicked(view: View) {
        // For example, a true result sends "face_verification_success" with steps "Step 2"; a
        // false result sends "face_verification_fail" with steps "Fail".
        var firebaseEvent = if (Helper.faceDetectResult) {
            "face_verification_success"
        } else {
            "face_verification_fail"
        }
        FirebaseEvent.getInstance().eventSend(firebaseEvent) {
            putString("button_name", "Devam Et")
            putString("steps", if (Helper.faceDetectResult) "Step 2" else "Fail")
            putString("cd_screen_class", "Yüz Tanıma")
            putString("cd_screen_name", if (Helper.faceDetectResult) "Yüz Tanıma Başarılı" else "Yüz Tanıma Başarısız")
            // The device and user identifiers go through AESHelper.encrypt before they are
            // attached to the event.
            putString("cd_device_id", AESHelper.encrypt(context.getStringOrEmpty("android_id")))
            putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            putString("user_id", AESHelper.encrypt(Helper.tcNo))
        }
        // An active video-call session is restarted directly. Otherwise the reply to the
        // work-times request arrives later in the workTimes observer.
        if (VSession.getInstance().isVideoCall) {
            trackScreenEvent(this.javaClass.simpleName, "gpyhqr")
            (requireActivity() as EvvotraActivity).evvoTraApi.restartVideoChat()
        } else {
            viewModel.fetchWorkTimes(GetWorkTimesRequest(""))
        }

    }

    private fun showExitDialog3() {
        customExitDialogNfcResultScreen =
            CustomBottomSheetDialog(requireContext(), object : CustomBottomSheetDialog.SelectListener {
                override fun onPositiveClicked() {
                    trackScreenEvent(this@FaceVerifyResultFragment.javaClass.simpleName, "kc2jwr")
                    (requireActivity() as EvvotraActivity).evvoTraApi.exitSelfService()
                    // CLEAR_TASK together with NEW_TASK starts login in a fresh task with the
                    // existing activities removed. NEW_TASK is also what allows starting it from
                    // the application context.
                    val activity = Intent(requireContext(), LoginActivity::class.java)
                    activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The application context is captured before the 500 ms delay, so the delayed
                    // start does not call requireContext on a fragment that may be detached by
                    // then.
                    val appContext = requireContext().applicationContext
                    Handler(Looper.getMainLooper()).postDelayed({
                        appContext.startActivity(activity)
                    }, 500)
                }

                override fun onNegativeClicked() {
                    customExitDialogNfcResultScreen.dismiss()
                }
            })
    }

    private fun onBackClicked(it: View) {
        // The deeplink flag is cleared before going to login, so a later back press takes the
        // normal back-stack path.
        if(Helper.deeplinkAction){
            Helper.deeplinkAction = false
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finish()
        }
        else {
            // popBackStack returns false when there is nothing to pop, and the hosting activity is
            // then finished instead.
            val isPopSucceeded = findNavController().popBackStack()
            if (!isPopSucceeded) {
                requireActivity().finish()
            }
        }
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop receiving updates once the
        // fragment's view is destroyed.
        viewModel.workTimes.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // Inside working hours it starts the video chat, starts the call and shows the
                // support-call UI. Outside working hours it shows the message returned by the
                // server.
                if (it.data.isWorkTime) {
                    (requireActivity() as EvvotraActivity).evvoTraApi.startVideoChat()
                    (requireActivity() as EvvotraActivity).evvoTraApi.startCall()
                    (requireActivity() as EvvotraActivity).showSupportCall()
                } else {
                    showMessageDialog(it.data.message)
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.processfail),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // Only a non-empty error is handled. The progress dialog is hidden first, then "401"
            // opens the unauthorized dialog and any other value opens the generic error dialog.
            if (it.toString().isNotEmpty()) {
                hideProgressDialog()
                if (it.equals("401")) {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(it, "")
                }
            }

        }
    }

    private fun onContinueClicked(it: View) {
        showExitDialog()
    }

    private fun openWebView(it: View) {

        // Holds Build.MODEL and is sent as the device name in the URL.
        val manufacturer = android.os.Build.MODEL
        val osVersion: String = Build.VERSION.RELEASE
        val aesDecryptor = AesDecryptor.getInstance()
        // The same raw resource is opened again for each decrypt call, so each call gets its own
        // fresh stream.
        val inputStream = resources.openRawResource(com.talbero.hizlihesap.R.raw.master_list)
        val decryptedAppId = aesDecryptor.decrypt("TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK", inputStream)
        val inputStream2 = resources.openRawResource(com.talbero.hizlihesap.R.raw.master_list)
        val decryptedAppKey = AesDecryptor.getInstance().decrypt("fVLgfYoGnXiqngLjX/ybiCG1HvXSZAG3tqzk5dJr6quSacrgQpqCmo0e31H8fw9I", inputStream2)
        // The two decrypted values are combined with the device model and OS release into the
        // query string of the chat page loaded by WebViewActivity.
        val url = "https://public.jetlink.io/Home/MobilSDK?appId=$decryptedAppId&appKey=$decryptedAppKey&mobileSDKType=android&mobileDeviceName=$manufacturer&mobileDeviceOS=$osVersion"
        val webViewIntent = Intent(activity, WebViewActivity::class.java)
        webViewIntent.putExtra("url", url)
        webViewIntent.putExtra("title", "")
        webViewIntent.putExtra("pdfUrl", false)
        startActivity(webViewIntent)
    }

    /**
     * Only calls super; all view setup happens in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
