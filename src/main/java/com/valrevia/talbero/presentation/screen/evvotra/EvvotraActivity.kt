/*
 * Runs an identity-verification session through the EvvoTraApi singleton and reacts to its
 * EvvoTraCallback events. onCreate binds the API to the fragment container, sets certificate pins
 * and the back-office URL, and checks permissions; only when none are denied does startFlow set
 * the servers, load the shared customer singletons and start either agent video verification or
 * self-service verification. From then on the API drives the flow by calling the callbacks, and
 * each handler starts the next step (ID front and back, NFC chip, face liveness and match, video
 * call) or shows a result fragment. agentRequestType is state shared by agentRequest and the retry
 * and stored callbacks: a retry the agent asked for returns to the video chat once its step is
 * stored, instead of showing a result screen. The final call result opens a success or failure
 * activity, and the exit sheets end the call and open the thanks screen.
 */
package com.valrevia.talbero.presentation.screen.evvotra

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.valrevia.evvotra.EvvoTraApi
import com.valrevia.evvotra.EvvoTraCallback
import com.valrevia.evvotra.helpers.DeviceUtils
import com.torletor.idverify.models.CustomerChip
import com.torletor.idverify.models.CustomerFace
import com.torletor.idverify.models.CustomerIdentityDoc
import com.valrevia.evvotra.models.User
import com.valrevia.evvotra.models.enums.CloseSessionStatus
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.AgentRequestType
import com.valrevia.talbero.helpers.CustomBottomSheetDialog
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.FlowType
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.RefIdModel
import com.valrevia.talbero.presentation.screen.ThanksActivity
import com.valrevia.talbero.presentation.screen.beforelogin.faceinfo.FaceInfoFragment
import com.valrevia.talbero.presentation.screen.kyc.KycResultActivity
import com.valrevia.talbero.presentation.screen.kyc.KycResultFailedActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.nfc.nfcresult.NfcResultErrorFragment
import com.dengage.sdk.util.ContextHolder
import com.talbero.hizlihesap.R
import com.torletor.idverify.activitylog.LogTxn
import com.torletor.idverify.models.IDVerifyFailureCode
import com.torletor.idverify.models.IDVerifyState
import com.torletor.idverify.models.VSession
import app.exit.ExitDialogFragment
import app.faceverify.FaceVerifyResultFragment
import app.idverify.IdVerifyResultFragment
import app.binding.ActivityEvvotraBinding
import app.binding.CustomErrorDialogBinding
import nfcstart.NfcStartFragment
import app.onboarding.OnboardingViewModel
import evvotra.nfc.EvvotraNfcReadFragment
import notification.AesDecryptor
import io.swagger.client.model.VerifyCallAddressRegistrationModel
import io.swagger.client.model.VerifyCallResultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implements EvvoTraCallback; many overrides are empty, and only the ones that move the flow
 * forward call back into evvoTraApi or change agentRequestType.
 */
class EvvotraActivity : AppCompatActivity(), EvvoTraCallback {
    private val tag = EvvotraActivity::class.java.simpleName

    /**
     * The customer singletons below are assigned only in startFlow, so callbacks that read them
     * (agentRequest, faceStored, callStarted) depend on startFlow having run first.
     */
    lateinit var binding: ActivityEvvotraBinding
    lateinit var evvoTraApi: EvvoTraApi
    lateinit var customerIdentityDoc: CustomerIdentityDoc
    lateinit var customerChip: CustomerChip
    lateinit var customerFace: CustomerFace
    lateinit var vSession: VSession
    lateinit var user: User

    /**
     * Built by createExitDialog from onCreate; onBackPressed shows it and onStop dismisses it, so
     * both depend on onCreate having completed.
     */
    lateinit var customExitDialog: CustomBottomSheetDialog
    /**
     * Built by setupCallEndDialog and shown by localHangedUp to confirm ending an ongoing call.
     */
    lateinit var customExitDialogCallScreen: CustomBottomSheetDialog

    /**
     * Sent to the SDK as user.callType in startFlow.
     */
    private val KYCCall = "KYCCall"
    /**
     * Copied from Helper in onCreate, with null becoming an empty string; telNo is later written
     * unquoted as a JSON value in postAddressRegistration.
     */
    private var tcNo = ""
    private var telNo = ""
    /**
     * Set to "mobile" in onCreate and passed to api.init.
     */
    private var callType: String? = null
    private var logTxn: LogTxn? = null

    /**
     * Stays null until startFlow runs; the exit sheet uses null to go back to login instead of
     * hanging up a call, and sessionUpdateFailed sends null to its else branch.
     */
    var flowType: FlowType? = null
        private set

    /**
     * Counts how many times the NFC-disabled dialog was shown; from the third showing on, that
     * dialog also offers an exit button.
     */
    private var nfcDialogShowCount = 0

    private var awaitingResult = true

    private var sessionRef: String = ""

    /**
     * None or Agent means agentRequest accepts a new request; Busy or one of the retry kinds
     * blocks requests until a stored, failure or faceStored path sets the state back to Agent or
     * None.
     */
    private var agentRequestType: AgentRequestType = AgentRequestType.None
    private var pendingAgentRequestType: AgentRequestType = AgentRequestType.None

