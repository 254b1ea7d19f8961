/*
 * Runs the account-opening step in which a user enters an identity number for the phone number
 * passed in by navigation, accepts the consent checkboxes and starts a login request through
 * LoginViewModel. Click handlers check the input and the device, then set the `processing` flag,
 * store identity and phone values in the shared `Helper` object and call `viewModel.login`. The
 * observers set up in `observeViewModel2` act on a result only while that flag is set. On success
 * they send analytics events and open the OTP screen; on failure they show an error or move to the
 * already-have-an-account screen. The consent and privacy texts get clickable spans, one of which
 * loads a consent text and shows it in a web screen.
 */
package com.valrevia.talbero.presentation.screen.account.donthaveaccount

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.CustomTypefaceSpan
import com.valrevia.talbero.helpers.DengageTableNames
import com.valrevia.talbero.helpers.DengageUtils
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.MetaAnalyticsHelper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.OnlineInfoCaller
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.model.login.GetTextInfoData
import com.valrevia.talbero.model.login.GetTextInfoResponse
import com.valrevia.talbero.model.login.LoginRequest
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.google.firebase.perf.FirebasePerformance
import com.talbero.hizlihesap.R
import app.binding.CustomErrorDialogBinding
import app.binding.DevicePropertyCheckFragmentBinding
import app.binding.DontHaveAccountLoginBinding
import app.dialog.BaseFragment
import app.login.DontHaveAccountLoginFragmentArgs
import notification.AesDecryptor
import presentation.LoginViewModel
import device.DevicePropertyViewModel

class DontHaveAccountLoginFragment : BaseFragment() {
    /**
     * Checks the device before login; if the check fails the user is sent to the device-property
     * error screen.
     */
    private lateinit var devicePropertyViewModel: DevicePropertyViewModel
    private lateinit var binding: DontHaveAccountLoginBinding
    /**
     * Inflated on its own in onCreateView and never attached to this fragment's view;
     * showConnectionError writes its texts into it.
     */
    private lateinit var checkBinding: DevicePropertyCheckFragmentBinding
    private val navArgs: DontHaveAccountLoginFragmentArgs by navArgs()
    private lateinit var alertDialogInstance: androidx.appcompat.app.AlertDialog
    private lateinit var viewModel: LoginViewModel
    /**
     * Set just before viewModel.login and cleared by the loginResult observer, so a result is
     * handled once for each request.
     */
    var processing: Boolean = false
    /**
     * Same one-shot guard as `processing`, for the consent-text request started from the consent
     * span.
     */
    private var textInfoRequested: Boolean = false
    private var onlineInfoCaller: OnlineInfoCaller? = null
    /**
     * Replaced with the response list each time a consent-text request succeeds.
     */
    private var textInfos: ArrayList<GetTextInfoData> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DontHaveAccountLoginBinding.inflate(inflater, container, false)
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        devicePropertyViewModel = ViewModelProvider(this)[DevicePropertyViewModel::class.java]
        checkBinding =
            DevicePropertyCheckFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Helper.requestStart = false

        setupLinkSpans()

