/*
 * Acts as the single entry point a host app uses to run identity verification. It holds one shared
 * instance, forwards each step (card OCR, face and liveness checks, NFC chip reading, video calls,
 * screen recording) to the verification engine in idVerify, and reports progress to the backend
 * through ServiceCall logs and SessionInfo posts. init must run first, because it binds the
 * context, wires the callback bridge and fills the cached singletons. A start*Verify call syncs
 * the user, opens a backend session, picks currentStep and observes the settings LiveData. When
 * that LiveData changes, the observer starts the chosen engine flow. Screen recording flags are
 * shared between the step methods, the app-state hooks and the upload method, while the enable
 * flag and start point live in IDVerifyCallbackImpl.
 */
package com.valrevia.evvotra;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.talbero.hizlihesap.R;
import com.valrevia.evvotra.helpers.ApplicationState;
import com.valrevia.evvotra.helpers.AuthValidateCallBack;
import com.valrevia.evvotra.helpers.CameraCloseFragment;
import com.valrevia.evvotra.helpers.Connectivity;
import com.valrevia.evvotra.helpers.DeviceUtils;
import com.valrevia.evvotra.helpers.EnCallStateReceiver;
import com.valrevia.evvotra.helpers.VideoConvertHelper;
import com.valrevia.evvotra.models.NfcBACData;
import com.valrevia.evvotra.models.SessionInfo;
import com.valrevia.evvotra.models.User;
import com.valrevia.evvotra.models.enums.FlowStarterStep;
import com.valrevia.evvotra.models.enums.HoloDetectionType;
import com.valrevia.evvotra.nonIcao.NonIcaoActivity;
import com.valrevia.evvotra.security.SecurityUtils;
import com.valrevia.evvotra.service.ServiceApis;
import com.valrevia.evvotra.service.ServiceCall;
import com.torletor.idverify.activitylog.TxnCode;
import com.torletor.idverify.camera.CameraFragment;
import com.torletor.idverify.models.CustomerCard;
import com.torletor.idverify.models.IDVerifyAPI;
import com.torletor.idverify.models.IDVerifyFailureCode;
import com.torletor.idverify.models.IDVerifyState;
import com.torletor.idverify.models.VSession;
import com.torletor.idverify.screenrecorder.ScreenRecordService;
import com.torletor.idverify.utils.IDVService;

import io.swagger.client.ApiCallback;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.VerifyAppointmentAddResponse;
import io.swagger.client.model.VerifyAppointmentCancelResponse;
import io.swagger.client.model.VerifyAppointmentListMobileResponse;
import io.swagger.client.model.VerifyAvailableAppointmentListResponse;
import io.swagger.client.model.VerifyCallAddressRegistrationModel;
import io.swagger.client.model.VerifyCallIDRegistrationModel;
import io.swagger.client.model.VerifyCallTypeNameListResponse;
import io.swagger.client.model.VerifyDocumentSignGetMobileResponse;
import io.swagger.client.model.VerifyInfoDocumentCategoryResponse;
import io.swagger.client.model.VerifyMobileDocumentBarcodeReadResponse;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import java.time.OffsetDateTime;

public class EvvoTraApi {

    private static final String TAG = EvvoTraApi.class.getSimpleName();
    /**
     * Holds the shared instance returned by getInstance; it is created on first use and never
     * cleared in this class.
     */
    private static EvvoTraApi instance = null;

    /**
     * The verification engine that the step, setting and exit methods forward to. It stays null
     * until init runs, so those methods throw NullPointerException if called before it.
     */
    private IDVerifyAPI idVerify;
    private Context context;
    /**
     * Created only by the five-argument init. Registering and unregistering both go through
     * callStateReceiverEnable, so the receiver is registered at most once.
     */
    private EnCallStateReceiver callStateReceiver;
    /**
     * Boxed flag set by setIsSSLPinningRequired and unboxed in both certificate setters. Those
     * setters throw NullPointerException if it was never set.
     */
    private Boolean isSSLPinningRequired;
    public Fragment nfcReadFragment = null;
    private CustomerCard customerCard;
    MediaPlayer mMediaPlayer;
    /**
     * Last screen-capture consent result, stored by setUserActivityResultLauncherResult.
     * startScreenRecording reads userPermissionResult from here to decide whether to forward.
     */
    public Intent userIntentResult;
    public int userPermissionResult;
    public Activity userActivityResult;
    /**
     * Number of back-office certificate names from the last setCertificate call with pinning
     * required. It is static, so it outlives init and reinitialize.
     */
    private static int backofficeCertificatesListSize = 0;



    /**
     * Backend client used for every log and session call. getInstance fills it when null, and init
     * replaces it after ServiceCall.resetServiceCall.
     */
    private ServiceCall serviceCall;
    private LogTxn logTxn;
    private VSession vSession;
    private SessionInfo sessionInfo;
    /**
     * Signature built by hashReadyData; it is an empty string when the response names an
     * unsupported method.
     */
    private String createdSignature;
    @Nullable
    private String sessionUUID;

    /**
     * Set by the last start*Verify call and read when settings arrive, to choose between the
     * self-service and video flows.
     */
    private FlowStarterStep currentStep;
    private User user;


    private ScreenRecordingController screenRecordingController;
    private VideoConvertHelper videoConvertHelper;
    public static final int TR_FAST_MODE = 0;
    public static final int TR_STRICT_MODE = 1;

    /**
     * Set once postRecordedVideoToService hands a video to the backend. After that,
     * screenRecordingUploadStarted returns false; each self-service start resets it to false.
     */
    private Boolean startPostRecordedVideo = false;
    private Boolean isScreenRecordingStarted = false;
    private String dataToHash;
    private String key;
    /**
     * Back-office certificate stream that passed a check. Once it is set, checkCertificate
     * reinstalls it and reports success without scanning the list again.
     */
    private InputStream tempCertificate = null;
    /**
     * Written only through setIsCertificateValid. Both certificate checks read it right after
     * checkServiceStatus, so it must be updated by then to reflect the certificate just installed.
     */
    private boolean isCertificateValid = false;
    private boolean isGetDG1Name = true;
    private boolean isContinue = false;
    /**
     * Set by destroy and cleared by each self-service start. While it is true,
     * getScreenRecordFilePath returns null without asking the engine.
     */
    private Boolean isDestroy = false;
    /**
     * Flags for the current face and NFC steps. isFaceStartedWithRecording turns true only when a
     * face step begins with screen recording enabled, and nothing in this class resets it.
     */
    public Boolean isFaceStartedWithRecording = false, isFaceStarted = false, isNfcStarted = false, shouldIgnoreFaceError = false;
    /**
     * Holds the launcher passed to askUserScreenRecordPermission; it is set only when screen
     * recording is enabled.
     */
    public ActivityResultLauncher<Intent> screenRecordResultLauncher = null;
    public Boolean isSameIdentity = null;
    private Boolean isOcrCameraCloseScreenEnabled = false;
    /**
     * True while callStateReceiver is registered. It prevents a second registerReceiver call and
     * an unregister of a receiver that was never registered.
     */
    private boolean callStateReceiverEnable = false;
    /**
     * Last app state given to setApplicationState or setOnlyApplicationState; it starts as
     * FOREGROUND.
     */
    ApplicationState currentApplicationState = ApplicationState.FOREGROUND;
    private boolean isSpeakerEnabled = false;
    private Boolean isScreenRecordingCompleted = false;
    /**
     * Published as true by screenRecordResult.onGranted from the second grant on; it starts as
     * false.
     */
    public MutableLiveData<Boolean> isScreenRecordPermissionGranted = new MutableLiveData<>(false);
    /**
     * Counts onGranted calls and is never reset in this class.
     */
    public int permissionCallCount = 0;
    /**
     * Receives the screen-capture permission outcome. A rejection ends the self-service flow
     * through the shared instance.
     */
    public ScreenRecordResult screenRecordResult = new ScreenRecordResult() {
        @Override
        public void onGranted() {
            Log.d("FaceRecordState", "PermissionGranted");
            // The first grant is ignored; only later grants are published
            if (permissionCallCount >= 1) {
                isScreenRecordPermissionGranted.setValue(true);
            }
            // With the counter at 0, the first grant only raises it to 1. The next grant sees 1
            // and publishes true, as does every grant after that.
            permissionCallCount += 1;
        }

        @Override
        public void onRejected() {
            EvvoTraApi.getInstance().exitSelfService();
        }
    };
    public Boolean isSingleRecord = true;

    public EvvoTraApi() {
    }

    /**
     * Returns 0 until setCertificate runs with pinning required and a non-empty back-office list.
     */
    public static int getBackofficeCertificatesListSize() {
        return backofficeCertificatesListSize;
    }

    /**
     * Returns the shared instance, creating it on the first call. It also fills serviceCall when
     * that is still null, so the log calls here work before init. Example: the first call builds
     * the object and takes ServiceCall.getInstance(); a call after init returns the same object
     * and keeps the client init set.
     */
    public static EvvoTraApi getInstance() {
        if (instance == null) {
            instance = new EvvoTraApi();
        }
        if (instance.serviceCall == null) {
            instance.serviceCall = ServiceCall.getInstance();
        }
        return instance;
    }

    /**
     * Bridges the two User singletons and opens the backend session. The SDK's own user wins when
     * it has a first name; otherwise names and user ID are copied back from the engine's user, and
     * if neither has a first name nothing is copied. This form always resets the screen recording
     * part to an empty string. A null or true postSession requests an auth token; false posts a
     * call session instead.
     */
    private void setUser(Boolean postSession) {
        user = User.getInstance();
        user.setScreenRecordingPart("");
        com.torletor.idverify.models.User idUser = com.torletor.idverify.models.User.getInstance();
        if (user.getFirstName() != null) {
            idUser.setFirstName(user.getFirstName());
            idUser.setLastName(user.getLastName());
            idUser.setUserid(user.getUserid());
        } else if (idUser.getFirstName() != null) {
            user.setFirstName(idUser.getFirstName());
            user.setLastName(idUser.getLastName());
            user.setUserid(idUser.getUserid());
        }
        // Blocks the calling thread for 200 ms before the backend request. An interrupt is printed
        // and only ends the wait early.
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ServiceCall.setDeviceHasNFC(DeviceUtils.deviceHasNFC(context));
        if (postSession == null || postSession) {
            serviceCall.initAuthToken();
        } else {
            serviceCall.postCallSession();
        }
        ServiceCall.setDeviceHasNFC(DeviceUtils.deviceHasNFC(context));
    }