    /**
     * Updated only by onBluetoothPermissionResult, on Android 12 and later.
     */
    private var bluetoothConnectGranted: Boolean = false
    /**
     * Registered in onCreate because AndroidX only allows registerForActivityResult before the
     * activity reaches STARTED.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Holds the most recent NFC-disabled dialog; onNfcDialogOk and returnToLogin dismiss it, so
     * they may only run after showNfcDisabledDialog has assigned it.
     */
    private lateinit var alertDialogInstance: AlertDialog

    /**
     * Passed to api.setCertificate from an IO coroutine in onCreate.
     */
    val primaryPins = arrayOf("yatirimciol")
    val secondaryPins = arrayOf("yatirimciol")

    private var pendingSessionId: String = ""

    /**
     * Its refId LiveData is observed in observeRefId; onSessionStartSucceed triggers the fetch.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * Example: "NfcRetried" with document number, expiry and birthday all present sets NfcRetried
     * and calls nfcRetry, which keeps that state; nfcStored then reopens the camera, sets Agent
     * and restarts the video chat. If any of the three is missing, idRetry runs instead and
     * changes the state to Agent, so the later idDocStored shows the ID result screen.
     */
    override fun agentRequest(requestType: String?) {
        Logger.i(tag, "agentRequest: $requestType")
        // While Busy or a retry is in progress, new agent requests are dropped.
        if (agentRequestType != AgentRequestType.Agent && agentRequestType != AgentRequestType.None) return
        when (requestType) {
            "LivenessControlRetried" -> {
                agentRequestType = AgentRequestType.LivenessControlRetried
                // A liveness retry needs OCR name, surname and face photo. Without a chip face it
                // goes to nfcRetry, which changes the state to Busy. With one, faceRetry keeps
                // LivenessControlRetried so that faceStored can return to the video chat.
                if (!customerIdentityDoc.name.isNullOrEmpty() && !customerIdentityDoc.surname.isNullOrEmpty() && customerIdentityDoc.face != null && customerIdentityDoc.face.isNotEmpty()) {
                    if (customerChip.face == null) nfcRetry()
                    else faceRetry()
                } else idRetry()
            }

            "NfcRetried" -> {
                agentRequestType = AgentRequestType.NfcRetried
                if (!customerIdentityDoc.documentNo.isNullOrEmpty() && !customerIdentityDoc.expiryDate.isNullOrEmpty() && !customerIdentityDoc.birthday.isNullOrEmpty()) nfcRetry()
                else idRetry()
            }

            "OcrRetried" -> {
                agentRequestType = AgentRequestType.OcrRetried
                idRetry()
            }

            "BackToVideoCall" -> {
                // Restarts the chat only when the session is not already in Agent state, so
                // repeated requests do not restart it twice.
                if (agentRequestType != AgentRequestType.Agent) {
                    evvoTraApi.restartVideoChat()
                    agentRequestType = AgentRequestType.Agent
                }
            }

            else -> {
                // Any other request, including null, only marks the session as Agent.
                agentRequestType = AgentRequestType.Agent
                Logger.d(tag, "unknown agent request $requestType")
            }
        }
    }

    override fun agentCameraDisabled() {
    }

    override fun agentCameraEnabled() {
    }

    /**
     * A null model or null result is ignored. Either of the two listed result codes opens the
     * success screen, and any other non-null result opens the failure screen after 200 ms; both
     * navigations are posted to the UI thread.
     */
    override fun onResultGetSucceed(resultModel: VerifyCallResultModel?) {
        Logger.i(tag, "callEndSucceed: $resultModel")

        resultModel?.result?.let {
            if (resultModel.result == "IslemBasarili" || resultModel.result == "c") {
                runOnUiThread {
                    openKycResultSuccess()
                }
            } else {
                runOnUiThread {
                    scheduleFailureNavigation()
                }
            }
        }
    }

    override fun callStarted() {
        // Marks the shared session as a video call once the SDK reports the call has started.
        vSession.videoCall = true
    }

    override fun callWait() {
    }

    override fun cardBackDetected() {

    }

    override fun cardFrontDetected() {

    }

    override fun cardHoloDetected() {

    }

    /**
     * Eye-close events from eyeCloseDetected, leftEyeCloseDetected and rightEyeCloseDetected all
     * complete the face step. This is the last link of the liveness chain startFaceDetect,
     * faceDetected, smileDetect, smileDetected, eyeCloseDetect.
     */
    override fun eyeCloseDetected() {
        evvoTraApi.setFaceCompleted()
    }

    override fun eyeCloseIntervalDetected() {
    }

    override fun faceCompleted() {
        Adjust.trackEvent(AdjustEvent("o8zgmf"))
    }

    /**
     * First liveness check after a face is found; smileDetected continues the chain.
     */
    override fun faceDetected() {
        evvoTraApi.smileDetect()
    }

    override fun faceLeftDetected() {
    }

    override fun faceRightDetected() {
    }

    override fun faceReady() {
        Adjust.trackEvent(AdjustEvent("mwwgaa"))
        evvoTraApi.startFaceDetect()
    }