        bindClickListeners()
        observeViewModel2()
        // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When the screen was opened by a deeplink, there is no back stack to return
                    // to, so the flag is cleared and LoginActivity is started fresh in place of
                    // this activity.
                    if (Helper.deeplinkAction) {
                        Helper.deeplinkAction = false
                        val intent = Intent(requireActivity(), LoginActivity::class.java)
                        startActivity(intent)
                        requireActivity().finish()
                    } else {
                        // popBackStack returns false when nothing is left to pop; the activity is
                        // then finished so the back press still leaves the screen.
                        if (!findNavController().popBackStack()) {
                            requireActivity().finish()
                        }
                    }
                }
            })

    }

    /**
     * Tracks one of two Adjust events depending on isDeviceValid; when the device is not valid it
     * also navigates to the device-property screen. Returns whether the device is valid.
     */
    private fun verifyDeviceProperties(): Boolean {
            val context = requireContext()
            val isValid = devicePropertyViewModel.isDeviceValid(context)

            if (!isValid) {

                Adjust.trackEvent(AdjustEvent("gukxln"))
                // Navigation to the error screen happens here, and the false result makes callers
                // stop before any login request is sent.
                showConnectionError()
                return false
            } else {
                Adjust.trackEvent(AdjustEvent("vy8dm1"))

            }
            return true
    }

    private fun observeViewModel2() {
        // LiveData hands its last value to a new observer, so without the `processing` check a
        // view recreated after a past login would navigate again.
        viewModel.loginResult.observe(viewLifecycleOwner) { result ->
            if (processing) {
                // Cleared first, so the branches below run once per request whatever they do.
                processing = false
                if (result.isSuccess) {
                    // The same event name is sent to both the Dengage and the Firebase analytics
                    // calls.
                    val opriginalText = "hesap_ac_devam_et_click"
                    DengageUtils.getInstance()
                        .sendDeviceEvent(DengageTableNames.gy_mobil_30, opriginalText)
                    FirebaseEvent.getInstance().eventSend(opriginalText) {
                        param("button_name", "Devam Et")
                        // The value comes from the communication checkbox at the time the result
                        // arrives, not at the time of the click.
                        param(
                            "cd_preference",
                            if (binding.contactUsCheck.isChecked)
                                "communicationpreference"
                            else
                                "noncommunicationpreference"
                        )
                        param("cd_screen_class", "Hesap Aç")
                        param("cd_screen_name", "Hesap Aç TCKN Telefon Bilgileri")
                        // The device ID and the identity number are passed through
                        // AESHelper.encrypt before they are added as parameters.
                        param(
                            "cd_device_id",
                            AESHelper.encrypt(
                                getStringOrEmpty(
                                    context, Settings.Secure.ANDROID_ID
                                )
                            )
                        )
                        param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                        param("user_id", AESHelper.encrypt(Helper.tcNo))

                    }
                    // Ends the trace started in the verify-button handler; if no trace map or
                    // entry exists, the safe calls make this a no-op.
                    Helper.customTraces?.get("hesap_ac_giris_servisi")?.stop()
                    DengageUtils.getInstance()
                        .setDeviceId(requireContext().contentResolver)

                    // The contact key is the identity number set in the click handler followed by
                    // a fixed suffix.
                    DengageUtils.getInstance().setContactKey(Helper.tcNo + "@@broker")

                    onlineInfoCaller = OnlineInfoCaller()

                    hideProgressDialog()
                    // The Adjust event and the Meta registration event are sent only for a first
                    // login.
                    if (result.loginData.isFirstLogin) {
                        Adjust.trackEvent(AdjustEvent("k2jfls"))
                        MetaAnalyticsHelper.getInstance()
                            .logCompleteRegistrationEvent(requireContext(), "first_lead")
                    }

                    // The OTP ID is kept in Helper and is also passed as a navigation argument,
                    // together with the phone number and two false flags.
                    Helper.otpId = result.loginData.otpId
                    Helper.contactCheck = binding.contactUsCheck.isChecked
                    val action = DontHaveAccountLoginFragmentDirections.actionToOtp(
                        Helper.telNo,
                        result.loginData.otpId,
                        false,
                        false
                    )
                    findNavController().navigate(action)
                } else {
                    hideProgressDialog()
                    // Both error codes go to the already-have-an-account screen. Any other code
                    // shows a dialog.
                    when (result.errorCode) {
                        "EXST-INVESTR-ERR", "USED-GSM-ERR" ->
                            NavigationUtils.navigateSafe(
                                findNavController(),
                                R.id.action_dontHaveAccountLoginFragment_to_alreadyAccountFragment
                            )

                        else -> {
                            // An empty server message falls back to the generic string with an
                            // empty error code.
                            if (result.message.isEmpty()) {
                                showErrorDialog(getString(R.string.something_went_wrong), "")
                            } else {
                                showErrorDialog(result.message, result.errorCode)
                            }
                        }
                    }
                }
            }
        }

        // Consent-text results are handled only when this screen asked for them, by the same
        // one-shot flag pattern.
        viewModel.textInfoResult.observe(viewLifecycleOwner) { result ->
            if (textInfoRequested) {
                textInfoRequested = false
                handleTextInfoResponse(result)
            }
        }

        // An empty string is ignored. The value "401" opens the unauthorized dialog, and any other
        // text is shown as an error.
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                hideProgressDialog()
                if (error == "401") {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(error, "")
                }
            }
        }
    }
    /**
     * On success the response list is cast to ArrayList and stored in textInfos. The first item's
     * text and header are passed to the web screen as "text" and "header" extras.
     */
    private fun handleTextInfoResponse(result: GetTextInfoResponse) {
        if (result.isSuccess) {
            textInfos = result.data as ArrayList<GetTextInfoData>
            // An empty list opens no screen, but the progress dialog below is still hidden.
            if (textInfos.isNotEmpty()) {
                val text = result.data.first().text
                val title = result.data.first().header
                val myIntent = Intent(activity, WebViewActivity::class.java)
                myIntent.putExtra("text", text)
                myIntent.putExtra("header", title)
                startActivity(myIntent)
            }
        }
        // Hidden in every case, including failure, so the dialog shown by the consent span's click
        // never stays open.
        hideProgressDialog()
    }

    /**
     * Styles three texts: the communication checkbox, the consent checkbox and the privacy link.
     * Offsets are fixed, so each text must be at least as long as its largest end offset,
     * otherwise setSpan throws IndexOutOfBoundsException.
     */
    private fun setupLinkSpans() {
        val tvLink = binding.contactUsCheck // bilgilendirme tanımlamalarına izin ver
        val tvLink2 = binding.contractCheck // açık rıza

        /* Bilgilendirme tanımlamalarına izin ver */
        val plainText = tvLink.text.toString()
        // For the checkbox text, characters 0–13 get the click and semi-bold spans and characters
        // 0–16 the grey colour, so the label needs at least 17 characters.
        val ss = SpannableString(plainText)
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline that ClickableSpan would draw.
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {}
        }

        tvLink.context.let {
            // getFont can return null; the typeface span is then skipped and only the click and
            // colour spans are applied.
            val clickableSpan2: CustomTypefaceSpan? =
                ResourcesCompat.getFont(it, R.font.plus_jakarta_sans_semi_bold)?.let { it1 ->
                    CustomTypefaceSpan("",
                        it1
                    )
                }

            ss.setSpan(clickableSpan, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (clickableSpan2 != null) {
                ss.setSpan(clickableSpan2, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
             ss.setSpan(ForegroundColorSpan(Color.parseColor("#5B6676")), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvLink.text = ss
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            tvLink.movementMethod = LinkMovementMethod.getInstance()
        }


        /* Açık rıza Beyan */
        val plainText2 = tvLink2.text.toString()
        val ss2 = SpannableString(plainText2)
        val clickableSpan3: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // The flag is set before the request so the textInfoResult observer accepts the
                // reply. The progress dialog stays up until handleTextInfoResponse hides it.
                textInfoRequested = true
                viewModel.fetchTextInfo()
                showProgressDialog()
            }
        }

        tvLink2.context.let {
            val clickableSpan2: CustomTypefaceSpan? =
                ResourcesCompat.getFont(it, R.font.plus_jakarta_sans_semi_bold)?.let { it1 ->
                    CustomTypefaceSpan("",
                        it1
                    )
                }

            ss2.setSpan(clickableSpan3, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (clickableSpan2 != null) {
                ss2.setSpan(clickableSpan2, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            ss2.setSpan(ForegroundColorSpan(Color.parseColor("#5B6676")), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvLink2.text = ss2
            tvLink2.movementMethod = LinkMovementMethod.getInstance()
        }

        // The privacy link spans characters 0–64, so this text must be at least 65 characters
        // long.
        val tvLinks2 = binding.tvSecurityLink
        val spannableString = SpannableString(tvLinks2.text.toString())

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val myIntent = Intent(activity, WebActivity::class.java)
                // Opens WebActivity with a fixed page URL, an empty title and pdfUrl set to false.
                myIntent.putExtra("url", "https://www.broker.example/bizi-taniyin/hakkimizda/kvkk-ve-gizlilik-politikamiz")
                myIntent.putExtra("title", "")
                myIntent.putExtra("pdfUrl", false)
                startActivity(myIntent)
            }
        }, 0, 65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Unlike the checkbox texts, this link keeps an underline and gets its own blue colour.
        spannableString.setSpan(UnderlineSpan(), 0, 65, 0)

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#0C45CA")),
            0,
            65,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvLinks2.text = spannableString
        tvLinks2.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindClickListeners() {

        // Helper.telNo is set here from the navigation argument, before any click, because the
        // login request and the OTP navigation read it later.
        Helper.telNo = navArgs.phoneNumber
        binding.phoneNumber.setText(navArgs.phoneNumber)

        // Same back behaviour as the back-press callback in onViewCreated.
        binding.ivBack.setOnClickListener { view ->
            if (Helper.deeplinkAction){
                Helper.deeplinkAction = false
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                requireActivity().finish()
            }else{
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        }
        binding.ivLogout.setOnClickListener {
            val intent = Intent(activity, LogoutActivity::class.java)
            startActivity(intent)
        }
        binding.ivChatbot.setOnClickListener {
            // Builds the chatbot address as base URL, then appId and appKey values decrypted with
            // the raw master_list resource, then the SDK type and the device model and OS release
            // as query parameters.
            val deviceModel = Build.MODEL
            val deviceOs = Build.VERSION.RELEASE
            // Each decrypt call opens the raw resource again, once for the app ID and once for the
            // key.
            val value2 = AesDecryptor.getInstance().decrypt(
                "TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK", resources.openRawResource(
                    R.raw.master_list)
            )
            val key = "?appId=" + value2 + "&appKey=" +
                    AesDecryptor.getInstance().decrypt(
                        "fVLxbSvYtCcjmhMcB/xcdKJ9QhQSAZI5hbap6tVy8jnQklpyGpvMih4v60S7tx6R", resources.openRawResource(
                            R.raw.master_list))
            val sdkType = "&mobileSDKType=android"
            val jetlink = "https://public.jetlink.io/Home/MobilSDK"
            val url = jetlink + key + sdkType + "&mobileDeviceName=" + deviceModel + "&mobileDeviceOS=" + deviceOs
            val myIntent = Intent(activity, WebViewActivity::class.java)
            myIntent.putExtra("url", url)
            myIntent.putExtra("title", "")
            myIntent.putExtra("pdfUrl", false)
            startActivity(myIntent)
        }


        // Checks run in order, so only the first failing one is reported: identity length, then
        // the communication checkbox, then the consent checkbox, then the device.
        binding.btnVerify.setOnClickListener { view ->

            if (binding.identityNumber.text.toString().length < 11) {
                // Any identity text shorter than 11 characters is rejected; for example, 10 digits
                // show the minimum-length alert, while 11 or more go on.
                showErrorDialog(getString(R.string.alert_min_tc), "")
            } else if (!binding.contactUsCheck.isChecked) {
                // An unchecked communication box does not block the flow: the confirmation dialog
                // lets the user continue without it.
                showPhoneConfirmDialog(binding.phoneNumber.text.toString())
            } else if (!binding.contractCheck.isChecked) {
                // An unchecked consent box blocks the request. An error_view analytics event is
                // sent with the dialog.
                showErrorDialog(getString(R.string.alert_contract), "")
                FirebaseEvent.getInstance().eventSend("error_view") {
                    param("button_name", "Tamam")
                    param("text", "Açık Rıza Beyan kutucuğun işaretlemeniz gerekmektedir")
                    param("cd_screen_class", "Hesap Aç")
                    param("cd_screen_name", "Hesap Aç TCKN Telefon Bilgileri")
                    param("cd_device_id",
                        AESHelper.encrypt(getStringOrEmpty(context,
                            Settings.Secure.ANDROID_ID)))
                    param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                    param("user_id", AESHelper.encrypt(Helper.tcNo))
                }
            } else {

                // The device check comes before `processing` is set, so a failed check leaves the
                // observer idle.
                if (!verifyDeviceProperties()) return@setOnClickListener
                processing = true
                val androidId = Settings.Secure.getString(
                    requireContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // The trace is stored in the shared map under the name the success observer uses
                // to stop it.
                Helper.customTraces?.put(
                    "hesap_ac_giris_servisi",
                    FirebasePerformance.getInstance().newTrace("hesap_ac_giris_servisi")
                )
                Helper.customTraces?.get("hesap_ac_giris_servisi")?.start()
                // Stored before the request, because the success observer reads Helper.tcNo for
                // analytics and the contact key.
                Helper.tcNo = binding.identityNumber.text.toString()
                // The request carries the identity number, the phone number, the literal "2.3.1"
                // and the device's ANDROID_ID.
                viewModel.login(
                    LoginRequest(
                        Helper.tcNo.toString(),
                        Helper.telNo.toString(),
                        "2.3.1",
                        androidId
                    )
                )
                // Stays visible until an observer or handler calls hideProgressDialog.
                showProgressDialog()
            }
        }

        binding.contractCheck.setOnClickListener { view ->


        }
        binding.contactUsCheck.setOnClickListener { view ->


        }
    }


    /**
     * Navigates to the device-property error screen with navigateSafe, then sets title,
     * description, visibility and image on checkBinding.
     */
    private fun showConnectionError() {
        NavigationUtils.navigateSafe(findNavController(), R.id.action_dontHaveAccountLoginFragment_to_devicePropertyCheckFragment)
        checkBinding.tvBoldErrorTitle.text = getString(R.string.internet_connection_problem_info)
        checkBinding.tvErrorDescription.text = getString(R.string.internet_connection_error_bold)
        checkBinding.tvErrorDescription2.visibility = View.VISIBLE
        checkBinding.ivErrorLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.internet_error))


    }

    /**
     * Shown when the communication box is unchecked. "Continue" repeats the consent check and the
     * login steps of the verify button.
     */
    private fun showPhoneConfirmDialog(phone: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(
            requireActivity(), R.style.CustomMaterialDialog
        ).create()

        val dialogBinding = CustomErrorDialogBinding.inflate(layoutInflater)
        Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        builder.setView(dialogBinding.root)
        builder.show()
        // Kept in a field so the button listeners can dismiss the dialog that is showing.
        alertDialogInstance = builder
        dialogBinding.btnDismiss.text = getString(R.string.title_update)
        dialogBinding.btnTryAgain.text = getString(R.string.continuee)
        dialogBinding.tvTitle.text = getString(R.string.tv_dialog_tittle_home)
        dialogBinding.tvContent.text = getText(R.string.tv_permission_info)
        dialogBinding.btnDismiss.setOnClickListener { view ->
            alertDialogInstance.dismiss()
        }
        dialogBinding.btnTryAgain.setOnClickListener { view ->
            alertDialogInstance.dismiss()
            // The phone number comes from the text shown in the phone field at the time the dialog
            // was opened.
            Helper.telNo = phone

            // Consent is still required here; without it only the consent alert appears and no
            // request is sent.
            if (!binding.contractCheck.isChecked) {
                alertDialogInstance.dismiss()
                showErrorDialog(getString(R.string.alert_contract), "")
            } else {

                alertDialogInstance.dismiss()
                // Same device check, flag and request steps as the verify button, so the
                // loginResult observer handles this request in the same way.
                if (!verifyDeviceProperties()) return@setOnClickListener
                processing = true
                val androidId = Settings.Secure.getString(
                    requireContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                Helper.tcNo = binding.identityNumber.text.toString()
                viewModel.login(
                    LoginRequest(
                        Helper.tcNo.toString(), Helper.telNo.toString(), "2.3.1", androidId
                    )
                )
                showProgressDialog()
            }
        }
    }

}