    /**
     * Same sync and session steps as the one-argument form, but it keeps the caller's
     * screenRecordingPart and writes the NFC flag only after the session request.
     */
    private void setUser(String screenRecordingPart, Boolean postSession) {
        user = User.getInstance();
        user.setScreenRecordingPart(screenRecordingPart);
        com.torletor.idverify.models.User idUser = com.torletor.idverify.models.User.getInstance();
        if (user.getFirstName() != null) {
            idUser.setFirstName(user.getFirstName());
            idUser.setLastName(user.getLastName());
            idUser.setUserid(user.getUserid());
        } else if (idUser.getFirstName() != null) {
            user.setFirstName(idUser.getFirstName());
            user.setLastName(idUser.getLastName());
            user.setUserid(idUser.getUserid());
        }
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (postSession == null || postSession) {
            serviceCall.initAuthToken();
        } else {
            serviceCall.postCallSession();
        }
        ServiceCall.setDeviceHasNFC(DeviceUtils.deviceHasNFC(context));
    }

    /**
     * Registers callStateReceiver for phone-state broadcasts once. Later calls do nothing until
     * closeCallStateReceiver clears the flag. The settings observer calls this whenever it starts
     * a flow.
     */
    private void startCallStateReceiver() {
        Log.i(TAG, "startCallStateReceiver: ");
        if (!callStateReceiverEnable) {
            // CallStateReceiver'i etkinleştir
            IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            context.registerReceiver(callStateReceiver, filter);
            callStateReceiverEnable = true;
        }
    }

    /**
     * Unregisters only when registered. Calling it twice, or before any flow started, does nothing
     * beyond the log line.
     */
    public void closeCallStateReceiver() {
        Log.i(TAG, "closeCallStateReceiver: ");
        if (callStateReceiverEnable) {
            context.unregisterReceiver(callStateReceiver);
            callStateReceiverEnable = false;
        }
    }

    /**
     * Binds the SDK to this context. The callback bridge and the default calibrations (eye close
     * 0.30, smiling 0.70) are installed only when the context implements EvvoTraCallback.
     */
    public void init(Context context, int type, FragmentManager fragmentManager) {
        // Must run before the step methods, because it stores the context and engine they use. The
        // context is later cast to Activity by roomIdSenderStartObserver and by the certificate
        // error dialog, so it should be an Activity.
        this.context = context;
        idVerify = IDVerifyAPI.getInstance();
        idVerify.init(context, type, fragmentManager);

        if (context instanceof EvvoTraCallback) {
            IDVerifyCallbackImpl.getInstance().init(context, idVerify);
            idVerify.setIDVerifyCallback(IDVerifyCallbackImpl.getInstance());
            idVerify.setEyeCloseCalibration(0.30);
            idVerify.setSmilingCalibration(0.70);
        }

        // ServiceCall is reset before its instance is taken, so serviceCall holds whatever the
        // reset leaves and replaces any client cached by getInstance. The following lines cache
        // the other shared singletons in fields.
        ServiceCall.resetServiceCall();
        serviceCall = ServiceCall.getInstance();
        logTxn = LogTxn.getInstance();
        vSession = VSession.getInstance();
        customerCard = CustomerCard.getInstance();
        sessionInfo = SessionInfo.getInstance();
        serviceCall.setAuth2ClientInfo(context);
        screenRecordingController = ScreenRecordingController.getInstance();
        videoConvertHelper = VideoConvertHelper.getInstance();
    }

    /**
     * Creates the phone-state receiver before delegating; only this overload gives the flows a
     * receiver to register. The reference ID and token username are set only when non-null; a null
     * leaves them untouched here.
     */
    public void init(Context context, int type, FragmentManager fragmentManager, @Nullable String referenceID, @Nullable String usernameForToken) {
        callStateReceiver = new EnCallStateReceiver();
        init(context, type, fragmentManager);
        if (referenceID != null) {
            ServiceCall.getInstance().setReferenceID(referenceID);
        }
        if (usernameForToken != null) {
            ServiceCall.getInstance().setUsernameForToken(usernameForToken);
        }
    }

    /**
     * Fetches a token for the given username outside the init path, with the result delivered
     * through callBack. The username is printed to standard output first.
     */
    public void initToken(Context context, String userName, AuthValidateCallBack callBack) {
        System.out.println("tokenForUserName : " + userName);
        serviceCall = ServiceCall.getInstance();
        serviceCall.setAuthClientInfo(context);
        serviceCall.initAuthTokenWithUserName(userName, callBack);
    }

    /**
     * Logs the fragment's simple class name to the backend, then hands the fragment to the engine.
     * A null fragment throws while the log text is being built.
     */
    public void addFragment(Fragment fragment) {
        serviceCall.postCallLog("A_ADD_FRAGMENT", "Fragment: " + fragment.getClass().getSimpleName());
        idVerify.addFragment(fragment);
    }

    /**
     * An IllegalStateException from the engine's fragment transaction is caught and reported
     * through onFailure instead of propagating. Other exceptions still propagate.
     */
    public void addFragment(Fragment fragment, Runnable onFailure) {
        try {
            serviceCall.postCallLog("A_ADD_FRAGMENT_WITH_CALLBACK", "Fragment: " + fragment.getClass().getSimpleName());
            idVerify.addFragment(fragment);
        } catch (IllegalStateException e) {
            onFailure.run();
        }
    }

    /**
     * Replace counterpart of addFragment, with the same log-then-forward order.
     */
    public void replaceFragment(Fragment fragment) {
        serviceCall.postCallLog("A_REPLACE_FRAGMENT", "Fragment: " + fragment.getClass().getSimpleName());
        idVerify.replaceFragment(fragment);
    }

    /**
     * Same as replaceFragment, except that only an IllegalStateException is diverted to onFailure.
     */
    public void replaceFragment(Fragment fragment, Runnable onFailure) {
        try {
            serviceCall.postCallLog("A_REPLACE_FRAGMENT_WITH_CALLBACK", "Fragment: " + fragment.getClass().getSimpleName());
            idVerify.replaceFragment(fragment);
        } catch (IllegalStateException e) {
            onFailure.run();
        }
    }

    /**
     * This deprecated overload posts the log entry only and sends no integration request; the
     * other overload does both.
     */
    @Deprecated
    public void postIntegrationAddRequest(String customerInput, String customerInputType, String customerInputCode, String externalReferenceId, VerifyCallIDRegistrationModel idreg) {
        serviceCall.postCallLog("A_POST_INTEGRATION_ADD_REQUEST", "");
    }

    /**
     * Sends the customer input, ID registration and address registration models to the backend
     * after logging.
     */
    public void postIntegrationAddRequest(String customerInput, String customerInputType, String customerInputCode, VerifyCallIDRegistrationModel idreg, VerifyCallAddressRegistrationModel addressReg) {
        serviceCall.postCallLog("A_POST_INTEGRATION_ADD_REQUEST", "");
        serviceCall.postIntegrationAdd(customerInput, customerInputType, customerInputCode, idreg, addressReg);
    }

    /**
     * Marks the face step started in session info and posts it, clears the callback's done flag
     * and resets shouldIgnoreFaceError for the new attempt. It then runs the recording start check
     * with "Face" before the engine begins detection.
     */
    public void startFaceDetect() {
        logTxn.t(TAG, TxnCode.START_FACE_DETECT, "", "");
        sessionInfo.setFaceStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        IDVerifyCallbackImpl.getInstance().setProcessDone(false);
        this.isFaceStarted = true;
        shouldIgnoreFaceError = false;
        // isFaceStarted was just set to true, so this matches only when screen recording is
        // enabled. Example: enabled true sets isFaceStartedWithRecording to true; enabled false or
        // null leaves it unchanged, because equals on true returns false for both.
        if (this.isFaceStarted.equals(getIsScreenRecordEnabled())) {
            isFaceStartedWithRecording = true;
        }
        this.setRecordingStartOperations("Face");
        idVerify.startFaceDetect();
    }

    /**
     * Logs the retry and lets the engine repeat face verification; the face flags stay as they
     * are.
     */
    public void retryFaceVerification() {
        logTxn.t(TAG, TxnCode.REQUESTED_FACE_VERIFICATION_RETRY, "", "");
        idVerify.retryFaceVerification();
    }

    /**
     * Clears isFaceStarted and shouldIgnoreFaceError in one chained assignment before telling the
     * engine the face step is done.
     */
    public void setFaceCompleted() {
        serviceCall.postCallLog("A_SET_FACE_COMPLETED", "");
        this.shouldIgnoreFaceError = this.isFaceStarted = false;
        idVerify.setFaceCompleted();
    }