    /**
     * Keeps LivenessControlRetried so a successful match goes back to the agent; any other state
     * becomes Busy, which blocks agent requests during the retry.
     */
    override fun faceRetry() {
        if (agentRequestType != AgentRequestType.LivenessControlRetried) agentRequestType =
            AgentRequestType.Busy
        Adjust.trackEvent(AdjustEvent("gpyhqr"))
        evvoTraApi.startFaceDetect()
    }

    override fun faceStoreCompleted() {
    }

    /**
     * Reports faceNotFound to the SDK with the flag false and shows a generic failure toast.
     */
    override fun faceStoreFailed() {
        Adjust.trackEvent(AdjustEvent("zf44u2"))
        evvoTraApi.handleFail(IDVerifyFailureCode.faceNotFound, false)
        Toast.makeText(
            this,
            getString(R.string.process_failed),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun faceStored() {
        // The chip photo match is used while its distance is below 1.0, otherwise the ID document photo match
        if (customerFace.chipDistance < 1.0) {
            // A chip match also needs idDistance to differ from exactly 1.0. For example,
            // chipDistance 0.4 with idDistance 0.8 is verified, while chipDistance 0.4 with
            // idDistance 1.0 goes to the failure branch.
            if (customerFace.chipDistance < 0.55 && customerFace.idDistance != 1.0) {
                // The 100 ms delay comes before the toast, and the 1000 ms delay leaves it visible
                // before the screen changes.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(100)
                    // "%%" prints a literal percent sign, so the text reads as the label, a
                    // percent sign, then the confidence value.
                    Toast.makeText(
                        this@EvvotraActivity,
                        String.format("%s %% %s", getString(R.string.verified_similarity_ratio), customerFace.chipConfidence),
                        Toast.LENGTH_LONG
                    ).show()
                    delay(1000)
                    // A liveness retry requested by the agent returns to the video chat; otherwise
                    // the face result screen is shown.
                    if (agentRequestType == AgentRequestType.LivenessControlRetried) {
                        agentRequestType = AgentRequestType.Agent
                        evvoTraApi.restartVideoChat()
                    } else {
                        Adjust.trackEvent(AdjustEvent("l8o4m6"))
                        showFaceResult(true)
                    }
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(100)
                    // After a failed match the state becomes Agent again, so the agent can ask for
                    // another retry.
                    agentRequestType = AgentRequestType.Agent
                    Toast.makeText(
                        this@EvvotraActivity,
                        String.format("%s %% %s", getString(R.string.not_verified_similarity_ratio), customerFace.chipConfidence),
                        Toast.LENGTH_LONG
                    ).show()

                    Adjust.trackEvent(AdjustEvent("zf44u2"))
                    evvoTraApi.handleFail(IDVerifyFailureCode.faceNotFound, false)
                }
            }
        } else {
            // The ID-photo check is a strict comparison: idDistance 0.5 is verified, while 0.55 or
            // more fails.
            if (customerFace.idDistance < 0.55) {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(100)
                    Toast.makeText(
                        this@EvvotraActivity,
                        String.format("%s %% %s", getString(R.string.verified_similarity_ratio), customerFace.idConfidence),
                        Toast.LENGTH_LONG
                    ).show()
                    delay(1000)
                    if (agentRequestType == AgentRequestType.LivenessControlRetried) {
                        agentRequestType = AgentRequestType.Agent
                        evvoTraApi.restartVideoChat()
                    } else {
                        Adjust.trackEvent(AdjustEvent("l8o4m6"))
                        showFaceResult(true)
                    }
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(100)
                    agentRequestType = AgentRequestType.Agent
                    Toast.makeText(
                        this@EvvotraActivity,
                        String.format("%s %% %s",  getString(R.string.not_verified_similarity_ratio), customerFace.idConfidence),
                        Toast.LENGTH_LONG
                    ).show()
                    Adjust.trackEvent(AdjustEvent("zf44u2"))
                    evvoTraApi.handleFail(IDVerifyFailureCode.faceNotFound, false)
                }
            }
        }
    }

    override fun faceUpDetected() {
    }

    /**
     * In CALL_AFTER_NFC the video call is reached through nfcVerified confirming VIDEO_CALL_READY,
     * so the chat is not started here.
     */
    override fun faceVerified() {
        if (flowType != FlowType.CALL_AFTER_NFC) {
            evvoTraApi.startVideoChat()
        }
    }

    /**
     * After the fake-ID check, the SDK moves on to reading the ID document.
     */
    override fun fakeChecked() {
        evvoTraApi.startIDDoc()
    }

    override fun forceHangup() {
    }

    /**
     * Sends an analytics event for the ID back side. The device id and Helper.tcNo go through
     * AESHelper.encrypt before they are attached.
     */
    override fun idDocCompleted() {
        Adjust.trackEvent(AdjustEvent("8k63q3"))
        FirebaseEvent.getInstance().eventSend("id_authentication_photo_back") {
            putString("steps", "Step 3")
            putString("cd_screen_class", "Kimlik Doğrulama")
            putString("cd_screen_name", "Kimlik Arka Yüz Okuma")
            putString("cd_device_id", AESHelper.encrypt(ContextHolder.context.getStringOrEmpty("android_id")))
            putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            putString("user_id", AESHelper.encrypt(Helper.tcNo))
        }
    }

