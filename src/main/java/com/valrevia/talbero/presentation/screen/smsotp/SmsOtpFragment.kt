/*
 * Runs the SMS one-time-code step of the login flow. It collects a six-digit code in six fields,
 * sends it for verification, and routes to whatever next step the server names. The phone number
 * and otp id arrive as navigation arguments. After a successful verify, the access token and
 * reference id go into the shared Helper state, and the user moves to another destination in this
 * graph or to a new activity that finishes this one. A user-consent SMS receiver, alive from
 * onViewCreated to onDestroyView, can fill the fields from an incoming message. A three-minute
 * CountDownTimer gates resend, and the button's isCheckable flag records whether resend is active.
 */
package com.valrevia.talbero.presentation.screen.smsotp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.DengageTableNames
import com.valrevia.talbero.helpers.DengageUtils
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.helpers.MetaAnalyticsHelper
import com.valrevia.talbero.helpers.NextMenu
import com.valrevia.talbero.helpers.NextMenuObj
import com.valrevia.talbero.helpers.SmsOtpController
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.htmlToString
import com.valrevia.talbero.model.EmptyResponse
import com.valrevia.talbero.model.SetPermissionModel
import com.valrevia.talbero.model.login.LoginRequest
import com.valrevia.talbero.model.login.LoginResponse
import com.valrevia.talbero.model.login.VerifyOtpRequest
import com.valrevia.talbero.model.login.VerifyOtpResponse
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import com.valrevia.talbero.presentation.screen.kyc.KycResultActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.perf.FirebasePerformance

import app.dialog.BaseFragment
import app.binding.DevicePropertyCheckFragmentBinding
import app.binding.SmsOtpFragmentBinding
import device.DevicePropertyCheckViewModel
import presentation.LoginViewModel
import notification.AesDecryptor
import app.login.otp.OtpViewModel
import app.login.otp.SmsOtpFragmentArgs
import analytics.AnalyticsAction