    // Starts screen recording when the configured start point (or foreground return) is reached
    void setRecordingStartOperations(String applicationState) {
        // Recording starts only when all of these hold: screen recording is enabled, the start
        // point is non-empty, recording has not completed, this is not a video call, and the given
        // state equals the start point or is the FOREGROUND value. Example: with start point
        // "NFC", startCardFrontDetect passes "OCR" and nothing happens, while startNFC passes
        // "NFC" and recording starts. A return to the foreground starts it whatever the start
        // point is.
        Log.d(TAG, "setRecordingStartOperations: " + applicationState);
        if ((getIsScreenRecordEnabled() && IDVerifyCallbackImpl.getInstance().recordingStartPoint != null && !IDVerifyCallbackImpl.getInstance().recordingStartPoint.equals("")) && (!getIsScreenRecordingCompleted())) {
            if (!vSession.isVideoCall()) {
                boolean shouldStart = (IDVerifyCallbackImpl.getInstance().recordingStartPoint.equals(applicationState) || applicationState.equals(ApplicationState.FOREGROUND.getValue()));
                // This guard skips the start while the controller already reports recording, so
                // repeated step calls do not issue setIsRecording(true) again.
                if (shouldStart && !screenRecordingController.isRecording.getValue()) {
                    screenRecordingController.setIsRecording(true);
                    setScreenRecordingStarted(true);
                }
            }
        }
    }
    /**
     * Stores the state. Only while a recording has started and not completed, BACKGROUND runs the
     * callback's stop operations and FOREGROUND goes through setRecordingStartOperations, whose
     * FOREGROUND case ignores the start point. setOnlyApplicationState stores the state without
     * these side effects.
     */
    public void setApplicationState(ApplicationState applicationState) {
        Log.i(TAG, "setApplicationState: " + applicationState.getValue());
        currentApplicationState = applicationState;
        if (getScreenRecordingStarted() && !getIsScreenRecordingCompleted()) {
            if (applicationState == ApplicationState.BACKGROUND) {
                IDVerifyCallbackImpl.getInstance().setRecordingStopOperations(ApplicationState.BACKGROUND.getValue());
            } else if (applicationState == ApplicationState.FOREGROUND) {
                setRecordingStartOperations(ApplicationState.FOREGROUND.getValue());
            }
        }
    }


    /**
     * Logs and forwards; unlike the card steps, it posts no session info.
     */
    public void startFaceBackDetect() {
        serviceCall.postCallLog("A_START_FACE_BACK_DETECT", "");

        idVerify.startFaceBackDetect();
    }

    /**
     * Marks the hologram step started in session info and posts it before the engine runs the
     * check; fakeCheck sets the same flag.
     */
    public void startCardHoloDetect() {
        serviceCall.postCallLog("A_START_CARD_HOLO_DETECT", "");
        sessionInfo.setHologramStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        idVerify.startCardHoloDetect();
    }

    /**
     * Flags the back of the ID document as started. startIDBackAfterDetect and startMRZ set the
     * same flag.
     */
    public void startCardBackDetect() {
        serviceCall.postCallLog("A_START_CARD_BACK_DETECT", "");
        sessionInfo.setIdDocBackStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        idVerify.startCardBackDetect();
    }

    /**
     * Like the ID type checks and startMRZ, this passes "OCR" to the recording start check before
     * the engine begins. A start point of "OCR" therefore starts recording here.
     */
    public void startCardFrontDetect() {
        serviceCall.postCallLog("A_START_CARD_FRONT_DETECT", "");
        sessionInfo.setIdDocFrontStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        this.setRecordingStartOperations("OCR");
        idVerify.startCardFrontDetect();
    }

    /**
     * Sets the same front-start flag as startCardFrontDetect but skips the recording check.
     */
    public void startIDFrontAfterDetect() {
        serviceCall.postCallLog("A_START_ID_FRONT_AFTER_DETECT", "");
        sessionInfo.setIdDocFrontStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        idVerify.startIDFrontAfterDetect();
    }

    /**
     * Besides posting the front-start flag, this clears the callback's done flag before the
     * engine's ID document flow begins.
     */
    public void startIDDoc() {
        serviceCall.postCallLog("A_START_ID_DOC", "");
        sessionInfo.setIdDocFrontStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        IDVerifyCallbackImpl.getInstance().setProcessDone(false);
        idVerify.startIDDoc();
    }

    /**
     * The back and front type checks run in different orders. The back variant posts session info
     * and checks recording before logging, while the front variant logs first.
     */
    public void startIDTypeCheckBack() {
        sessionInfo.setIdTypeCheckStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        IDVerifyCallbackImpl.getInstance().setProcessDone(false);
        this.setRecordingStartOperations("OCR");
        logTxn.t(TAG, TxnCode.START_ID_TYPE_CHECK, vSession.getId(), "");
        idVerify.startIDTypeCheckBack();
    }

    public void startIDTypeCheckFront() {
        // Reads user.getUserid(), so user must already be filled by a start*Verify call; otherwise
        // this throws NullPointerException.
        logTxn.t(TAG, TxnCode.START_ID_TYPE_CHECK, vSession.getId(), user.getUserid());
        sessionInfo.setIdTypeCheckStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        IDVerifyCallbackImpl.getInstance().setProcessDone(false);
        this.setRecordingStartOperations("OCR");
        idVerify.startIDTypeCheckFront();
    }

    /**
     * Flags the back side started and forwards without a recording check.
     */
    public void startIDBackAfterDetect() {
        serviceCall.postCallLog("A_START_ID_BACK_AFTER_DETECT", "");
        sessionInfo.setIdDocBackStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        idVerify.startIDBackAfterDetect();
    }

    public void reStartVideoCall() {
        serviceCall.postCallLog("A_RESTART_VIDEO_CALL", "");
        idVerify.reStartVideoCall();
    }

    /**
     * restartVideoChat and startVideoChat mark processing done after handing control to the
     * engine, whereas the detection steps clear that flag before starting.
     */
    public void restartVideoChat() {
        serviceCall.postCallLog("A_RESTART_VIDEO_CHAT", "");
        idVerify.restartVideoChat();
        IDVerifyCallbackImpl.getInstance().setProcessDone(true);
    }

    public void startVideoChat() {
        serviceCall.postCallLog("A_START_VIDEO_CHAT", "");

        idVerify.startVideoChat();
        IDVerifyCallbackImpl.getInstance().setProcessDone(true);
    }

    public void startIntro() {
        serviceCall.postCallLog("A_START_INTRO", "");
        idVerify.startIntro();
    }

    public void confirmVerification(IDVerifyState state) {
        // Builds the log text from state.toString(), so a null state throws before the engine is
        // called.
        serviceCall.postCallLog("A_CONFIRM_VERIFICATION", "idVerifyState: " + state.toString());
        idVerify.confirmVerification(state);
    }

    /**
     * Tries the back-office certificate resources in list order. Each name is resolved as a raw
     * resource of the app package; getIdentifier returns 0 for an unknown name, and
     * openRawResource then throws NotFoundException. A loaded stream is installed in ServiceApis
     * and the service status is checked; the first stream that leaves isCertificateValid true is
     * cached and ends the loop. Example: for ["a","b"] where "a" is missing and "b" validates, "b"
     * is cached.
     */
    private void checkCertificate(String[] backofficeCertificateList) {
        // A stream cached by an earlier successful check is installed again, and success is
        // reported without reading the list.
        if (tempCertificate != null) {
            ServiceApis.getInstance().setCertificateIs(tempCertificate);
            IDVerifyCallbackImpl.getInstance().onCertificateSucceed();
        } else {
            for (int i = 0; i < backofficeCertificateList.length; i++) {
                String certificate = backofficeCertificateList[i];
                try {
                    InputStream inputStream = new BufferedInputStream(context.getResources().openRawResource(context.getResources().getIdentifier(certificate, "raw", context.getPackageName())));
                    ServiceApis.getInstance().setCertificateIs(inputStream);
                    serviceCall.checkServiceStatus();
                    if (isCertificateValid) {
                        Log.i(TAG, "checkCertificate: Certificate " + certificate + " is valid!");
                        tempCertificate = inputStream;
                        break;
                    }
                } catch (android.content.res.Resources.NotFoundException e) {
                    // A missing resource counts as failure only when it is the last name in the
                    // list; earlier missing names are skipped. Example: with three names, a
                    // missing first or second name is ignored, while a missing third calls
                    // onCertificateFailed.
                    if (backofficeCertificateList.length != 0 && i == backofficeCertificateList.length - 1) {
                        Log.e(TAG, "SSL EXCEPTION: SSL Pinning is required. You should add certificate under raw file!", e);
                        IDVerifyCallbackImpl.getInstance().onCertificateFailed();
                    }
                }
            }
        }
    }


    /**
     * Installs the certificate text as a byte stream and checks the service; a valid result caches
     * the stream. Whatever happens inside, the method ends by throwing NotFoundException while
     * isCertificateValid is still false, so callers see failure as an exception rather than a
     * callback.
     */
    private void checkCertificateBase64(String certificate) {
        try {
            // The text is turned into bytes with the platform default charset and passed as it is,
            // with no base64 decoding here.
            InputStream inputStream = new ByteArrayInputStream(certificate.getBytes());
            ServiceApis.getInstance().setCertificateIs(inputStream);
            serviceCall.checkServiceStatus();
            if (isCertificateValid) {
                Log.i(TAG, "checkCertificate: Certificate " + certificate + " is valid!");
                tempCertificate = inputStream;
            }
        } catch (android.content.res.Resources.NotFoundException e) {
            Log.e(TAG, "SSL EXCEPTION: SSL Pinning is required. You should check certificate base64 content", e);
            // The cast needs init to have received an Activity; the dialog's button finishes that
            // activity.
            Activity activity = (Activity) context;
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            String text = "Certificate Error";
            alertDialogBuilder.setTitle(text);
            alertDialogBuilder.setMessage("SSL file could not found. Please check your certificate base64 content.");
            alertDialogBuilder.setPositiveButton("Try Again", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                activity.finish();
            });
            alertDialogBuilder.show();
        }