    override fun idDocStoreFailed() {
        Adjust.trackEvent(AdjustEvent("m1pcpy"))
        showIdResult(false)
    }

    /**
     * An OCR retry requested by the agent returns to the video chat instead of showing the ID
     * result.
     */
    override fun idDocStored() {
        if (agentRequestType == AgentRequestType.OcrRetried) {
            agentRequestType = AgentRequestType.Agent
            evvoTraApi.restartVideoChat()
        } else {
            Adjust.trackEvent(AdjustEvent("rhljvy"))
            showIdResult(true)
        }
    }

    override fun idDocVerified() {
        continueAfterIdDocVerified()
    }

    /**
     * Sends the analytics event for the ID front side with the same encrypted device and user
     * fields as idDocCompleted.
     */
    override fun idFrontCompleted() {
        FirebaseEvent.getInstance().eventSend("id_authentication_photo_front") {
            putString("steps", "Step 2")
            putString("cd_screen_class", "Kimlik Doğrulama")
            putString("cd_screen_name", "Kimlik Ön Yüz Okuma")
            putString("cd_device_id", AESHelper.encrypt(ContextHolder.context.getStringOrEmpty("android_id")))
            putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            putString("user_id", AESHelper.encrypt(Helper.tcNo))
        }
    }

    /**
     * Keeps OcrRetried so idDocStored can return to the chat; any other state becomes Agent.
     */
    override fun idRetry() {
        if (agentRequestType != AgentRequestType.OcrRetried) agentRequestType =
            AgentRequestType.Agent
        evvoTraApi.startIDTypeCheckFront()
    }

    override fun idSelfVerifyReady() {
        evvoTraApi.startIDTypeCheckFront()
    }

    override fun idTypeVerified() {
        evvoTraApi.startIDDoc()
    }

    /**
     * CALL_AFTER_NFC begins with face liveness; the other flows begin with the ID front-side type
     * check.
     */
    override fun idVerifyReady() {
        if (flowType == FlowType.CALL_AFTER_NFC) {
            evvoTraApi.startFaceDetect()
            Adjust.trackEvent(AdjustEvent("mwwgaa"))
        } else {
            evvoTraApi.startIDTypeCheckFront()
        }
    }

    /**
     * Starts chip reading in EvvotraNfcReadFragment; the outcome comes back through nfcStored,
     * nfcStoreFailed or the NFC failure codes in onFailure.
     */
    fun startNfcScan() {
        awaitingResult = true
        evvoTraApi.startNFC(EvvotraNfcReadFragment())
    }

    override fun leftEyeCloseDetected() {
        evvoTraApi.setFaceCompleted()
    }

    /**
     * A hang-up from this side asks for confirmation through the call-screen sheet rather than
     * ending at once.
     */
    override fun localHangedUp() {
        customExitDialogCallScreen.message = this.getString(R.string.call_will_end)
        customExitDialogCallScreen.show()
    }

    override fun maximumCallTimeExpired() {
    }

    /**
     * Replaces the current fragment with the NFC start screen; it is used when the ID document is
     * verified and NFC is enabled.
     */
    fun showNfcFragment() {
        awaitingResult = true
        evvoTraApi.replaceFragment(NfcStartFragment())
    }

    override fun nfcBACDataFailure() {
    }

    override fun nfcCompleted() {
    }

    override fun nfcReady() {
    }

    /**
     * Turns off the camera for chip reading. NfcRetried is kept for nfcStored, and any other state
     * becomes Busy.
     */
    override fun nfcRetry() {
        evvoTraApi.setCameraCloseNFC(true)
        if (agentRequestType != AgentRequestType.NfcRetried) agentRequestType =
            AgentRequestType.Busy
        startNfcScan()
    }

    override fun nfcStoreFailed() {
        Adjust.trackEvent(AdjustEvent("2qt7j6"))
        showNfcResult(false)
    }

    /**
     * Only the agent-requested retry path turns the camera back on before restarting the chat;
     * otherwise the NFC result is shown.
     */
    override fun nfcStored() {
        if (agentRequestType == AgentRequestType.NfcRetried) {
            evvoTraApi.setCameraCloseNFC(false)
            agentRequestType = AgentRequestType.Agent
            evvoTraApi.restartVideoChat()
        } else {
            Adjust.trackEvent(AdjustEvent("qvbhpa"))
            showNfcResult(true)
        }
    }

    /**
     * In CALL_AFTER_NFC, NFC comes after the face step, so the SDK is paused and moved straight to
     * the video call; other flows continue with face liveness.
     */
    override fun nfcVerified() {
        if (flowType == FlowType.CALL_AFTER_NFC) {
            evvoTraApi.pauseForFace()
            evvoTraApi.confirmVerification(IDVerifyState.VIDEO_CALL_READY)
        } else {
            evvoTraApi.startFaceDetect()
            Adjust.trackEvent(AdjustEvent("mwwgaa"))
        }
    }

    /**
     * Back opens the exit sheet; the screen is left only through the exit dialogs or a result screen.
     */
    override fun onBackPressed() {
        customExitDialog.show()
    }