class SmsOtpFragment : BaseFragment() {
    private lateinit var devicePropertyViewModel: DevicePropertyCheckViewModel
    private lateinit var viewModel: OtpViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var binding: SmsOtpFragmentBinding
    /**
     * True from onPause until onResume or onStart. While set, timer ticks skip UI updates and a
     * finished countdown defers enabling resend.
     */
    private var isPaused = false
    /**
     * Set when the countdown finished while paused. onStart consumes it by enabling resend, and
     * startResendTimer clears it on every restart.
     */
    private var resendPending = false
    /**
     * One timer object, created in startCountdownTimer, is restarted for each resend rather than
     * recreated.
     */
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var checkBinding: DevicePropertyCheckFragmentBinding
    private val args : SmsOtpFragmentArgs by navArgs()
    /**
     * Assigned only when the phoneNumber argument is non-empty; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mobilePhoneNumber: String
    /**
     * Set from args and replaced by handleLoginResponse after a resend. Verification itself reads
     * Helper.otpId, which handleLoginResponse updates alongside.
     */
    private lateinit var otpId:String
    private var rememberMe: Boolean = false
    /**
     * Passed unchanged to saveRememberMe after a successful verification.
     */
    private var extraParam = ""

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SmsOtpFragmentBinding.inflate(inflater, container, false)
        // Inflated without a parent; showConnectionError writes its error texts into this binding.
        checkBinding = DevicePropertyCheckFragmentBinding.inflate(layoutInflater, container, false)
        // ViewModelProvider(this) scopes these view models to this fragment, so they survive
        // configuration changes but are not shared with the host activity.
        viewModel = ViewModelProvider(this).get(OtpViewModel::class.java)
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        devicePropertyViewModel = ViewModelProvider(this).get(DevicePropertyCheckViewModel::class.java)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops tick callbacks from touching a binding whose view is gone.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the call is guarded and the failure is only logged.
        try {
            requireContext().unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            Logger.i("SmsOtponDestroyView",e.message.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }
    /**
     * onResume runs after onViewCreated and on every return to the screen. While resend is not
     * enabled, this listener replaces the one onViewCreated installs; the listener that
     * enableResendButton installs is kept.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        // isCheckable serves as the resend-active flag: it stays false until enableResendButton
        // sets it.
        if (!binding.btnResendCode.isCheckable) binding.btnResendCode.setOnClickListener { onResumeResendTapped(it) }
    }
    override fun onStart() {
        super.onStart()
        isPaused = false
        // A countdown that ended while paused is applied here, so the button turns active once the
        // screen is visible again.
        if (resendPending) {
            enableResendButton()
            resendPending = false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports arrival at the OTP screen to Adjust each time the view is created.
        Adjust.trackEvent(
            AdjustEvent(AnalyticsAction.ACTION_LOGIN_SCREEN_TO_SMS_OTP_SCREEN_EVENT_TOKEN.key)
        )

        // Registration here pairs with unregistration in onDestroyView, so the receiver lives as
        // long as the view.
        registerSmsReceiver()
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.ivLogout.setOnClickListener { onLogoutClicked(it) }
        binding.ivChatbot.setOnClickListener { onHelpClicked(it) }

        val otpDigits = arrayListOf(
            binding.editText1,
            binding.editText2,
            binding.editText3,
            binding.editText4,
            binding.editText5,
            binding.editText6
        )

        SmsOtpController(otpDigits)
        // Starts the three-minute window before resend becomes available.
        startCountdownTimer()
        // This listener only restarts the timer; the listener that actually requests a new code is
        // installed by enableResendButton.
        binding.btnResendCode.setOnClickListener { onResendButtonTapped(it) }
        binding.btnVerify.setOnClickListener { onVerifyClicked(it) }
        observeViewModels()

        rememberMe = args.rememberMe


        // The number needs at least ten characters, because the substrings reach index 10 and a
        // shorter value throws StringIndexOutOfBoundsException. For 5001112233 the display form is
        // 0(500) 111 22 33 and the mask stored in Helper is 0500****33.
        if (!args.phoneNumber.isNullOrEmpty()) {
            mobilePhoneNumber = args.phoneNumber.toString()
            val modifiedNumber =  "0(${mobilePhoneNumber.substring(0,3)}) ${mobilePhoneNumber.substring(3,6)} ${mobilePhoneNumber.substring(6,8)} ${mobilePhoneNumber.substring(8,10)}"
            Logger.i("modifiedNumber",modifiedNumber)
            Helper.maskedGsmNumber = "0${mobilePhoneNumber.substring(0,3)}****${mobilePhoneNumber.substring(8,10)}"

            // The display form, not the raw digits, is Base64-encoded and attached to every later
            // Adjust event as the userid partner and callback parameter. Base64.DEFAULT output
            // ends with a newline.
            val base64Encoded = Base64.encodeToString(modifiedNumber.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

            Adjust.addGlobalPartnerParameter("userid", base64Encoded)
            Adjust.addGlobalCallbackParameter("userid", base64Encoded)
            otpId = args.otpId.toString()
        } else {
            // Without a number the screen stays open and only a toast is shown.
            Toast.makeText(
                requireContext(),
                getString(R.string.something_went_wrong), Toast.LENGTH_LONG
            ).show()
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. It pops this
        // graph's back stack and finishes the activity when nothing can be popped or no
        // NavController is reachable.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavControllerOrNull()?.let { nav ->
                    if (!nav.popBackStack()) requireActivity().finish()
                } ?: run {
                    requireActivity().finish()
                }
            }
        })
    }

    private fun onSmsError(e: Exception) {
    }

    /**
     * A single receiver instance, so the same object can be unregistered in onDestroyView.
     */
    private val smsReceiver = SmsReceiver()

    private fun registerSmsReceiver() {
        val client = SmsRetriever.getClient(requireContext())

        // A null sender lets the user-consent API match a code message from any number. Listening
        // begins here, so only messages arriving after this call are offered.
        val task = client.startSmsUserConsent(null)

        task.addOnSuccessListener { }

        task.addOnFailureListener { onSmsError(it) }

        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Before API 33 the four-argument overload is used; from API 33 the export flag is passed
        // explicitly. The receiver must be exported because Google Play services sends the
        // broadcast, and SEND_PERMISSION limits senders to holders of that permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                smsReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        } else {
            requireContext().registerReceiver(
                smsReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        }
    }

    /**
     * Receives the consent broadcast and, on success, launches the system consent prompt. The
     * message the user approves comes back in onActivityResult under
     * devicePropertyViewModel.requestCode.
     */
    private inner class SmsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                @Suppress("DEPRECATION")
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                // Other status codes, such as a timeout, end here without any action.
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    @Suppress("DEPRECATION")
                    val intent1 = extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    if (intent1 != null) {
                        try {
                            // The request code comes from devicePropertyViewModel, and
                            // onActivityResult matches on the same value.
                            startActivityForResult(intent1, devicePropertyViewModel.requestCode)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }

            }
        }
    }

    private fun onLogoutClicked(view: View) {
        // Because of the safe cast, nothing starts when the host is not a LoginActivity.
        val intent = Intent(activity, LogoutActivity::class.java)
        (requireActivity() as? LoginActivity)?.startActivity(intent)
    }
    private fun onBackClicked(view: View) {
        Adjust.trackEvent(
            AdjustEvent(AnalyticsAction.GO_BACK_TO_SMS_EVENT_TOKEN.key)
        )

        // When the deep-link flag is set, it is cleared first so it applies only once.
        // LoginActivity is then started afresh and the current activity finishes instead of
        // popping the graph.
        if (Helper.deeplinkAction) {
            Helper.deeplinkAction = false

            val intent = Intent(requireActivity(), LoginActivity::class.java)
            (requireActivity() as? LoginActivity)?.startActivity(intent)
            requireActivity().finish()

        } else {
            // findNavController throws if no controller is reachable, unlike the
            // findNavControllerOrNull used by the back-press callback.
            val popped = findNavController().popBackStack()
            if (!popped) {
                requireActivity().finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK means the user allowed reading the single message. A refusal or any other
        // request code is ignored.
        if (requestCode == devicePropertyViewModel.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

            if (message != null) {
                // When no six-digit run is found, extractOtpCode returns an empty string and
                // fillOtpFields returns at its size check.
                val url = extractOtpCode(message)
                fillOtpFields(url)
            }
        }
    }

    private fun onHelpClicked(view: View) {
        val model = android.os.Build.MODEL
        val version = android.os.Build.VERSION.RELEASE

        // Both values are decrypted by AesDecryptor from fixed strings, using a stream over the
        // raw resource R.raw.master_list; each call opens a new stream.
        val base64Key = AesDecryptor.getInstance().decrypt("TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK", resources.openRawResource(R.raw.master_list))
        val base64Iv = AesDecryptor.getInstance().decrypt("fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R", resources.openRawResource(R.raw.master_list))

        // The query carries the two decrypted values plus the device model and OS release to the
        // web help page.
        val url = "https://public.jetlink.io/Home/MobilSDK?appId=$base64Key" +
                "&appKey=$base64Iv" +
                "&mobileSDKType=android" +
                "&mobileDeviceName=$model" +
                "&mobileDeviceOS=$version"

        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", "")
        intent.putExtra("pdfUrl", false)
        (requireActivity() as? LoginActivity)?.startActivity(intent)
    }

    /**
     * Only restarts the countdown; no new code is requested here.
     */
    private fun onResendButtonTapped(it: View) {
        startResendTimer()
    }
    /**
     * Fills checkBinding's title, description and icon for a connection problem, then shows the
     * shared error dialog with the connection message.
     */
    private fun showConnectionError() {
        checkBinding.tvBoldErrorTitle.text = getString(R.string.internet_connection_problem_info)
        checkBinding.tvErrorDescription.text = getString(R.string.internet_connection_error_bold)
        checkBinding.tvErrorDescription2.visibility = View.VISIBLE
        checkBinding.ivErrorLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.internet_error))
        showErrorDialog(getString(R.string.internet_connection_problem_info), "")
    }
    private fun ensureInternetConnection(){
        val context = requireContext()
        // When there is no connection, a screen event with a fixed token is tracked under the
        // class name before the error is shown.
        if (!devicePropertyViewModel.isConnected(context)){
            val title = SmsOtpFragment::class.java.simpleName

            trackScreenEvent(title,"2gx3kf")

            showConnectionError()
        }
    }
    private fun onVerifyClicked(view: View) {
        ensureInternetConnection()
        // The connection check is repeated because ensureInternetConnection only reports the
        // problem and does not stop its caller.
        if (!devicePropertyViewModel.isConnected(requireContext())) return
        val digit1 = binding.editText1.text.toString().trim()
        val digit2 = binding.editText2.text.toString().trim()
        val digit3 = binding.editText3.text.toString().trim()
        val digit4 = binding.editText4.text.toString().trim()
        val digit5 = binding.editText5.text.toString().trim()
        val digit6 = binding.editText6.text.toString().trim()
        // Each field is trimmed, so a field holding only whitespace counts as empty. The code is
        // the six values joined in order: fields 1 to 6 holding 1,2,3,4,5,6 give 123456.
        if(digit1.isNotEmpty() && digit2.isNotEmpty() && digit3.isNotEmpty() && digit4.isNotEmpty() && digit5.isNotEmpty() && digit6.isNotEmpty()){
            val otpCode = digit1 + digit2 + digit3 + digit4 + digit5 + digit6
            // Verification uses Helper.otpId, not this fragment's otpId field. With no id the tap
            // does nothing and shows no message.
            if(Helper.otpId.isNullOrEmpty()) return

            // A new performance trace is stored under this key in the shared map and started, and
            // handleVerifyOtpResponse stops it on success. With customTraces null, no trace is
            // recorded.
            Helper.customTraces?.put(
                "hesap_ac_sms_servisi", FirebasePerformance.getInstance().newTrace("hesap_ac_sms_servisi")
            )
            Helper.customTraces?.get("hesap_ac_sms_servisi")?.start()
            DengageUtils.getInstance().sendDeviceEvent(DengageTableNames.gy_mobil_30, "otp_click")
            // The device id and Helper.tcNo are sent encrypted through AESHelper.
            FirebaseEvent.getInstance().eventSend("otp_click") {
                param("button_name", "Onayla")
                param("cd_screen_class", "Hesap Aç")
                param("cd_screen_name", "Otp")
                param("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                param("user_id", AESHelper.encrypt(Helper.tcNo))
            }

            // The result arrives through verifyOtpResponse or errorMessage in observeViewModels,
            // and both paths hide the progress dialog shown next.
            viewModel.verifyOtp(
                verifyOtpRequest = VerifyOtpRequest(
                    otpId = Helper.otpId!!,
                    password = otpCode
                )
            )
            showProgressDialog()
        }else{
            Toast.makeText(requireContext(), "Şifre alanı boş bırakılamaz ", Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeViewModels() {
        // All observers use viewLifecycleOwner, so they detach in onDestroyView and are attached
        // again when onViewCreated runs for a new view.
        viewModel.verifyOtpResponse.observe(viewLifecycleOwner) {
            handleVerifyOtpResponse(it)
        }
        viewModel.emptyResponse.observe(viewLifecycleOwner){
            handleResendResponse(it)
        }
        // loginResult answers the login request sent by onResendClicked and carries the new otp
        // id.
        loginViewModel.loginResult.observe(viewLifecycleOwner) {
            handleLoginResponse(it)
        }
        // A successful document list opens DontHaveAccountActivity on DocumentListScreen when any
        // document types are listed, or on OldIdDocCong when the list is empty; this activity
        // finishes either way.
        viewModel.documentListResponse.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                if (it.documentList.documentTypeList.isNotEmpty()) {
                    hideProgressDialog()
                    val intent = Intent(requireActivity(), DontHaveAccountActivity::class.java).apply {
                        putExtra("nextMenu", "DocumentListScreen")
                    }
                    (requireActivity() as LoginActivity).startActivity(intent)
                    requireActivity().finish()
                } else {
                    hideProgressDialog()
                    val intent = Intent(requireActivity(), DontHaveAccountActivity::class.java).apply {
                        putExtra("nextMenu", "OldIdDocCong")
                    }
                    (requireActivity() as LoginActivity).startActivity(intent)
                    requireActivity().finish()
                }
            } else {
                hideProgressDialog()
                showErrorDialog(it.message, "")
            }
        }

        // An empty message is ignored, and the text 401 opens the unauthorized dialog instead of
        // the generic error.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.toString().isNotEmpty()){
                hideProgressDialog()
                if (it == "401"){
                    showUnauthorizedDialog()
                }else{
                    showErrorDialog(it, "")
                }
            }
        }
    }
    /**
     * On success it stops both traces, records analytics, stores the access token and reference
     * id, saves remember-me data and then routes. On failure it shows the server message and error
     * code.
     */
    private fun handleVerifyOtpResponse(response: VerifyOtpResponse) {
        if (response.isSuccess) {
            hideProgressDialog()
            Helper.customTraces?.get("hesap_ac_giris_akisi")?.stop()
            Helper.customTraces?.get("hesap_ac_sms_servisi")?.stop()

            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(
                    FirebaseAnalytics.Param.SCREEN_NAME, "OtpBasarili")
                param(
                    FirebaseAnalytics.Param.SCREEN_CLASS, "SmsOtpEkrani"
                )}

            Firebase.analytics.setCurrentScreen(requireActivity(),"OtpBasariliEkrani","SmsOTPFrag")

            // The token and reference id go into the shared Helper state for later screens, and
            // the token is also persisted through viewModel.saveAccessToken.
            Helper.accessToken = response.verifyOtpData.accessToken
            Helper.requestStart = true
            Helper.referenceId =  response.verifyOtpData.referenceId
            viewModel.saveAccessToken(response.verifyOtpData.accessToken)
            MetaAnalyticsHelper.getInstance().logCompleteRegistrationEvent(requireContext(), "2")

            // The reference id becomes a global Adjust parameter, attached to every later event
            // alongside the userid set in onViewCreated.
            Adjust.addGlobalPartnerParameter("referenceId", response.verifyOtpData.referenceId.toString())
            Adjust.addGlobalCallbackParameter("referenceId", response.verifyOtpData.referenceId.toString())

            Adjust.trackEvent(
                AdjustEvent("5er0u1")
            )

            // Sends the stored Helper.contactCheck value as the permission setting.
            viewModel.setPermission(SetPermissionModel(Helper.contactCheck))

            // Saves under the dontHaveAccountRememberMe key, using the rememberMe argument, the
            // stored tc and phone numbers, and extraParam.
            saveRememberMe("dontHaveAccountRememberMe", rememberMe, Helper.tcNo.toString(), Helper.telNo.toString() ,extraParam)

            // A pending ContractVerification in NextMenuObj overrides the server's nextMenu.
            // KycResultActivity opens on NewIDCardContractListScreen, and the early return skips
            // the when below.
            if (NextMenuObj.nextMenu == NextMenu.ContractVerification) {
                val intent = Intent(requireActivity(), KycResultActivity::class.java).apply {
                    putExtra("nextMenu", "NewIDCardContractListScreen")
                }
                (requireActivity() as? LoginActivity)?.startActivity(intent)
                requireActivity().finish()
                return
            }

            // Values that open DontHaveAccountActivity finish this activity; the others navigate
            // inside the current graph with the same name as the argument. OnlyKycScreen is passed
            // on as KycWaiting, and any unknown value, including null, lands on PersonelScreen.
            when (response.verifyOtpData.nextMenu) {
                "FinishScreen" -> {
                    val intent = Intent(requireActivity(), DontHaveAccountActivity::class.java).apply {
                        putExtra("nextMenu", "FinishScreen")
                    }
                    (requireActivity() as LoginActivity).startActivity(intent)
                    requireActivity().finish()
                }
                "KycWaiting" -> {
                    val className = SmsOtpFragment::class.java.simpleName
                    // Only this branch tracks a screen event before navigating.
                    trackScreenEvent(className, "kym2mo")

                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("KycWaiting"))
                }
                "PersonelScreen" -> {
                    val intent = Intent(requireActivity(), DontHaveAccountActivity::class.java).apply {
                        putExtra("nextMenu", "PersonelScreen")
                    }
                    (requireActivity() as LoginActivity).startActivity(intent)
                    requireActivity().finish()
                }
                "OnlyKycScreen" -> {
                    val intent = Intent(requireActivity(), DontHaveAccountActivity::class.java).apply {
                        putExtra("nextMenu", "KycWaiting")
                    }
                    (requireActivity() as LoginActivity).startActivity(intent)
                    requireActivity().finish()
                }
                "IDCardSelection" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("IDCardSelection"))
                }
                "OldIDCardDocumentScreen" -> {
                    // whereCame marks the old-card screens as withOutChip and the new-card screens
                    // as withChip before navigating.
                    Helper.whereCame = "withOutChip"
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("OldIDCardDocumentScreen"))
                }
                "OldIDCardContractListScreen" -> {
                    Helper.whereCame = "withOutChip"
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("OldIDCardContractListScreen"))
                }
                "NewIDCardDocumentScreen" -> {
                    Helper.whereCame = "withChip"
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("NewIDCardDocumentScreen"))
                }
                "NewIDCardContractListScreen" -> {
                    Helper.whereCame = "withChip"
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("NewIDCardContractListScreen"))
                }
                "InvestorInfoScreen" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("InvestorInfoScreen"))
                }
                "InvestorInComeScreen" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("InvestorInComeScreen"))
                }
                "InvestorContactScreen" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("InvestorContactScreen"))
                }
                "InvestorBankScreen" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("InvestorBankScreen"))
                }
                "ProprietyScreen" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("ProprietyScreen"))
                }
                "ProprietyProductScreen" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("ProprietyProductScreen"))
                }
                "ContractScreen" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("ContractScreen"))
                }
                "DocumentListScreen" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("DocumentListScreen"))
                }
                "AddressScreen" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("AddressScreen"))
                }
                "ProductScreen" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("ProductScreen"))
                }
                "ComplianceScreen" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("ComplianceScreen"))
                }
                "InvestmentAdvisorScreen" -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("InvestmentAdvisorScreen"))
                }
                else -> {
                    findNavController().navigate(SmsOtpFragmentDirections.navigateToNextMenu("PersonelScreen"))
                }
            }

        } else {
            hideProgressDialog()
            showErrorDialog(response.message, response.errorCode)
        }
    }
    /**
     * Hides the progress dialog on success; on failure only the error dialog is shown.
     */
    private fun handleResendResponse(response: EmptyResponse){
        if (response.isSuccess){
            hideProgressDialog()
        }else{
            showErrorDialog(response.message, response.errorCode)
        }
    }

    private fun handleLoginResponse(response: LoginResponse) {
        if (response.isSuccess) {
            hideProgressDialog()
            // Both copies of the otp id are replaced, so the next verify sends the code against
            // the new id.
            otpId = response.loginData.otpId
            Helper.otpId = response.loginData.otpId
        } else {
            showErrorDialog(response.message, response.errorCode)
        }
    }

    /**
     * Copies the first six characters of the code into the six fields in order.
     */
    private fun fillOtpFields(otp: String) {
        val otpDigits = otp.toCharArray()
        if (otpDigits.size < 5) return
        binding.editText1.setText(otpDigits[0].toString())
        binding.editText2.setText(otpDigits[1].toString())
        binding.editText3.setText(otpDigits[2].toString())
        binding.editText4.setText(otpDigits[3].toString())
        binding.editText5.setText(otpDigits[4].toString())
        binding.editText6.setText(otpDigits[5].toString())
    }

    /**
     * Takes the first run of six digits followed by whitespace or the end of the message.
     * "Kodunuz 123456 ile" gives "123456". A code at the very end of the message is also taken.
     * For "1234567 ", the result is "234567".
     */
    private fun extractOtpCode(smsMessage: String): String {
        val otpRegex = Regex("(\\d{6})(?:\\s|$)")
        val match = otpRegex.find(smsMessage)
        return match?.groups?.get(1)?.value ?: ""
    }

    /**
     * Divides milliseconds down to whole seconds; second then holds whole minutes and minute holds
     * the remaining seconds, each padded to two digits. For example, 125000 gives 125 s, then 2
     * and 5, returned as 02:05.
     */
    private fun formatTimer(millisUntilFinished: Long): String {
        val tSecond = millisUntilFinished.toInt() / 1000
        val second = tSecond / 60
        val timerSecond = if (second.toString().length == 1) "0$second" else second.toString()
        val minute = tSecond % 60
        val timerMinute = if (minute.toString().length == 1) "0$minute" else minute.toString()
        return "$timerSecond:$timerMinute"
    }

    private fun startCountdownTimer() {
        // 180000 ms is three minutes, ticking once per second.
        val totalTime: Long = 180000
        countDownTimer = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks while paused, or after the fragment has detached, skip the update because
                // resources and binding need an attached fragment.
                if (isPaused || context == null) return
                val timerFormatted = formatTimer(millisUntilFinished)
                // The formatted time is placed into the string template and rendered as HTML
                // through htmlToString.
                val template = resources.getString(R.string.sms_otp_timer_template, timerFormatted)
                binding.tvInfoTextTime.htmlToString(template)
            }
            override fun onFinish() {
                // A finish while paused is recorded in resendPending, so onStart enables the
                // button later.
                if (isPaused) {
                    resendPending = true
                } else {
                    enableResendButton()
                }
            }
        }.start()
    }
    private fun startResendTimer() {
        // isCheckable false marks resend as inactive, so onResume reinstalls the timer-only
        // listener.
        binding.btnResendCode.isCheckable = false
        setResendButtonEnabled(false)
        resendPending = false
        // Calling cancel and then start restarts the same timer from the full 180 seconds.
        countDownTimer.cancel()
        countDownTimer.start()
    }
    /**
     * Installed by onResume while resend is inactive; like onResendButtonTapped, it only restarts
     * the countdown.
     */
    private fun onResumeResendTapped(it: View) {
        startResendTimer()
    }
    /**
     * applyDimension scales by display density and toInt truncates: 12 dp at density 2.625 is
     * 31.5, giving 31.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
    /**
     * Only restyles the button; its enabled state and click listener are unchanged. What a tap
     * does depends on the listener installed last by onViewCreated, onResume or
     * enableResendButton. Both branches set the same font, 16 sp text, 65 dp height and 12 dp
     * corners.
     */
    fun setResendButtonEnabled(isEnabled: Boolean) {
        val resendButton = binding.btnResendCode

        val context = resendButton.context
        if (isEnabled) {
            val tintColor = android.graphics.Color.parseColor("#D5E4FD")
            val tintColorList = android.content.res.ColorStateList.valueOf(tintColor)
            resendButton.backgroundTintList = tintColorList

            val background = ContextCompat.getDrawable(
                context,
                R.drawable.active_resend_button_selector
            )
            resendButton.background = background

            val typeface = ResourcesCompat.getFont(context, R.font.plus_jakarta_sans_semi_bold)
            resendButton.typeface = typeface
            resendButton.textSize = 16f
            resendButton.height = dpToPx(65, context)
            resendButton.cornerRadius = dpToPx(12, context)
            resendButton.isAllCaps = false

            val textColor = android.graphics.Color.parseColor("#112A64")
            resendButton.setTextColor(textColor)
        } else {
            // The inactive look clears the tint to fully transparent and paints a transparent
            // background, leaving pale text.
            val tintColor = android.graphics.Color.parseColor("#00000000")
            val tintColorList = android.content.res.ColorStateList.valueOf(tintColor)
            resendButton.backgroundTintList = tintColorList
            resendButton.setBackgroundColor(android.graphics.Color.parseColor("#00000000"))

            val typeface = ResourcesCompat.getFont(context, R.font.plus_jakarta_sans_semi_bold)
            resendButton.typeface = typeface
            resendButton.textSize = 16f
            resendButton.height = dpToPx(65, context)
            resendButton.cornerRadius = dpToPx(12, context)
            resendButton.isAllCaps = false

            val textColor = android.graphics.Color.parseColor("#C6D1E0")
            resendButton.setTextColor(textColor)
        }
    }
    fun enableResendButton() {
        // isCheckable true marks resend as active, which stops onResume from replacing the
        // listener set below.
        binding.btnResendCode.isCheckable = true
        setResendButtonEnabled(true)
        // The value read is the device ANDROID_ID, despite the local name, and it is passed on as
        // the device id of the login request.
        val otpId = Settings.Secure.getString(requireContext().contentResolver , Settings.Secure.ANDROID_ID)
        binding.btnResendCode.setOnClickListener{ onResendClicked(otpId, it)  }
    }
    /**
     * Sends analytics, then repeats the login request with the stored tc and phone numbers, a
     * fixed version text and the device id; handleLoginResponse stores the new otp id.
     * startResendTimer then makes the button inactive and restarts the countdown.
     */
    private fun onResendClicked(deviceId: String, it: View) {

        DengageUtils.getInstance().sendDeviceEvent(DengageTableNames.gy_mobil_30, "otp_click")
        FirebaseEvent.getInstance().eventSend("otp_click") {
            param("button_name", "Yeni Kod Gönder")
            param("cd_screen_class", "Hesap Aç")
            param("cd_screen_name", "Otp")
            param("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
            param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            param("user_id", AESHelper.encrypt(Helper.tcNo))
        }

        val loginRequest =
            LoginRequest(Helper.tcNo.toString(),Helper.telNo.toString(),"2.3.1",deviceId)
        loginViewModel.login(loginRequest = loginRequest)
        showProgressDialog()
        binding.btnResendCode.isCheckable = false
        startResendTimer()
    }

    // Returns null instead of throwing when no NavController is reachable from the fragment.
    fun Fragment.findNavControllerOrNull(): NavController? =
        runCatching { findNavController() }.getOrNull()

}
