/*
 * Receives every engine event through IDVerifyCallback and passes it on to the host's
 * EvvoTraCallback, taken from the context in init. Four events also start follow-up work after the
 * host is told: idDocCompleted, nfcCompleted and faceStoreCompleted call a ServiceCall store, and
 * remoteHangedUp asks for the call result. selfServiceReady informs RoomIDSender before the host.
 * The class also holds session flags (processDone, callAnswered, screen recording on or off). It
 * relays events the SDK raises itself, with a null check, and sets an EvvoTraApi flag first for
 * two of them.
 */
package com.valrevia.evvotra;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import com.valrevia.evvotra.service.ServiceCall;
import com.torletor.idverify.interfaces.IDVerifyCallback;
import com.torletor.idverify.models.IDVerifyAPI;
import com.torletor.idverify.models.IDVerifyFailureCode;
import com.torletor.idverify.models.IDVerifyState;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridges the engine's IDVerifyCallback to the host's EvvoTraCallback. Besides forwarding, it
 * stores each finished step in the back office (ID document, chip, face) and reports the stored
 * or failed callback, fetches the call result when the agent hangs up, and keeps the screen
 * recording settings.
 */
public class IDVerifyCallbackImpl implements IDVerifyCallback {
    private static final String TAG = "IDVerifyCallbackImpl";
    /**
     * Created lazily without synchronization. Callers share it through getInstance.
     */
    private static IDVerifyCallbackImpl instance;

    private EvvoTraCallback callback;
    private IDVerifyAPI idVerify;
    /**
     * Set by onFailure or from outside through setProcessDone. init does not reset it.
     */
    private boolean processDone;
    /**
     * Reset to false by init and set to true by callStarted.
     */
    private boolean callAnswered;
    private Boolean isScreenRecordEnabled = false;
    public String recordingStartPoint = "";
    public CountDownTimer countDownTimer;
    public final List<String> recordedVideoFilesList = new ArrayList<>();
    public int screenRecordUploadTimeout = 60;

    public static IDVerifyCallbackImpl getInstance() {
        if (instance == null) {
            instance = new IDVerifyCallbackImpl();
        }
        return instance;
    }

    /**
     * The context must implement EvvoTraCallback, or the cast throws ClassCastException. The
     * IDVerifyCallback methods use callback without a null check, so init has to run before the
     * engine reports any event.
     */
    public void init(Context context, IDVerifyAPI idVerify) {
        this.callback = (EvvoTraCallback) context;
        this.idVerify = idVerify;
        callAnswered = false;
    }

    public EvvoTraCallback getCallback() {
        return callback;
    }

    public void setProcessDone(boolean processDone) {
        this.processDone = processDone;
    }

    public boolean isProcessDone() {
        return processDone;
    }

    public boolean isCallAnswered() {
        return callAnswered;
    }

    public Boolean getIsScreenRecordEnabled() {
        return isScreenRecordEnabled;
    }

    public void setIsScreenRecordEnabled(Boolean enabled) {
        isScreenRecordEnabled = enabled;
    }

    /** Stops a running recording when the step it was configured for ends or the app goes to background. */
    public void setRecordingStopOperations(String applicationState) {
        // The argument is only logged; it does not decide whether recording stops.
        Log.d(TAG, "setRecordingStopOperations: " + applicationState);
        EvvoTraApi api = EvvoTraApi.getInstance();
        // Stops only a recording that has started and not yet completed, so repeated calls stop it
        // once at most.
        if (api.getScreenRecordingStarted() && !api.getIsScreenRecordingCompleted()) {
            api.stopScreenRecording();
        }
    }

    // --- EvvoTraCallback-only events, raised by the SDK itself ---

    public void onCertificateSucceed() {
        // The certificate is marked valid before the host hears of it, so the host sees the flag
        // already set.
        EvvoTraApi.getInstance().setIsCertificateValid(true);
        if (callback != null) callback.onCertificateSucceed();
    }

    public void onCertificateFailed() {
        if (callback != null) callback.onCertificateFailed();
    }

    public void nfcBACDataFailure() {
        if (callback != null) callback.nfcBACDataFailure();
    }

    public void onNonIcaoStarted() {
        if (callback != null) callback.onNonIcaoStarted();
    }

    public void screenRecorderOnAppend() {
        if (callback != null) callback.screenRecorderOnAppend();
    }

    public void screenRecorderOnStart() {
        if (callback != null) callback.screenRecorderOnStart();
    }

    public void screenRecorderOnError(int code, String message) {
        if (callback != null) callback.screenRecorderOnError(code, message);
    }

    public void screenRecorderOnComplete() {
        // The completed flag is set first, so setRecordingStopOperations will no longer try to
        // stop this recording.
        EvvoTraApi.getInstance().setIsScreenRecordingCompleted(true);
        if (callback != null) callback.screenRecorderOnComplete();
    }