        if (!isCertificateValid) {
            throw new Resources.NotFoundException("Not Found Suitable Backoffice Certificate!");
        }
    }

    /**
     * Forwards only when the stored field userPermissionResult equals RESULT_OK, while the engine
     * receives the argument of the same name. setUserActivityResultLauncherResult must therefore
     * have been called with RESULT_OK first; otherwise this call only logs.
     */
    public void startScreenRecording(Intent data, int userPermissionResult, Activity activity) {
        serviceCall.postCallLog("A_START_SCREEN_RECORDING", "");
        if (this.userPermissionResult == Activity.RESULT_OK) {
            idVerify.startScreenRecording(data, userPermissionResult, activity);
        }
    }

    /**
     * Does nothing when screen recording is disabled. Otherwise it launches the system
     * screen-capture consent intent, or a null intent if the projection service is unavailable.
     */
    public void askUserScreenRecordPermission(ActivityResultLauncher<Intent> getScreenRecordResult) {
        if (IDVerifyCallbackImpl.getInstance().getIsScreenRecordEnabled()) {
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            getScreenRecordResult.launch(mediaProjectionManager != null ? mediaProjectionManager.createScreenCaptureIntent() : null);
            screenRecordResultLauncher = getScreenRecordResult;
        }
    }

    /**
     * Stores the consent result for a later startScreenRecording call; nothing is forwarded here.
     */
    public void setUserActivityResultLauncherResult(Intent data, int userPermissionResult, Activity activity) {
        userIntentResult = data;
        this.userPermissionResult = userPermissionResult;
        userActivityResult = activity;
    }

    public void stopScreenRecording() {
        serviceCall.postCallLog("A_STOP_SCREEN_RECORDING", "");
        idVerify.stopScreenRecording();
    }

    /**
     * The agent certificate is always required and goes to the engine first; a null or empty one
     * throws NullPointerException. The back-office certificate is checked only when pinning is
     * required, and then a null or empty one also throws. With pinning off, the method only logs.
     */
    public void setCertificateBase64(String agentCertificate, String certificateBase64) {
        serviceCall.postCallLog("A_SET_CERTIFICATE_BASE64", "");
        if ((agentCertificate == null) || (agentCertificate.length() <= 0)) {
            throw new NullPointerException("AI Certificate base64 content  is null or empty. Please check your ai Certificate Base64 Content.");
        }
        idVerify.setSSLCertificateBase64(agentCertificate);

        if (isSSLPinningRequired) {
            if ((certificateBase64 == null) || (certificateBase64.length() <= 0)) {
                throw new NullPointerException("Certificate base64 content is null or empty. Please check your base64 content.");
            } else {
                checkCertificateBase64(certificateBase64);
            }
        } else {
            Log.e(TAG, "SSL EXCEPTION: SSL Pinning is not required. Flow will continue.");
        }
    }

    /**
     * Installs every AI certificate in the engine. With pinning required, it then validates the
     * back-office list through checkCertificate, or reports failure when that list is null or
     * empty; with pinning off, it reports success at once. A null or empty AI list throws
     * NullPointerException before anything is installed.
     */
    public void setCertificate(String[] aiCertificateList, String[] backofficeCertificateList) {
        serviceCall.postCallLog("A_SET_CERTIFICATE", "");
        if ((aiCertificateList != null) && (aiCertificateList.length > 0)) {
            for (String certificate : aiCertificateList) {
                idVerify.setCertificate(certificate);
            }

            if (isSSLPinningRequired) {
                if ((backofficeCertificateList != null) && (backofficeCertificateList.length > 0)) {
                    backofficeCertificatesListSize = backofficeCertificateList.length;
                    checkCertificate(backofficeCertificateList);
                } else {
                    IDVerifyCallbackImpl.getInstance().onCertificateFailed();
                }
            } else {
                IDVerifyCallbackImpl.getInstance().onCertificateSucceed();
                Log.e(TAG, "SSL EXCEPTION: SSL Pinning is not required. Flow will continue.");
            }
        } else {
            throw new NullPointerException("AI Certificates List is null or empty. Please check your ai certificate list.");
        }
    }

    public void setBackOfficeBaseUrl(String backOfficeBaseUrl) {
        serviceCall.postCallLog("A_SET_BACK_OFFICE_BASE_URL", "");
        ServiceApis.getInstance().setBackOfficeBaseUrl(backOfficeBaseUrl);
    }

    public void exit() {
        idVerify.exit();
    }

    /**
     * Stops a recording only when one has started and not completed, and clears the stored BAC
     * data. It then logs, stops the room ID observer and exits the engine; any exception from
     * these last steps is logged and swallowed, so the caller never sees it.
     */
    public void exitSelfService() {
        if( getScreenRecordingStarted() && !isScreenRecordingCompleted){
            stopScreenRecording();
        }
        clearTempBacData();
        try {
            ServiceCall.getInstance().postCallLog("EXIT_VERIFICATION", "");
            RoomIDSender.getInstance(context).stopObserve();
            idVerify.exitSelfService();
        } catch (Exception e) {
            Log.e("exitSelfServiceError", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Unlike exitSelfService, this leaves screen recording alone and lets exceptions propagate. It
     * also cancels the callback's countdown timer when one exists.
     */
    public void exitCall() {
        clearTempBacData();
        ServiceCall.getInstance().postCallLog("EXIT_VERIFICATION", "");
        IDVerifyCallbackImpl.getInstance().setProcessDone(false);
        RoomIDSender.getInstance(context).stopObserve();
        if (IDVerifyCallbackImpl.getInstance().countDownTimer != null) {
            IDVerifyCallbackImpl.getInstance().countDownTimer.cancel();
        }
        idVerify.exitCall();
    }

    /**
     * If the agent has not answered yet, the call session is closed as unfinished and that case is
     * logged. The countdown timer is cancelled after the engine hangs up.
     */
    public void hangupCall() {
        logTxn.t(TAG, TxnCode.HANGUP_LOCAL, "", null);
        IDVerifyCallbackImpl.getInstance().setProcessDone(false);
        RoomIDSender.getInstance(context).stopObserve();
        idVerify.hangupCall();
        if (!IDVerifyCallbackImpl.getInstance().isCallAnswered()) {
            serviceCall.postCallLog("CALL_SESSION_CLOSED_BEFORE_AGENT_ANSWERED", null);
            serviceCall.callSessionClose(false);
        }
        if (IDVerifyCallbackImpl.getInstance().countDownTimer != null) {
            IDVerifyCallbackImpl.getInstance().countDownTimer.cancel();
        }
    }

    /**
     * An unfinished recording is stopped with the "Face" state before the session is closed with
     * hasFinished.
     */
    public void closeSession(boolean hasFinished) {
        serviceCall.postCallLog("A_CLOSE_SESSION", "hasFinished" + hasFinished);
        if (!isScreenRecordingCompleted) {
            IDVerifyCallbackImpl.getInstance().setRecordingStopOperations("Face");
        }
        serviceCall.callSessionClose(hasFinished);
    }

    /**
     * Tears down after the engine. It resets the recording flags and sets isDestroy, so file paths
     * are no longer read from the engine. It then stops the recording and verification services
     * before stopping the backend client. startSelfServiceVerify clears isDestroy again.
     */
    public void destroy() {
        serviceCall.postCallLog("A_DESTROY", "");
        idVerify.destroy();
        setScreenRecordingStarted(false);
        setIsScreenRecordingCompleted(false);
        setDestroy(true);
        context.stopService(new Intent(context, ScreenRecordService.class));
        context.stopService(new Intent(context, IDVService.class));
        ServiceCall.getInstance().stopServiceCall();
    }

    /**
     * Called by both exit paths before the engine exits.
     */
    private void clearTempBacData() {
        NfcBACData.getInstance().reinitialize();
    }

    public void verificationCompleted() {
        serviceCall.postCallLog("A_VERIFICATION_COMPLETED", "");
        idVerify.verificationCompleted();
    }

    /**
     * Returns the stored context, which reinitialize can replace, and posts a log entry on each
     * call.
     */
    public Context getApiContext() {
        serviceCall.postCallLog("A_GET_API_CONTEXT", "");
        return this.context;
    }

    public void startVideoCall() {
        logTxn.t(TAG, TxnCode.START_VIDEO_CALL, null, null);
        idVerify.startVideoCall();
    }

    public boolean isVideoCall() {
        Boolean val = VSession.getInstance().isVideoCall();
        serviceCall.postCallLog("A_IS_VIDEO_CALL", "video call?:" + val);
        // A null Boolean from the session counts as false.
        return val != null && val;
    }

    /**
     * Casts the context to Activity and starts the room ID observer on its UI thread.
     * exitSelfService, exitCall and hangupCall stop it.
     */
    public void roomIdSenderStartObserver() {
        serviceCall.postCallLog("A_ROOM_ID_SENDER_START_OBSERVER", "");
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RoomIDSender.getInstance(context).startObserve();
            }
        });
    }

    public void startOnSelfService() {
        serviceCall.postCallLog("A_START_ON_SELF_SERVICE", "");
        idVerify.startOnSelfService();
    }

    /**
     * Every start*Verify overload follows the same order: sync the user and open the backend
     * session, set currentStep, then observe isSettingsGet. The flow itself starts only in
     * isSettingsGetObserver. This form always requests an auth token and leaves
     * screenRecordingPart empty.
     */
    public void startVideoVerify() {
        serviceCall.postCallLog("A_START_VIDEO_VERIFY", "");
        this.setUser(true);
        currentStep = FlowStarterStep.VIDEO_FLOW;
        // Registering the same observer instance again adds no second copy. It is never removed in
        // this class, so each later change of isSettingsGet calls the engine start for the current
        // step again.
        serviceCall.isSettingsGet.observeForever(isSettingsGetObserver);
    }

    /**
     * A null or true postSession requests a token; false posts a call session.
     */
    public void startVideoVerify(Boolean postSession) {
        serviceCall.postCallLog("A_START_VIDEO_VERIFY", "");
        this.setUser(postSession);
        currentStep = FlowStarterStep.VIDEO_FLOW;
        serviceCall.isSettingsGet.observeForever(isSettingsGetObserver);
    }

    /**
     * Keeps the given screenRecordingPart and always requests a token.
     */
    public void startVideoVerify(String screenRecordingPart) {
        serviceCall.postCallLog("A_START_VIDEO_VERIFY", "");
        this.setUser(screenRecordingPart, true);
        currentStep = FlowStarterStep.VIDEO_FLOW;
        serviceCall.isSettingsGet.observeForever(isSettingsGetObserver);
    }

    /**
     * Passes both the recording part and the session choice through unchanged.
     */
    public void startVideoVerify(String screenRecordingPart, Boolean postSession) {
        serviceCall.postCallLog("A_START_VIDEO_VERIFY", "");
        this.setUser(screenRecordingPart, postSession);
        currentStep = FlowStarterStep.VIDEO_FLOW;
        serviceCall.isSettingsGet.observeForever(isSettingsGetObserver);
    }

    /**
     * Self-service forms also reset recording state: not completed, not started, not destroyed, an
     * empty recorded-file list and no posted video. A new run therefore starts without the
     * previous recording's flags or files.
     */
    public void startSelfServiceVerify() {
        serviceCall.postCallLog("A_START_SELF_SERVICE_VERIFY", "");
        this.setUser(true);
        setIsScreenRecordingCompleted(false);
        setScreenRecordingStarted(false);
        setDestroy(false);
        IDVerifyCallbackImpl.getInstance().recordedVideoFilesList.clear();
        startPostRecordedVideo = false;
        currentStep = FlowStarterStep.SELF_SERVICE_FLOW;
        serviceCall.isSettingsGet.observeForever(isSettingsGetObserver);
    }

    /**
     * Same resets as the no-argument form; postSession chooses between a token request and a call
     * session.
     */
    public void startSelfServiceVerify(Boolean postSession) {
        serviceCall.postCallLog("A_START_SELF_SERVICE_VERIFY", "");
        this.setUser(postSession);
        setIsScreenRecordingCompleted(false);
        setScreenRecordingStarted(false);
        setDestroy(false);
        IDVerifyCallbackImpl.getInstance().recordedVideoFilesList.clear();
        startPostRecordedVideo = false;
        currentStep = FlowStarterStep.SELF_SERVICE_FLOW;
        serviceCall.isSettingsGet.observeForever(isSettingsGetObserver);
    }

    /**
     * Same resets; keeps the given recording part and requests a token.
     */
    public void startSelfServiceVerify(String screenRecordingPart) {
        serviceCall.postCallLog("A_START_SELF_SERVICE_VERIFY", "");
        this.setUser(screenRecordingPart, true);
        setIsScreenRecordingCompleted(false);
        setScreenRecordingStarted(false);
        setDestroy(false);
        IDVerifyCallbackImpl.getInstance().recordedVideoFilesList.clear();
        startPostRecordedVideo = false;
        currentStep = FlowStarterStep.SELF_SERVICE_FLOW;
        serviceCall.isSettingsGet.observeForever(isSettingsGetObserver);
    }

    /**
     * Same resets, with both the recording part and the session choice passed through.
     */
    public void startSelfServiceVerify(String screenRecordingPart,Boolean postSession) {
        serviceCall.postCallLog("A_START_SELF_SERVICE_VERIFY", "");
        this.setUser(screenRecordingPart, postSession);
        setIsScreenRecordingCompleted(false);
        setScreenRecordingStarted(false);
        setDestroy(false);
        IDVerifyCallbackImpl.getInstance().recordedVideoFilesList.clear();
        startPostRecordedVideo = false;
        currentStep = FlowStarterStep.SELF_SERVICE_FLOW;
        serviceCall.isSettingsGet.observeForever(isSettingsGetObserver);
    }

    public void startSelfService() {
        logTxn.t(TAG, TxnCode.START_SELF_SERVICE, null, null);
        idVerify.startSelfService();
    }

    public void pauseForFace() {
        serviceCall.postCallLog("A_PAUSE_FOR_FACE", "");
        idVerify.pauseForFace();
    }

    public void pauseForNFC() {
        serviceCall.postCallLog("A_PAUSE_FOR_NFC", "");
        idVerify.pauseForNFC();
    }

    /**
     * Chooses how to read the chip. Valid BAC data in the engine starts NFC directly; otherwise,
     * values stored earlier go to startNFCWithValues; with neither, the callback reports BAC
     * failure. The fragment is kept in nfcReadFragment in every case, and the "NFC" recording
     * check runs in all three branches, failure included.
     */
    public void startNFC(Fragment nfcReadFragment) {
        this.nfcReadFragment = nfcReadFragment;
        if (NfcBACData.getInstance().checkIDVerifyBACValid()) {
            isNfcStarted = true;
            logTxn.t(TAG, TxnCode.START_NFC_VERIFICATION, null, null);
            sessionInfo.setIdChipStart(true);
            serviceCall.postSessionInfo(sessionInfo);
            IDVerifyCallbackImpl.getInstance().setProcessDone(false);
            idVerify.startNFC(nfcReadFragment);
        } else {
            if (NfcBACData.getInstance().checkIfDataStoredBefore()) {
                isNfcStarted = true;
                NfcBACData nfcBACData = NfcBACData.getInstance();
                // This branch reaches the "NFC" recording check twice, once inside
                // startNFCWithValues and once below. The isRecording check in
                // setRecordingStartOperations is what stops a second start.
                startNFCWithValues(nfcReadFragment, nfcBACData.getSerialNo(), nfcBACData.getDateOfBirth(), nfcBACData.getExpiryDate());
            } else {
                IDVerifyCallbackImpl.getInstance().nfcBACDataFailure();
            }
        }

        this.setRecordingStartOperations("NFC");

    }

    /**
     * Reads the chip using the caller's serial number, birth date and expiry date. It does not set
     * isNfcStarted; only startNFC does.
     */
    public void startNFCWithValues(Fragment nfcReadFragment, String serialNumber, String dateOfBirth, String dateOfExpiry) {
        logTxn.t(TAG, TxnCode.START_NFC_VERIFICATION, "nfcWithValues", null);
        sessionInfo.setIdChipStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        IDVerifyCallbackImpl.getInstance().setProcessDone(false);
        idVerify.startNFCWithValues(nfcReadFragment, serialNumber, dateOfBirth, dateOfExpiry);

        this.setRecordingStartOperations("NFC");
    }

    public void retryNFCVerification() {

        logTxn.t(TAG, TxnCode.REQUESTED_NFC_VERIFICATION_RETRY, "", "");
        idVerify.retryNFCVerification();
    }

    public void retryTextVerification() {
        logTxn.t(TAG, TxnCode.REQUESTED_TEXT_VERIFICATION_RETRY, "", "");
        idVerify.retryTextVerification();
    }

    /**
     * Uploads the recording once it is marked completed; before that, the method only logs. When a
     * path exists, the file is converted to base64 by the helper, and the upload uses the helper's
     * content. A configured timeout below 1 falls back to 60: for example, 0 or -3 becomes 60,
     * while 90 stays 90.
     */
    public void postRecordedVideoToService(String sessionUuid) {
        serviceCall.postCallLog("A_POST_VIDEO_ADD_REQUEST", "");
        if (isScreenRecordingCompleted) {
            if (getRecordedVideoFileContent() != null) {
                videoConvertHelper.convertVideoToBase64(getRecordedVideoFileContent());
            }

            // Without a file path the conversion is skipped, so this check sees whatever content
            // the helper already held.
            if (videoConvertHelper.getConvertedVideoContent() != null) {
                int screenRecordUploadTimeout = IDVerifyCallbackImpl.getInstance().screenRecordUploadTimeout;
                if (screenRecordUploadTimeout < 1) {
                    screenRecordUploadTimeout = 60;
                }
                serviceCall.postRecordedVideo(sessionUuid, getRecordedVideoContentBase64(), screenRecordUploadTimeout);
                startPostRecordedVideo = true;
            } else {
                Log.i(TAG, "Your video content is null. Please check your operations!");
            }
        }
    }

    /**
     * Returns null when the engine gives no path or after destroy. The File is not checked for
     * existence.
     */
    public File getRecordedVideoFileContent() {
        if (this.getScreenRecordFilePath() != null) {
            return new File(this.getScreenRecordFilePath());
        }
        return null;
    }

    /**
     * Returns a fixed message instead of null when nothing was converted. Callers must test
     * getConvertedVideoContent to detect that case, as postRecordedVideoToService does.
     */
    public String getRecordedVideoContentBase64() {
        if (videoConvertHelper.getConvertedVideoContent() == null) {
            return "Your content is null!";
        } else {
            return videoConvertHelper.getConvertedVideoContent();
        }
    }

    /**
     * True only while recording is enabled, has started and completed, and has not yet been handed
     * to postRecordedVideoToService. Example: right after completion it returns true; after the
     * upload call it returns false until a self-service start resets the flag.
     */
    public Boolean screenRecordingUploadStarted() {
        if (getIsScreenRecordEnabled() && isScreenRecordingStarted && isScreenRecordingCompleted && !startPostRecordedVideo) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getIsContinue() {
        return isContinue;
    }

    public void setIsContinue(boolean continue1) {
        this.isContinue = continue1;
    }

    public boolean getIsCertificateValid() {
        return isCertificateValid;
    }

    public void setIsCertificateValid(boolean isCertificateValid) {
        this.isCertificateValid = isCertificateValid;
    }

    public void retryVerification(IDVerifyState state) {
        serviceCall.postCallLog("A_RETRY_VERIFICATION", "state: " + state.toString());
        idVerify.retryVerification(state);
    }

    public void startLivenessDetect() {
        serviceCall.postCallLog("A_START_LIVENESS_DETECT", "");
        idVerify.startLivenessDetect();
    }

    /**
     * Replaces any current player with one for the given raw resource, with volume taken from the
     * voice-call stream. Start is delayed 200 ms on a Handler bound to the calling thread's
     * Looper, and the player releases itself on completion.
     */
    public void playSound(int sound) {
        releaseMediaPlayer();
        mMediaPlayer = MediaPlayer.create(context, sound);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int streamType = AudioManager.STREAM_VOICE_CALL;
        float volume = audioManager.getStreamVolume(streamType);
        mMediaPlayer.setVolume(volume, volume);
        mMediaPlayer.setOnPreparedListener(mediaPlayer -> new Handler().postDelayed(mediaPlayer::start, 200));
        mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
    }

    public void playSoundWithLocale(String fileName, String languageCode) {
        releaseMediaPlayer(); // Önceki medya oynatıcıyı serbest bırak

        Resources resources = context.getResources();
        int resId; // Dil koduna göre ses dosyasının tam yolunu oluştur
        // folderName is used only in the error log below.
        String folderName = "raw-" + languageCode;

        resId = resources.getIdentifier(fileName, "raw", context.getPackageName());

        if (resId != 0) { // Ses dosyası bulunduğunda
            // The resource ID was looked up once by name; the locale-specific file is chosen when
            // the player opens it through a context whose configuration carries languageCode.
            // Example: "de" plays the raw-de version of fileName if one exists, otherwise the
            // default raw one.
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(new Locale(languageCode));
            Context localizedContext = context.createConfigurationContext(config);
            mMediaPlayer = MediaPlayer.create(localizedContext, resId);
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            float volume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            mMediaPlayer.setVolume(volume, volume);
            mMediaPlayer.setOnPreparedListener(mediaPlayer -> new Handler().postDelayed(mediaPlayer::start, 200));
            mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
        } else {
            Log.e("playSoundWithLocale", "Ses dosyası bulunamadı: " + folderName + "/" + fileName);
        }
    }

    /**
     * Stops a playing player and releases it. Exceptions are printed and ignored, for example the
     * IllegalStateException from isPlaying on a player its completion listener already released.
     */
    public void releaseMediaPlayer() {
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs the same stop-and-release steps as releaseMediaPlayer.
     */
    public void stopSound() {
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the non-ICAO screen with the given context rather than the stored one, then notifies
     * the callback.
     */
    public void startNonIcaoFlow(Context context) {
        Intent newIntent = new Intent(context, NonIcaoActivity.class);
        context.startActivity(newIntent);
        IDVerifyCallbackImpl.getInstance().onNonIcaoStarted();
    }

    /**
     * Prefers a raw resource named stt_app_start looked up by name in the app package, and falls
     * back to the R.raw constant when the lookup returns 0.
     */
    public void startIntroSound() {
        releaseMediaPlayer();
        int soundId = context.getResources().getIdentifier("stt_app_start", "raw", context.getPackageName());
        if (soundId != 0) {
            mMediaPlayer = MediaPlayer.create(context, soundId);
        } else {
            mMediaPlayer = MediaPlayer.create(context, R.raw.stt_app_start);
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Routes audio. With Bluetooth SCO or A2DP on, SCO is started and the speaker turned off;
        // otherwise a wired headset keeps the speaker off, and with no headset the speaker is
        // turned on.
        if (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn()) {
            audioManager.setBluetoothScoOn(true);
            audioManager.startBluetoothSco();
            audioManager.setSpeakerphoneOn(false);
        } else {
            if (audioManager.isWiredHeadsetOn()) {
                audioManager.setSpeakerphoneOn(false);
            } else {
                audioManager.setSpeakerphoneOn(true);
            }
        }
        int streamType = AudioManager.STREAM_VOICE_CALL;
        // The float cast scales the stream index to the 0–1 range; for example, index 6 of max 15
        // gives 0.4. Integer division would give 0 for any index below the maximum.
        float volume = (float) audioManager.getStreamVolume(streamType) / audioManager.getStreamMaxVolume(streamType);
        mMediaPlayer.setVolume(volume, volume);
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback begins 2000 ms after preparation.
                new Handler().postDelayed(mediaPlayer::start, 2000);
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
    }

    /**
     * Each face gesture step sets its session info flag and posts it. Smile, eye close and
     * left-eye close also clear the callback's done flag; the others do not.
     */
    public void smileDetect() {
        logTxn.t(TAG, TxnCode.START_SMILE, null, null);
        sessionInfo.setSmileStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        IDVerifyCallbackImpl.getInstance().setProcessDone(false);
        idVerify.smileDetect();
    }

    public void faceUpDetect() {
        serviceCall.postCallLog("A_FACE_UP_DETECT", "");
        sessionInfo.setFaceUpStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        idVerify.faceUpDetect();
    }

    public void faceLeftDetect() {
        serviceCall.postCallLog("A_FACE_LEFT_DETECT", "");
        sessionInfo.setFaceLeftStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        idVerify.faceLeftDetect();
    }

    public void faceRightDetect() {
        serviceCall.postCallLog("A_FACE_RIGHT_DETECT", "");
        sessionInfo.setFaceRightStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        idVerify.faceRightDetect();
    }

    public void eyeCloseIntervalDetect() {
        serviceCall.postCallLog("A_EYE_CLOSE_INTERVAL_DETECT", "");
        sessionInfo.setEyeCloseIntervalStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        idVerify.eyeCloseIntervalDetect();
    }

    public void eyeCloseDetect() {
        logTxn.t(TAG, TxnCode.START_EYE_DETECT, null, null);
        sessionInfo.setEyeCloseStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        IDVerifyCallbackImpl.getInstance().setProcessDone(false);
        idVerify.eyeCloseDetect();
    }

    public void leftEyeCloseDetect() {
        // Logs and clears the done flag; one-eye steps post no session info.
        serviceCall.postCallLog("A_LEFT_EYE_CLOSE_DETECTED", "");
        IDVerifyCallbackImpl.getInstance().setProcessDone(false);
        idVerify.leftEyeCloseDetect();
    }

    public void rightEyeCloseDetect() {
        // Unlike the left-eye step, this leaves the done flag unchanged.
        serviceCall.postCallLog("A_RIGHT_EYE_CLOSE_DETECT", "");
        idVerify.rightEyeCloseDetect();
    }

    public void startMRZ() {
        // Reading the MRZ marks the back side started and passes "OCR" to the recording start
        // check.
        logTxn.t(TAG, TxnCode.START_MRZ, null, null);
        sessionInfo.setIdDocBackStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        this.setRecordingStartOperations("OCR");
        idVerify.startMRZ();
    }

    public void setIsGetDG1Name(boolean getDG1Name) {
        this.isGetDG1Name = getDG1Name;
    }

    public boolean getIsGetDG1Name() {
        return isGetDG1Name;
    }

    public void fakeCheck() {
        // Shares the hologram start flag with startCardHoloDetect and also clears the done flag.
        logTxn.t(TAG, TxnCode.START_ID_FAKE_CHECK, null, null);
        sessionInfo.setHologramStart(true);
        serviceCall.postSessionInfo(sessionInfo);
        IDVerifyCallbackImpl.getInstance().setProcessDone(false);
        idVerify.fakeCheck();
    }

    /**
     * Stores the text to sign, then asks the backend for the signing method; hashReadyData builds
     * the signature from that response.
     */
    public void signData(String stringToHash) {
        this.setDataToHash(stringToHash);
        serviceCall.getSigningMethod();
    }

    /**
     * The reference ID is set only after the signing method request has been issued.
     */
    public void signData(String stringToHash, String referenceID) {
        this.setDataToHash(stringToHash);
        serviceCall.getSigningMethod();
        serviceCall.setReferenceID(referenceID);
    }

    public String getDataToHash() {
        return dataToHash;
    }

    public void setDataToHash(String dataToHash) {
        this.dataToHash = dataToHash;
    }

    public String getCreatedSignature() {
        return createdSignature;
    }

    public void setCreatedSignature(String createdSignature) {
        this.createdSignature = createdSignature;
    }

    /**
     * Builds the signature as hash(hash(key) + hash(data)), using SHA-256 or SHA-512 as the
     * response names. Any other method string, including a differently cased one, leaves the
     * signature empty, and a null method throws NullPointerException.
     */
    public void hashReadyData(VerifyDocumentSignGetMobileResponse response) {
        String encryptedDataToSign = "";
        if (response.getMethod().equals("Sha256Hash")) {
            encryptedDataToSign = SecurityUtils.getSha256(SecurityUtils.getSha256(response.getKey()) + SecurityUtils.getSha256(getDataToHash()));
        } else if (response.getMethod().equals("Sha512Hash")) {
            encryptedDataToSign = SecurityUtils.getSha512(SecurityUtils.getSha512(response.getKey()) + SecurityUtils.getSha512(getDataToHash()));
        }
        this.setCreatedSignature(encryptedDataToSign);
    }

    public void setTimerForAliveness(int minutes) {
        // The argument is passed unchanged to the room ID sender's alive timer setter.
        serviceCall.postCallLog("A_SET_TIMER_FOR_ALIVENESS", "");
        RoomIDSender.getInstance(context).setAliveTimerInSeconds(minutes);
    }

    public void signingFinish() {
        serviceCall.signingFinish();
    }

    /**
     * Gathers device facts into session info and posts them. The NFC flag is only ever set to true
     * here, so a device without NFC, or with it off, keeps the previous value. Wi-Fi takes
     * precedence over the mobile type. A battery level such as 87.9 is stored as 87, and null
     * leaves the battery field untouched.
     */
    public void setSessionInfo(@Nullable Float level) {
        if (DeviceUtils.deviceHasNFC(context)) {
            if (DeviceUtils.isNFCEnable(context)) {
                sessionInfo.setNfCIsOpen(true);
            }
        }

        if (Connectivity.isConnectedWifi(context)) {
            sessionInfo.setConnectionType("WiFi");
        } else {
            sessionInfo.setConnectionType(Connectivity.getMobileConnectionType(context));
        }
        if (level != null) {
            sessionInfo.setBattery(level.intValue());
        }
        serviceCall.postSessionInfo(sessionInfo);
    }

    public void startCall() {
        serviceCall.postCallLog("A_START_CALL", "");
        idVerify.startCall();
    }

    /**
     * Points the engine and this class at a new context; the engine is skipped when init never
     * ran.
     */
    public void reinitialize(Context context) {
        if (idVerify != null) {
            idVerify.reinitialize(context);
        }
        this.context = context;
    }

    public void setICRelay(Boolean isRelay) {
        serviceCall.postCallLog("A_SET_IC_RELAY", "");
        idVerify.setICRelay(isRelay);
    }

    public void setTurnCredentials(String turnUrl, String turnPassword) {
        // Only the URL goes into the log; the password is masked.
        serviceCall.postCallLog("A_SET_TURN_CREDENTIALS", "username: " + turnUrl + "\tpassword: ***");
        idVerify.setTurnCredentials(turnUrl, turnPassword);
    }

    /**
     * Sets two separate flags. isValid goes to the engine's pinning setting, while
     * isSSLPinningRequired decides here whether back-office certificates are checked. Call this
     * before setCertificate or setCertificateBase64.
     */
    public void setIsSSLPinningRequired(Boolean isValid, Boolean isSSLPinningRequired) {
        this.isSSLPinningRequired = isSSLPinningRequired;
        idVerify.setSSLPinning(isValid);
    }

    public void setHostRelay(boolean hostRelay) {
        serviceCall.postCallLog("A_SET_HOST_RELAY", "set: " + hostRelay);
        idVerify.setHostRelay(hostRelay);
    }

    public void setNFCToastMessages(boolean NFCToastMessagesOpen) {
        serviceCall.postCallLog("A_SET_NFC_TOAST_MESSAGES", "Boolean: " + NFCToastMessagesOpen);
        idVerify.setNFCToastMessages(NFCToastMessagesOpen);
    }

    public void setCameraCloseNFC(boolean isCameraCloseNFC) {
        serviceCall.postCallLog("A_SET_CAMERA_CLOSE_NFC", "Boolean: " + isCameraCloseNFC);
        idVerify.setCameraCloseNFC(isCameraCloseNFC);
    }

    public boolean isCameraCloseNFC() {
        serviceCall.postCallLog("A_IS_CAMERA_CLOSE_NFC", "");
        return idVerify.isCameraCloseNFC();
    }

    public void setOCRMode(int mode) {
        serviceCall.postCallLog("A_SET_OCR_MODE", "mode: " + mode);
        idVerify.setOCRMode(mode);
    }

    public void setOCRFrontReader(boolean value) {
        idVerify.setOCRFrontReader(value);
    }

    public void setBarcodeReader(boolean value) {
        idVerify.setBarcodeReader(value);
    }

    public void setIceCheckingTimeout(int iceCheckingTimeout) {
        serviceCall.postCallLog("A_SET_ICE_CHECKING_TIMEOUT", "");
        idVerify.setIceCheckingTimeout(iceCheckingTimeout);
    }

    /**
     * IntRange is a lint annotation and is not enforced at run time, so out-of-range values reach
     * the engine unchanged.
     */
    public void setOCRCheckSize(@IntRange(from = 20, to = 50) int value) {
        serviceCall.postCallLog("A_SET_OCR_CHECK_SIZE", "size: " + value);
        idVerify.setOCRCheckSize(value);
    }

    public void setIsHandicapped(boolean isHandicapped) {
        serviceCall.sessionUpdate(isHandicapped);
    }

    public void setMSPrivateKey(String key) {
        SecurityUtils.setMSPrivateKey(key);
    }

    public void setDetectionThreshold(float detectionThreshold) {
        customerCard.setDetectionThreshold(detectionThreshold);
    }

    /**
     * Maps between the two enums by constant name; valueOf throws IllegalArgumentException if the
     * engine's enum has no constant with that name.
     */
    public void setHoloDetectionType(HoloDetectionType holoDetectionType) {
        customerCard.setHoloDetectionType(com.torletor.idverify.models.HoloDetectionType.valueOf(holoDetectionType.name()));
    }

    public void setMediaServer(Boolean mediaServer) {
        serviceCall.postCallLog("A_SET_MEDIA_SERVER", "value: " + mediaServer);
        idVerify.setMediaServer(mediaServer);
    }

    public void setLivenessCalibration(Integer LivenessCalibration) {
        serviceCall.postCallLog("A_SET_LIVENESS_CALIBRATION", "");
        idVerify.setLivenessCalibration(LivenessCalibration);
    }

    public void setVideoResolution(Integer width) {
        serviceCall.postCallLog("A_SET_VIDEO_RESOLUTION", "");
        idVerify.setVideoResolution(width);
    }

    public void setFaceAngleCalibration(int angle) {
        serviceCall.postCallLog("A_SET_FACE_ANGLE_CALIBRATION", "int calibrationValue: " + angle);
        idVerify.setFaceAngleCalibration(angle);
    }

    public Boolean isSpeakerEnabled() {
        return isSpeakerEnabled;
    }


    /**
     * The engine and isSpeakerEnabled change only when vSession is non-null, which is the case
     * after init; before init the call only logs.
     */
    public void setSpeaker(boolean isSpeaker) {
        serviceCall.postCallLog("A_SET_SPEAKER", "Boolean: " + isSpeaker);
        if (vSession != null) {
            idVerify.setSpeaker(isSpeaker);
            isSpeakerEnabled = isSpeaker;
        }
    }

    /**
     * Turns the torch on or off in every CameraFragment the given manager currently holds; with
     * none present, nothing happens.
     */
    public void setFlashlightState(FragmentManager fragmentManager, boolean isOn) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof CameraFragment) {
                if (isOn) {
                    ((CameraFragment) fragment).activateTorch();
                } else {
                    ((CameraFragment) fragment).deactivateTorch();
                }
            }
        }
    }

    public void setPassiveAuthenticationEnabled(Boolean value) {
        serviceCall.postCallLog("A_SET_PASSIVE_AUTHENTICATION_CENABLED", "Boolean passiveAuthenticationEnabled: " + value);
        idVerify.setPassiveAuthenticationEnabled(value);
    }

    public void setCredentials(String username, String password) {
        serviceCall.postCallLog("A_SET_CREDENTIALS", "");
        idVerify.setCredentials(username, password);
    }

    public void setFaceDetectTimeout(int timeout) {
        serviceCall.postCallLog("A_SET_FACE_DETECT_TIMEOUT", "");
        idVerify.setFaceDetectTimeout(timeout);
    }

    public void setAgentFullScreen(Boolean isAgentFullscreen) {
        serviceCall.postCallLog("A_SET_AGENT_FULL_SCREEN", "value: ");
        idVerify.setAgentFullScreen(isAgentFullscreen);
    }

    public void setHashCheck(boolean hashCheck) {
        serviceCall.postCallLog("A_SET_HASH_CHECK", "set: " + hashCheck);
        idVerify.setHashCheck(hashCheck);
    }

    public void setDomain(String domain1, String domain2, String domain3, String domain4) {
        serviceCall.postCallLog("A_SET_DOMAIN", "");
        idVerify.setDomain(domain1, domain2, domain3, domain4);
    }

    public void setFaceOverlayCount(Integer count) {
        serviceCall.postCallLog("A_SET_FACE_OVERLAY_COUNT", "Integer value: " + count);
        idVerify.setFaceOverlayAngleCount(count);
    }

    public void setFaceEyeSmileAngleTimeout(int timeOutSecond) {
        serviceCall.postCallLog("A_SET_FACE_EYE_SMILE_ANGLE_TIMEOUT", "time: " + timeOutSecond);
        idVerify.setFaceEyeSmileAngleTimeout(timeOutSecond);
    }

    public void setSoundOffDuration(int duration) {
        serviceCall.postCallLog("A_SET_SOUND_OFF_DURATION", "duration: " + duration);
        idVerify.setSoundOffDuration(duration);
    }

    public void setCallWaitTimeout(int callWaitTimeout) {
        serviceCall.postCallLog("A_SET_CALL_WAIT_TIMEOUT", "value: " + callWaitTimeout);
        idVerify.setCallWaitTimeout(callWaitTimeout);
    }

    public void setEyeCloseCalibration(Double eyeCloseCalibrationValue) {
        serviceCall.postCallLog("A_SET_EYE_CLOSE_CALIBRATION", "Double value: " + eyeCloseCalibrationValue);
        idVerify.setEyeCloseCalibration(eyeCloseCalibrationValue);
    }

    public void setCanAutoClose(boolean isCanAutoClose) {
        ServiceCall.getInstance().setCanAutoClose(isCanAutoClose);
    }


    public void setSmilingCalibration(Double SmilingCalibration) {
        serviceCall.postCallLog("A_SET_SMILING_CALIBRATION", "Double value: " + SmilingCalibration);
        idVerify.setSmilingCalibration(SmilingCalibration);
    }

    public void setEyeCloseMaxTime(int milliSecond) {
        serviceCall.postCallLog("A_SET_EYE_CLOSE_MAX_TIME", "");
        idVerify.setEyeCloseMaxTime(milliSecond);
    }

    /**
     * Reads the enable flag held by the callback bridge; this class keeps no copy of it.
     */
    public Boolean getIsScreenRecordEnabled() {
        return IDVerifyCallbackImpl.getInstance().getIsScreenRecordEnabled();
    }

    public void setIsScreenRecordingCompleted(Boolean screenRecordingCompleted) {
        this.isScreenRecordingCompleted = screenRecordingCompleted;
    }

    private void setDestroy(Boolean destroy) {
        isDestroy = destroy;
    }

    private void setScreenRecordingStarted(Boolean screenRecordingStarted) {
        this.isScreenRecordingStarted = screenRecordingStarted;
    }

    public Boolean getScreenRecordingStarted() {
        return isScreenRecordingStarted;
    }

    public Boolean isDestroy() {
        return isDestroy;
    }

    public int getCameraFacing() {
        return idVerify.getVCCameraFacing();
    }

    public void setFrontIdVerification(boolean isFrontIdVerification) {
        serviceCall.postCallLog("A_SET_FRONT_ID_VERIFICATION", "set?: " + isFrontIdVerification);
    }

    /**
     * After destroy the engine is not asked and null is returned. The path, or null, is logged on
     * each call.
     */
    public String getScreenRecordFilePath() {
        String filePath = null;
        if (!isDestroy()) {
            filePath = idVerify.getScreenRecordFilePath();
        }
        serviceCall.postCallLog("A_GET_SCREEN_RECORD_FILE_PATH", "path:" + filePath);
        return filePath;
    }

    public String getSessionUUID() {
        return sessionUUID;
    }

    public void setSessionUUID(@Nullable String sessionUUID) {
        this.sessionUUID = sessionUUID;
    }

    public Boolean getIsScreenRecordingCompleted() {
        return isScreenRecordingCompleted;
    }

    /**
     * Marks processing done and lets the engine handle the code with a toast. For an OCR timeout,
     * a fake ID failure or a back text failure, it also shows the camera close screen when that
     * screen is enabled.
     */
    public void handleFail(IDVerifyFailureCode code) {
        serviceCall.postCallLog("A_HANDLE_FAIL", "Failure code: " + code.toString());
        IDVerifyCallbackImpl.getInstance().setProcessDone(true);
        idVerify.handleFail(code, true);
        if (code == IDVerifyFailureCode.IDTextRecognitionTimeout || code == IDVerifyFailureCode.FakeIDCheckFailure || code == IDVerifyFailureCode.TxtBackFail) {
            showOCRCameraCloseFragment();
        }
    }

    /**
     * Same as handleFail(code), with the toast choice passed through.
     */
    public void handleFail(IDVerifyFailureCode code,boolean isShowToast) {
        serviceCall.postCallLog("A_HANDLE_FAIL", "Failure code: " + code.toString() + "\tisShowToast: "+isShowToast);
        IDVerifyCallbackImpl.getInstance().setProcessDone(true);
        idVerify.handleFail(code, isShowToast);
        if (code == IDVerifyFailureCode.IDTextRecognitionTimeout || code == IDVerifyFailureCode.FakeIDCheckFailure || code == IDVerifyFailureCode.TxtBackFail) {
            showOCRCameraCloseFragment();
        }
    }


    public void setOcrCameraCloseScreenEnabled(Boolean ocrCameraCloseScreenEnabled) {
        isOcrCameraCloseScreenEnabled = ocrCameraCloseScreenEnabled;
    }

    public Boolean getOcrCameraCloseScreenEnabled() {
        return isOcrCameraCloseScreenEnabled;
    }

    /**
     * Adds a new CameraCloseFragment through addFragment, so the addition is logged, but only when
     * setOcrCameraCloseScreenEnabled turned it on.
     */
    public void showOCRCameraCloseFragment() {
        if (getOcrCameraCloseScreenEnabled()) {
            Fragment fragment = new CameraCloseFragment();
            addFragment(fragment);
        }
    }

    /**
     * Retained only in source and declares no members, so it has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OCRReadMode {
    }

    /**
     * Outcome callbacks for the screen-capture permission request, implemented by the
     * screenRecordResult field.
     */
    public interface ScreenRecordResult {
        void onGranted();
        void onRejected();
    }

    public void setScreenRecordResolution(int resolution) {
        serviceCall.postCallLog("A_SCREEN_RECORD_RESOLUTION", " :" + resolution);
        idVerify.setScreenRecordResolution(resolution);
    }

    public void setIsSingleRecord(Boolean isSingleRecord) {
        this.isSingleRecord = isSingleRecord;
    }

    public Boolean getSingleRecord() {
        return isSingleRecord;
    }

    public void setScreenRecordAudioEnabled(boolean isEnabled) {
        serviceCall.postCallLog("A_SET_SCREEN_RECORD_AUDIO_ENABLED", "isEnabled:" + isEnabled);
        idVerify.setScreenRecordAudioEnabled(isEnabled);
    }

    public ScreenRecordResult getScreenRecordResult() {
        return screenRecordResult;
    }

    public boolean isCallStateReceiverEnable() {
        return callStateReceiverEnable;
    }

    /**
     * Each of the four trigger methods forwards its recorder event to the callback bridge
     * unchanged.
     */
    public void triggerScreenRecorderOnAppend() {
        IDVerifyCallbackImpl.getInstance().screenRecorderOnAppend();
    }

    public void triggerScreenRecorderOnStart() {
        IDVerifyCallbackImpl.getInstance().screenRecorderOnStart();
    }

    public void triggerScreenRecorderOnError(int code, String message) {
        IDVerifyCallbackImpl.getInstance().screenRecorderOnError(code, message);
    }

    public void triggerScreenRecorderOnComplete() {
        IDVerifyCallbackImpl.getInstance().screenRecorderOnComplete();
    }

    /**
     * Stores the state without starting or stopping recording, unlike setApplicationState.
     */
    public void setOnlyApplicationState(ApplicationState applicationState) {
        currentApplicationState = applicationState;
    }

    /**
     * Logs each path locally, then forwards the whole list to the engine; an empty list is
     * forwarded as it is.
     */
    public void appendVideoFiles(List<String> filePathList) {
        serviceCall.postCallLog("A_APPEND_VIDEO_FILES", "");
        for (String s : filePathList) {
            Log.i(TAG, "appendVideoFiles: " + s);
        }
        idVerify.appendVideoFiles(filePathList);
    }

    /**
     * Checks the internet, camera and microphone permissions and returns them split under key true
     * for granted and key false for denied. Both keys are always present, holding empty lists when
     * nothing falls into a group.
     */
    public HashMap<Boolean, ArrayList<String>> getGrantedPermissions() {
        HashMap<Boolean, ArrayList<String>> permissionMap = new HashMap<>();
        ArrayList<String> grantedPermissionList = new ArrayList<String>() {
        };
        ArrayList<String> deniedPermissionList = new ArrayList<String>() {
        };
        // INTERNET is a normal permission granted at install, so it lands in the granted list
        // whenever the manifest declares it.
        String[] permissions = {Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

        for (String permission : permissions) {
            int permissionCheck = ContextCompat.checkSelfPermission(context, permission);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                grantedPermissionList.add(permission);
            } else {
                deniedPermissionList.add(permission);
            }
        }
        serviceCall.postCallLog("A_GET_GRANTED_PERMISSIONS", "granted: " + grantedPermissionList + "\t" + "notGranted: " + deniedPermissionList);
        permissionMap.put(true, grantedPermissionList);
        permissionMap.put(false, deniedPermissionList);
        return permissionMap;
    }

    // Once settings are received, starts the verification flow selected by currentStep
    final Observer<Boolean> isSettingsGetObserver = new Observer<Boolean>() {
        // The Boolean value is ignored: any change, false included, starts the flow for
        // currentStep after registering the call-state receiver. With any other step, nothing
        // starts.
        @Override
        public void onChanged(Boolean aBoolean) {
            if (currentStep == FlowStarterStep.SELF_SERVICE_FLOW) {
                startCallStateReceiver();
                idVerify.startSelfServiceVerify();
            } else if (currentStep == FlowStarterStep.VIDEO_FLOW) {
                startCallStateReceiver();
                idVerify.startVideoVerify();
            }
        }
    };

    public void setFaceCapture(boolean value) {
        idVerify.setFaceCapture(value);
    }

    public void cancelAppointment(String appointmentId, ApiCallback<VerifyAppointmentCancelResponse> listener) {
        serviceCall.postCallLog("A_CANCEL_APPOINTMENT","callType: " + appointmentId);
        serviceCall.postCancelAppointment(appointmentId, listener);
    }

    public void getAppointments(ApiCallback<VerifyAppointmentListMobileResponse> listener) {
        serviceCall.postCallLog("A_GET_APPOINTMENTS","");
        serviceCall.getAppointmentsRequest(listener);
    }

    public void getNonIcaoDocTypes(ApiCallback<VerifyInfoDocumentCategoryResponse> listener) {
        serviceCall.postCallLog("A_GET_NON_ICAO_DOC_TYPE","");
        serviceCall.getNonIcaoDocTypes(listener);
    }

    public void getCallTypes(ApiCallback<VerifyCallTypeNameListResponse> listener) {
        serviceCall.postCallLog("A_GET_CALL_TYPES","");
        serviceCall.getCallTypes(null,listener);
    }

    /**
     * endDate.toString() runs while the log text is built, so a null endDate throws
     * NullPointerException before the request is sent.
     */
    public void saveAppointment(String code, String name, OffsetDateTime endDate, Long callInfoId, UUID fromNavigationRefId, String description, ApiCallback<VerifyAppointmentAddResponse> listener) {
        serviceCall.postCallLog("A_SAVE_APPOINTMENT","callType: "+ code + "\tstartTime: "+name+
                "\tdate: "+endDate.toString()+ "\tid: "+callInfoId+ "\tuuid: "+ fromNavigationRefId+ "\tcode: "+description);
        serviceCall.postSaveAppointmentRequest(code, name, endDate, callInfoId, fromNavigationRefId, description, listener);
    }

    public void getAvailableAppointments(String customerInputCode, OffsetDateTime startDate, OffsetDateTime endDate, ApiCallback<VerifyAvailableAppointmentListResponse> listener) {
        serviceCall.postCallLog("A_GET_AVAILABLE_APPOINTMENTS","");
        serviceCall.getAvailableAppointmentsRequest(customerInputCode, startDate, endDate, listener);
    }

    public void readBarcode(String barcode, ApiCallback<VerifyMobileDocumentBarcodeReadResponse> listener) {
        serviceCall.postCallLog("A_READ_BARCODE", "");
        serviceCall.readBarcode(barcode, listener);
    }

    public void verifyBarcode(String barcode, String documentValue, ApiCallback<BaseResponse> listener) {
        serviceCall.postCallLog("A_VERIFY_BARCODE", "");
        serviceCall.verifyBarcode(barcode, documentValue, listener);
    }

    /**
     * Asks the engine to upload face data; no log entry is posted here.
     */
    public void recalculateFaceSimilarityScores(){
        idVerify.uploadFaceData();
    }

}