    /**
     * Must run before the callbacks that read the customer singletons or logTxn. It sets the API's
     * domain and TURN/STUN endpoints, and it decrypts two values from the raw master_list resource
     * with AesDecryptor to pass them as TURN credentials.
     */
    fun startFlow(flowType: FlowType) {
        val decrypted = AesDecryptor.getInstance().decrypt(
            "IEiiZdzxdQ+6dtEtOKIUzw==",
            resources.openRawResource(R.raw.master_list)
        )
        val decryptedCred = AesDecryptor.getInstance().decrypt(
            "78YYIG8cviJvtMaeY3s0907CxevNrmrNBb7Fhkt0JGY=",
            resources.openRawResource(R.raw.master_list)
        )
        evvoTraApi.setDomain(
           "ai.kyc.example",
           "turn:ai.kyc.example:3478",
           "stun:ai.kyc.example:3478",
           "ai.kyc.example:1794")
        evvoTraApi.setTurnCredentials(decrypted, decryptedCred)

        vSession = VSession.getInstance()
        customerIdentityDoc = CustomerIdentityDoc.getInstance()
        customerChip = CustomerChip.getInstance()
        customerFace = CustomerFace.getInstance()
        logTxn = LogTxn.getInstance()
        user = User.getInstance()
        user.init(applicationContext)
        // Turkish-locale upper-casing maps a dotted i to İ, so "ali" becomes "ALİ" rather than
        // "ALI".
        user.firstName = Helper.name?.uppercase(Locale("tr", "TR"))
        user.lastName = Helper.surname?.uppercase(Locale("tr", "TR"))
        user.callType = KYCCall

        this.flowType = flowType
        evvoTraApi.setSpeaker(true)
        // DEFAULT starts agent-led video verification with videoCall true; SELF_SERVICE and
        // CALL_AFTER_NFC start self-service with videoCall false.
        when (flowType) {

            FlowType.DEFAULT -> {
                evvoTraApi.startVideoVerify()
                vSession.videoCall = true
            }

            FlowType.SELF_SERVICE, FlowType.CALL_AFTER_NFC -> {
                evvoTraApi.startSelfServiceVerify()
                vSession.videoCall = false
            }
        }
    }

    override fun onCertificateFailed() {
    }

    override fun onCertificateSucceed() {
    }