    // --- IDVerifyCallback ---

    @Override
    public void selfServiceReady() {
        // RoomIDSender is built from EvvoTraApi's context and told about the start before the
        // host.
        RoomIDSender.getInstance(EvvoTraApi.getInstance().getApiContext()).selfVerifyStarted();
        callback.selfServiceReady();
    }

    @Override
    public void videoCallReady() {
        callback.videoCallReady();
    }

    @Override
    public void idVerifyReady() {
        callback.idVerifyReady();
    }

    @Override
    public void idSelfVerifyReady() {
        callback.idSelfVerifyReady();
    }

    @Override
    public void idTypeVerified() {
        callback.idTypeVerified();
    }

    @Override
    public void idFrontCompleted() {
        callback.idFrontCompleted();
    }

    @Override
    public void idDocCompleted() {
        callback.idDocCompleted();
        // The host is told first, then the store request is issued.
        ServiceCall.getInstance().storeIdDoc();
    }

    @Override
    public void idDocVerified() {
        callback.idDocVerified();
    }

    @Override
    public void idRetry() {
        callback.idRetry();
    }

    @Override
    public void cardFrontDetected() {
        callback.cardFrontDetected();
    }

    @Override
    public void cardBackDetected() {
        callback.cardBackDetected();
    }

    @Override
    public void cardHoloDetected() {
        callback.cardHoloDetected();
    }

    @Override
    public void fakeChecked() {
        callback.fakeChecked();
    }

    @Override
    public void nfcReady() {
        callback.nfcReady();
    }

    @Override
    public void nfcCompleted() {
        callback.nfcCompleted();
        // Same order as idDocCompleted: host first, then the chip store.
        ServiceCall.getInstance().storeChip();
    }

    @Override
    public void nfcVerified() {
        callback.nfcVerified();
    }

    @Override
    public void nfcRetry() {
        callback.nfcRetry();
    }

    @Override
    public void faceReady() {
        callback.faceReady();
    }

    @Override
    public void faceDetected() {
        callback.faceDetected();
    }

    @Override
    public void smileDetected() {
        callback.smileDetected();
    }

    @Override
    public void eyeCloseDetected() {
        callback.eyeCloseDetected();
    }

    @Override
    public void eyeCloseIntervalDetected() {
        callback.eyeCloseIntervalDetected();
    }

    @Override
    public void leftEyeCloseDetected() {
        callback.leftEyeCloseDetected();
    }

    @Override
    public void rightEyeCloseDetected() {
        callback.rightEyeCloseDetected();
    }

    @Override
    public void faceLeftDetected() {
        callback.faceLeftDetected();
    }

    @Override
    public void faceRightDetected() {
        callback.faceRightDetected();
    }

    @Override
    public void faceUpDetected() {
        callback.faceUpDetected();
    }

    @Override
    public void faceCompleted() {
        callback.faceCompleted();
    }

    @Override
    public void faceStoreCompleted() {
        callback.faceStoreCompleted();
        // The face is stored only here, after faceStoreCompleted. faceCompleted alone stores
        // nothing.
        ServiceCall.getInstance().storeFace();
    }

    @Override
    public void faceVerified() {
        callback.faceVerified();
    }

    @Override
    public void faceRetry() {
        callback.faceRetry();
    }

    @Override
    public void callWait() {
        callback.callWait();
    }

    @Override
    public void callStarted() {
        // Set before forwarding, so isCallAnswered is already true inside the host's callStarted.
        callAnswered = true;
        callback.callStarted();
    }

    @Override
    public void localHangedUp() {
        callback.localHangedUp();
    }

    @Override
    public void remoteHangedUp() {
        callback.remoteHangedUp();
        // Only a hang-up by the remote side fetches the call result. localHangedUp and forceHangup
        // just forward.
        ServiceCall.getInstance().getCallResult();
    }

    @Override
    public void forceHangup() {
        callback.forceHangup();
    }

    @Override
    public void resolutionChanged() {
        callback.resolutionChanged();
    }

    @Override
    public void agentRequest(String requestType) {
        callback.agentRequest(requestType);
    }

    @Override
    public void restartVerification() {
        callback.restartVerification();
    }

    @Override
    public void retryFaceVerification() {
        callback.retryFaceVerification();
    }

    @Override
    public void retryNFCVerification() {
        callback.retryNFCVerification();
    }

    @Override
    public void retryTextVerification() {
        callback.retryTextVerification();
    }

    @Override
    public void onFailure(IDVerifyState idVerifyState, IDVerifyFailureCode failureCode, String errorMessage) {
        // Marked done before forwarding, so the host's onFailure already sees isProcessDone()
        // true.
        setProcessDone(true);
        callback.onFailure(idVerifyState, failureCode, errorMessage);
    }
}
