/*
 * Lists the events a verification session reports as it moves through service readiness, ID
 * document and card sides, the NFC chip, face liveness checks, the call lifecycle and retries.
 * Every method takes no argument except agentRequest and onFailure.
 */
package com.torletor.idverify.interfaces;

import com.torletor.idverify.models.IDVerifyFailureCode;
import com.torletor.idverify.models.IDVerifyState;

/**
 * Progress of a verification session, reported by the engine (IDVerifyAPI) step by step.
 */
public interface IDVerifyCallback {
    void selfServiceReady();

    void videoCallReady();

    void idVerifyReady();

    void idSelfVerifyReady();

    void idTypeVerified();

    void idFrontCompleted();

    void idDocCompleted();

    void idDocVerified();

    void idRetry();

    void cardFrontDetected();

    void cardBackDetected();

    void cardHoloDetected();

    void fakeChecked();

    void nfcReady();

    void nfcCompleted();

    void nfcVerified();

    void nfcRetry();

    void faceReady();

    void faceDetected();

    void smileDetected();

    void eyeCloseDetected();

    void eyeCloseIntervalDetected();

    void leftEyeCloseDetected();

    void rightEyeCloseDetected();

    void faceLeftDetected();

    void faceRightDetected();

    void faceUpDetected();

    void faceCompleted();

    void faceStoreCompleted();

    void faceVerified();

    void faceRetry();

    void callWait();

    void callStarted();

    void localHangedUp();

    void remoteHangedUp();

    void forceHangup();

    void resolutionChanged();

    /**
     * The request type arrives as a plain string; IDVerifyCallbackImpl hands it to the host
     * unchanged.
     */
    void agentRequest(String requestType);

    void restartVerification();

    void retryFaceVerification();

    void retryNFCVerification();

    void retryTextVerification();

    /**
     * This carries the step that failed, a failure code and a readable message.
     * IDVerifyCallbackImpl marks the process done before passing it on.
     */
    void onFailure(IDVerifyState idVerifyState, IDVerifyFailureCode failureCode, String errorMessage);
}