    companion object {
        /**
         * Static handle to the latest created instance, assigned at the start of onCreate; reading
         * it before any onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var activity: EvvotraActivity
    }


    /**
     * Order matters here. The binding is inflated before api.init, which needs the container id,
     * and reinitialize(null) comes before init. Dialogs are created only after
     * checkPermissionsAndStart, which may already start the flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.d(tag,"onCreate")
        activity = this
        super.onCreate(savedInstanceState)

        observeRefId()

        tcNo = Helper.tcNo ?: ""
        telNo = Helper.telNo ?: ""

        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                onBluetoothPermissionResult(result)
            }

        callType = "mobile"

        binding = ActivityEvvotraBinding.inflate(layoutInflater)
        setContentView(binding.root)


        evvoTraApi = EvvoTraApi.getInstance()
        val api = evvoTraApi

        api.reinitialize(null)

        api.init(
            this,
            binding.fragmentContainer.id,
            supportFragmentManager,
            null,
            callType
        )
        api.setIsSSLPinningRequired(true, true)
        evvoTraApi.setBackOfficeBaseUrl("https://mapip.kyc.example")
        // setCertificate runs on an IO coroutine, and onCreate goes on without waiting for it to
        // finish.
        CoroutineScope(Dispatchers.IO).launch {
            api.setCertificate(primaryPins, secondaryPins)
        }
        evvoTraApi.setTimerForAliveness(20)

        Logger.d(tag,"evvotra created")

        evvoTraApi.setAgentFullScreen(true)
        // This screen always asks for the CALL_AFTER_NFC flow.
        checkPermissionsAndStart(FlowType.CALL_AFTER_NFC)
        // runOnUiThread runs immediately when called on the main thread, so the exit sheet exists
        // by the end of onCreate.
        showExitDialogLater()
        setupCallEndDialog()
    }


    override fun onFailure(
        idVerifyState: IDVerifyState?,
        failureCode: IDVerifyFailureCode?,
        errorMessage: String?
    ) {
        // Connection-type codes are only forwarded to the SDK. NFC codes show the NFC error
        // screen. Liveness codes are forwarded. OCR codes are all reported as
        // IDTextRecognitionTimeout before the failed ID result is shown. Unlisted codes and null
        // are ignored. The NFC, liveness and OCR groups reset agentRequestType to None so new
        // agent requests are accepted.
        when (failureCode) {
            IDVerifyFailureCode.AuthFailureError, IDVerifyFailureCode.ServerError, IDVerifyFailureCode.NetworkError, IDVerifyFailureCode.ParseError -> evvoTraApi.handleFail(
                failureCode
            )

            IDVerifyFailureCode.NFCUndefined,
            IDVerifyFailureCode.NFCKeysFailure,
            IDVerifyFailureCode.NFCTimeout,
            IDVerifyFailureCode.NFCConnectionError -> {
                Adjust.trackEvent(AdjustEvent("7rms95"))
                showNfcResult(false)
                agentRequestType = AgentRequestType.None
            }

            IDVerifyFailureCode.EyeCloseCheckFailure,
            IDVerifyFailureCode.RightEyeCloseCheckFailure,
            IDVerifyFailureCode.LeftEyeCloseCheckFailure,
            IDVerifyFailureCode.SmilingCheckFailure,
            IDVerifyFailureCode.faceNotFound -> {
                agentRequestType = AgentRequestType.None
                Adjust.trackEvent(AdjustEvent("n5olr8"))
                evvoTraApi.handleFail(failureCode)
            }

            IDVerifyFailureCode.IDTextRecognitionTimeout,
            IDVerifyFailureCode.TxtBackFail,
            IDVerifyFailureCode.IDConnectionError -> {
                agentRequestType = AgentRequestType.None
                evvoTraApi.handleFail(IDVerifyFailureCode.IDTextRecognitionTimeout)
                Adjust.trackEvent(AdjustEvent("1zv4jb"))
                showIdResult(false)
            }

            IDVerifyFailureCode.FakeIDCheckFailure -> evvoTraApi.handleFail(failureCode)
            IDVerifyFailureCode.NoConnectionError -> evvoTraApi.handleFail(failureCode)
            IDVerifyFailureCode.TimeoutError -> evvoTraApi.handleFail(failureCode)

            else -> {

            }
        }
    }

    override fun onIntegrationFailed() {
        Logger.i(tag, "onIntegrationFailed: ")
    }

    override fun onIntegrationSucceed() {
        Logger.i(tag, "onIntegrationSucceed: ")
    }

    /**
     * Stores the new intent so later getIntent calls return it rather than the launching one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onNonIcaoCompleted() {
    }

    override fun onNonIcaoStarted() {
    }

    override fun onNonIcaoStoreFailed() {
    }

    override fun onNonIcaoStored() {
    }

    override fun onResultGetFailed() {
        Logger.i(tag, "callEndFailed: ")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRoomIDSendFailed() {
    }

    override fun onRoomIDSendSucceed() {
    }

    /**
     * A session that fails to start finishes this screen and opens the thanks screen.
     */
    override fun onSessionStartFailed() {
        Adjust.trackEvent(AdjustEvent("o8zgmf"))
        finish()
        val intent = Intent(this@EvvotraActivity, ThanksActivity::class.java)
        startActivity(intent)
        Log.e("FOR_DEBUG","RestartVerification")
    }

    /**
     * Ignores both arguments; fetching the reference id triggers the refId observer, which posts
     * the address registration.
     */
    override fun onSessionStartSucceed(isSuccess: Boolean, sessionId: String?) {
        viewModel.fetchRefId()
    }

    /**
     * Dismisses the exit sheet so it does not stay open over a stopped activity.
     */
    override fun onStop() {
        super.onStop()

        customExitDialog.dismiss()

    }

    override fun onVideoAddFailure(s: String?) {
    }

    override fun onVideoAddSucceed() {
    }

    override fun remoteHangedUp() {
    }

    override fun resolutionChanged() {
    }

    /**
     * Destroys the SDK session; this screen is not recreated here.
     */
    override fun restartVerification() {
        evvoTraApi.destroy()
    }

    override fun retryFaceVerification() {
        evvoTraApi.retryFaceVerification()
    }

    override fun retryNFCVerification() {
        evvoTraApi.retryNFCVerification()
    }

    override fun retryTextVerification() {
        evvoTraApi.retryTextVerification()
    }

    override fun rightEyeCloseDetected() {
        evvoTraApi.setFaceCompleted()
    }

    override fun screenRecorderOnAppend() {
    }

    override fun screenRecorderOnComplete() {
    }

    override fun screenRecorderOnError(i: Int, s: String?) {
    }

    override fun screenRecorderOnStart() {
    }

    /**
     * Starts the self-service steps once the SDK reports it is ready.
     */
    override fun selfServiceReady() {
        evvoTraApi.startSelfService()
        evvoTraApi.startOnSelfService()
    }

    override fun sessionUpdateFailed() {
        Logger.i(tag, "sessionUpdateSucceed: ")
        // DEFAULT pops the back stack. SELF_SERVICE starts the call and shows the exit fragment.
        // CALL_AFTER_NFC starts the video call. A null flowType falls to else and starts chat,
        // call and exit fragment.
        when (flowType) {
            FlowType.DEFAULT -> supportFragmentManager.popBackStack()

            FlowType.SELF_SERVICE -> {
                evvoTraApi.startCall()
                evvoTraApi.replaceFragment(ExitDialogFragment())
            }

            FlowType.CALL_AFTER_NFC -> evvoTraApi.startVideoCall()

            else -> {
                evvoTraApi.startVideoChat()
                evvoTraApi.startCall()
                evvoTraApi.replaceFragment(ExitDialogFragment())
            }
        }
    }

    override fun sessionUpdateSucceed() {
    }

    override fun signingFailed() {
    }

    override fun signingSucceed() {
    }

    override fun smileDetected() {
        // Sets the eye-close calibration to 0.5 before starting eye-close detection, the last
        // liveness check.
        evvoTraApi.setEyeCloseCalibration(0.5)
        evvoTraApi.eyeCloseDetect()
    }

    /**
     * Sends the support-call analytics event and adds the exit fragment on top of the current one.
     */
    fun showSupportCall() {
        FirebaseEvent.getInstance().eventSend("support_call") {
            putString("steps", "Step 1")
            putString("cd_screen_class", "Görüntülü Görüşme")
            putString("cd_screen_name", "Görüntülü Görüşme Başlangıç")
            putString("cd_device_id", AESHelper.encrypt(ContextHolder.context.getStringOrEmpty("android_id")))
            putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            putString("user_id", AESHelper.encrypt(Helper.tcNo))
        }

        evvoTraApi.addFragment(ExitDialogFragment())
    }

    override fun videoCallReady() {
        // The !! throws if startFlow has not assigned logTxn yet.
        logTxn!!.i(tag, "app version : 2.3.1")
        evvoTraApi.startVideoCall()
    }

    fun checkPermissionsAndStart(flowType: FlowType) {
        // grantedPermissions is keyed by grant result, and its false list holds denied
        // permissions. Only an empty list starts the flow; otherwise a dialog is shown whose only
        // button finishes the activity. The !! throws if the map has no false key.
        if (evvoTraApi.grantedPermissions[false]!!.size == 0) startFlow(flowType)
        else {
            val configBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
            configBuilder.setTitle(getString(R.string.permissionTitle))
            configBuilder.setMessage(getString(R.string.permissionMessage))
            configBuilder.setPositiveButton(getString(R.string.btn_exit_yes)) { dialog, which -> finish() }
            configBuilder.show()
        }
    }

    private fun showExitDialogLater() {
        runOnUiThread {
            createExitDialog()
        }
    }

    private fun observeRefId() {
        // On success the fetched sessionId is registered; otherwise Helper.referenceId is used,
        // and a null reference id becomes the text "null".
        viewModel.refId.observe(this) { model: RefIdModel ->
            if (model.isSuccess) {
                postAddressRegistration(model.data.sessionId)
            } else {
                postAddressRegistration(Helper.referenceId.toString())
            }
        }
    }

    private fun onBluetoothPermissionResult(permissions: Map<String, Boolean>) {
        // BLUETOOTH_CONNECT exists only from Android 12 (S); a result without that key keeps the
        // previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothConnectGranted = permissions[Manifest.permission.BLUETOOTH_CONNECT] ?: bluetoothConnectGranted
        }
    }

