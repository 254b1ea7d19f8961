/*
 * Shows the result of an ID document check and sends the user on to the next step. onCreateView
 * builds the exit dialog, inflates the binding and gets a view model scoped to this fragment.
 * onViewCreated then wires the click handlers and fills the icon, texts and button for either
 * success or failure. Continue reports the result to the host activity's API, back pops the
 * navigation stack or leaves the activity, and the chat icon opens a web page.
 */
package app.idverify

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.binding.IdDocResultFragmentBinding
import device.DevicePropertyCheckViewModel
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.CustomBottomSheetDialog
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.htmlToString
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import com.torletor.idverify.models.IDVerifyState
import notification.AesDecryptor

/**
 * success picks the shown outcome and which verification state Continue confirms. It is kept in the
 * arguments, so the fragment the system re-creates (with the no-argument constructor) keeps it.
 */
class IdVerifyResultFragment() : BaseFragment() {
    constructor(success: Boolean) : this() { arguments = Bundle().apply { putBoolean("success", success) } }
    /**
     * Reading this before any arguments are set throws IllegalStateException. A bundle without the
     * key yields false, so the failure screen is shown.
     */
    private val success get() = requireArguments().getBoolean("success")
    private lateinit var devicePropertyViewModel: DevicePropertyCheckViewModel
    private lateinit var binding: IdDocResultFragmentBinding
    /**
     * This is only assigned in setupExitDialog, so using it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customExitDialog: CustomBottomSheetDialog

    private fun setupExitDialog() {
        // The positive button leaves self-service through the host activity's API and restarts at
        // login. The negative button only dismisses the dialog.
        customExitDialog =
            CustomBottomSheetDialog(requireContext(), object : CustomBottomSheetDialog.SelectListener {
                override fun onPositiveClicked() {

                    trackScreenEvent(this@IdVerifyResultFragment.javaClass.simpleName, "jjdtgw")
                    (requireActivity() as EvvotraActivity).evvoTraApi.exitSelfService()
                    val intent = Intent(requireContext(), LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // CLEAR_TASK together with NEW_TASK empties the current task, so login becomes
                    // its only activity. NEW_TASK is also needed because the intent is started
                    // from the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    // The application context is captured now, so the delayed start, posted 500 ms
                    // later on the main looper, never calls requireContext when the fragment may
                    // already be detached.
                    val appContext = requireContext().applicationContext
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        appContext.startActivity(intent)
                    }, 500)

                }

                override fun onNegativeClicked() {
                    customExitDialog.dismiss()
                }
            })
    }

    private fun handleBackClick(binding: IdDocResultFragmentBinding, it: View) {
        if (Helper.deeplinkAction) {
            // The deep-link flag is cleared first, so only this one back press goes to login and
            // finishes the activity.
            Helper.deeplinkAction = false
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finish()
        } else {
            // If there is no NavController, or nothing is left to pop, the activity is finished
            // instead.
            val controller = findNavController(this)
            if (controller != null) {
                    val popped = controller.popBackStack()
                    if (!popped) {
                        requireActivity().finish()
                    }
            } else {
                requireActivity().finish()
            }
        }
    }
    private fun handleLogoutClick(it: View) {
        startActivity(Intent(activity, LogoutActivity::class.java))
    }

    /**
     * Builds the chat page URL from two values decrypted from a raw resource on each call, plus
     * the device model and OS release. It then opens the URL in the web activity with an empty
     * title and pdfUrl set to false.
     */
    private fun openWebView(it: View) {
        val deviceModel = android.os.Build.MODEL
        val deviceVersion = android.os.Build.VERSION.RELEASE

        val url = "https://public.jetlink.io/Home/MobilSDK?" +
                "appId=${
                    AesDecryptor.getInstance().decrypt("TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK",
                        resources.openRawResource(R.raw.master_list)
                    )
                }&appKey=${
                    AesDecryptor.getInstance().decrypt("fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R",
                        resources.openRawResource(R.raw.master_list)
                    )
                }&mobileSDKType=android&mobileDeviceName=$deviceModel&mobileDeviceOS=$deviceVersion"

        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", "")
        intent.putExtra("pdfUrl", false)
        startActivity(intent)
    }

    private fun handleContinueClick(binding: IdDocResultFragmentBinding, it: View) {
        if (success) {
            // The device and user ids in this event are sent only after being passed through
            // AESHelper.encrypt.
            FirebaseEvent.getInstance().eventSend("id_authentication_success") {
                param("button_name", "Devam Et")
                param("steps", "Step 4")
                param("cd_screen_class", "Kimlik Doğrulama")
                param("cd_screen_name", "Kimlik Doğrulama Başarılı")
                param("cd_device_id", AESHelper.encrypt(context.getStringOrEmpty("android_id")))
                param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                param("user_id", AESHelper.encrypt(Helper.tcNo))
            }
            trackScreenEvent(binding.javaClass.simpleName, "9gpsnt")
            (requireActivity() as EvvotraActivity).evvoTraApi.confirmVerification(IDVerifyState.IDDOC_VERIFIED)
        } else {
            trackScreenEvent(binding.javaClass.simpleName, "jdrxar")
            (requireActivity() as EvvotraActivity).evvoTraApi.confirmVerification(IDVerifyState.ID_RETRY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog is rebuilt each time the view is created, so its listener refers to the
        // current fragment and context.
        setupExitDialog()
        binding = IdDocResultFragmentBinding.inflate(layoutInflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes for as long as the fragment is.
        devicePropertyViewModel = ViewModelProvider(this)[DevicePropertyCheckViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { handleBackClick(binding, it) }
        binding.ivLogout.setOnClickListener { handleLogoutClick(it) }
        binding.ivChatbot.setOnClickListener { openWebView(it) }
        if (success) {
            binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.blue_tick_logo))
            binding.infoTitle.text = getString(R.string.ocr_successful)
            if (devicePropertyViewModel.checkDeviceProperty(requireContext())) {
                binding.infoText.htmlToString(getString(R.string.ocr_id_successful))
            } else {
                binding.infoText.htmlToString(getString(R.string.ocr_id_successful))
            }
            binding.btnContinue.text = getString(R.string.continuee)
        } else {
            binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.orange_cross_logo))
            binding.infoTitle.text = getString(R.string.ocr_read_failed)
            binding.infoText.htmlToString(getString(R.string.ocr_retry_info))
            binding.btnContinue.text = getString(R.string.try_again)
        }
        // Continue reads success again when clicked, so it always agrees with what was shown
        // above.
        binding.btnContinue.setOnClickListener { handleContinueClick(binding, it) }
    }

    // Returns null instead of throwing when the fragment has no NavController
    fun findNavController(fragment: Fragment): NavController? {
        // runCatching catches the IllegalStateException that findNavController throws when the
        // fragment is not inside a navigation host.
        return runCatching { fragment.findNavController() }.getOrNull()
    }
}