    private fun openKycResultSuccess() {
        // Navigation waits 200 ms. If exitCall throws a NullPointerException, the success screen
        // still opens and this activity still finishes.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                evvoTraApi.exitCall()
                startActivity(Intent(this@EvvotraActivity, KycResultActivity::class.java))
                finish()
            } catch (e: NullPointerException) {
                startActivity(Intent(this@EvvotraActivity, KycResultActivity::class.java))
                finish()
            }
        }, 200)
    }

    private fun scheduleFailureNavigation() {
        Handler(Looper.getMainLooper()).postDelayed({
            openKycResultFailed()
        }, 200)
    }

    /**
     * Same fallback as the success path: a NullPointerException from exitCall does not stop
     * navigation to the failure screen.
     */
    private fun openKycResultFailed() {
        try {
            evvoTraApi.exitCall()
            startActivity(Intent(this@EvvotraActivity, KycResultFailedActivity::class.java))
            finish()
        } catch (e: NullPointerException) {
            startActivity(Intent(this@EvvotraActivity, KycResultFailedActivity::class.java))
            finish()
        }
    }

    /**
     * Registers the session with a fixed address model, where every text field holds the same
     * country name and every code is 1. The body is a JSON object carrying telNo, sent under the
     * "Session" key.
     */
    private fun postAddressRegistration(sessionId: String) {
        val addressModel = VerifyCallAddressRegistrationModel().apply {
            addressType = "Ev"
            district = "Türkiye"
            districtCode = 1
            street = "Türkiye"
            streetCode = 1
            villageCode = 1
            addressDetail = "Türkiye"
            townCode = 1
            town = "Türkiye"
            city = "Türkiye"
            cityCode = 1
            country = "Türkiye"
            countryCode = 1
        }
        val data = "{\"CepTelefonu\":$telNo}"
        evvoTraApi.postIntegrationAddRequest("Session", sessionId, data, null, addressModel)
    }

    /**
     * Stores the face result in Helper before the result fragment replaces the current one.
     */
    private fun showFaceResult(status: Boolean) {
        awaitingResult = true
        Helper.setFaceDetectResult(status)
        evvoTraApi.replaceFragment(FaceVerifyResultFragment())
    }

    private fun continueAfterIdDocVerified() {
        awaitingResult = true
        // Devices without NFC skip chip reading and go straight to VIDEO_CALL_READY. With NFC
        // switched off, only the dialog is shown, and its OK button just closes it.
        if (DeviceUtils.deviceHasNFC(this)) {
            if (DeviceUtils.isNFCEnable(this)) {
                showNfcFragment()
            } else {
                showNfcDisabledDialog()
            }
        } else {
            evvoTraApi.confirmVerification(IDVerifyState.VIDEO_CALL_READY)
        }
    }

    /**
     * Adds the ID result on top of the current fragment instead of replacing it, unlike the face
     * and NFC results.
     */
    private fun showIdResult(status: Boolean) {
        awaitingResult = true
        evvoTraApi.addFragment(IdVerifyResultFragment(status))
    }

    private fun showNfcDisabledDialog() {
        // The count goes up on every showing. For example, the first and second dialogs offer only
        // the OK button, and from the third on an exit button that returns to login is also
        // visible.
        nfcDialogShowCount++
        val dialogBuilder = AlertDialog.Builder(this, R.style.CustomMaterialDialog)
        val dialog = dialogBuilder.create()

        val binding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(binding.root)
        dialog.show()
        // Overwrites any earlier reference, so later dismiss calls act only on the newest dialog.
        alertDialogInstance = dialog

        binding.tvTitle.text = "NFC Özelliğiniz Kapalı"
        binding.tvContent.text = "Kimlik doğrulama adımı için lütfen cihazınızın NFC özelliğini açık hale getirin."
        binding.btnDismiss.visibility = View.GONE
        binding.btnTryAgain.text = "TAMAM"

        if (nfcDialogShowCount >= 3) {
            binding.btnDismiss.visibility = View.VISIBLE
            binding.btnDismiss.text = "ÇIKIŞ"
        }


        binding.btnTryAgain.setOnClickListener { onNfcDialogOk() }
        binding.btnDismiss.setOnClickListener { onNfcDialogDismiss() }
    }

    private fun onNfcDialogDismiss() {
        runOnUiThread {
            returnToLogin()
        }
    }

    private fun returnToLogin() {
        alertDialogInstance.dismiss()
        // NEW_TASK with CLEAR_TOP reuses a LoginActivity already in the task and clears the
        // activities above it.
        val newIntent = Intent(this, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(newIntent)
        finish()
    }

    private fun onNfcDialogOk() {
        alertDialogInstance.dismiss()
    }

    /**
     * Success moves to the face info screen and failure to the NFC error screen, both replacing
     * the current fragment.
     */
    private fun showNfcResult(status: Boolean) {
        awaitingResult = true
        if (status) {
            evvoTraApi.replaceFragment(FaceInfoFragment())
        } else {
            evvoTraApi.replaceFragment(NfcResultErrorFragment())
        }
    }

    private fun createExitDialog() {
        customExitDialog = CustomBottomSheetDialog(this, object : CustomBottomSheetDialog.SelectListener {
            override fun onPositiveClicked() {
                Adjust.trackEvent(AdjustEvent("37rpnj"))
                // Before any flow has started there is no call to end, so the user goes back to
                // login.
                if (flowType == null) {
                    val intent = Intent(this@EvvotraActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()

                } else {

                    // Hangs up first. exitCall runs 200 ms later, with a NullPointerException
                    // ignored, and then the thanks screen opens on a cleared task.
                    evvoTraApi.hangupCall()

                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            evvoTraApi.exitCall()
                        } catch (ignored: NullPointerException) {}

                        Adjust.trackEvent(AdjustEvent("2mk90w"))
                        val intentThanks = Intent(this@EvvotraActivity, ThanksActivity::class.java)
                        intentThanks.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intentThanks.flags = intentThanks.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intentThanks)
                        finish()
                    }, 200)
                }
            }

            override fun onNegativeClicked() {
                customExitDialog.dismiss()
            }
        })
    }

    private fun setupCallEndDialog() {
        customExitDialogCallScreen = CustomBottomSheetDialog(this, object : CustomBottomSheetDialog.SelectListener {
            override fun onPositiveClicked() {
                Adjust.trackEvent(AdjustEvent("4wn14g"))
                FirebaseEvent.getInstance().eventSend("info") {
                    putString("button_name", "Vazgeç")
                    putString("text", "Görüşmeniz Sonlandırılacaktır!")
                    putString("cd_screen_class", "Görüntülü Görüşme")
                    putString("cd_screen_name", "Görüşmeniz Sonlandırılacaktır!")
                    putString("cd_device_id", AESHelper.encrypt(ContextHolder.context.getStringOrEmpty("android_id")))
                    putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                    putString("user_id", AESHelper.encrypt(Helper.tcNo))
                }
                // The thanks screen opens and finish is called right away, while exitCall is
                // posted to run 200 ms later.
                evvoTraApi.hangupCall()
                runOnUiThread {
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            evvoTraApi.exitCall()
                        } catch (ignored: NullPointerException) {}
                    }, 200)
                    val intentThanks = Intent(this@EvvotraActivity, ThanksActivity::class.java)
                    startActivity(intentThanks)
                    finish()
                }
            }

            override fun onNegativeClicked() {
                FirebaseEvent.getInstance().eventSend("info") {
                    putString("button_name", "Tamam")
                    putString("text", "Görüşmeniz Sonlandırılacaktır!")
                    putString("cd_screen_class", "Görüntülü Görüşme")
                    putString("cd_screen_name", "Görüşmeniz Sonlandırılacaktır!")
                    putString("cd_device_id", AESHelper.encrypt(ContextHolder.context.getStringOrEmpty("android_id")))
                    putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                    putString("user_id", AESHelper.encrypt(Helper.tcNo))
                }
                customExitDialogCallScreen.dismiss()
            }
        })
    }

    override fun callSessionCloseResult(status: CloseSessionStatus?) {

    }

}
