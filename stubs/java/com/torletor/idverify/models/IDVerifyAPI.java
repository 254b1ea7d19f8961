package com.torletor.idverify.models;

// Stand-in for the identification engine's facade (com.torletor.idverify.models.IDVerifyAPI of
// the vendor's library, not served). It answers the calls that com.valrevia.evvotra.EvvoTraApi and
// LuminosityAnalyzer make and reports the session's progress through IDVerifyCallback as a session
// would. The AI server steps are real (LoginManager authenticate, with a placeholder account
// when the app sets none, VSession vsessions/, CustomerFace faces/, over -Didverify.ai.url); what
// the camera and the chip reader would see is fed by the run through cardInView, chipOnReader and
// faceInView.

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valrevia.evvotra.EvvotraNFCBaseFragment;
import com.torletor.idverify.camera.CameraFragment;
import com.torletor.idverify.interfaces.IDVerifyCallback;
import com.torletor.idverify.utils.LoginManager;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

public class IDVerifyAPI {

    private static final String TAG = "IDVerifyAPI";
    private static IDVerifyAPI instance;

    /** The ID card held to the camera (front and back read together), or null: nothing in view. */
    public static CustomerIdentityDoc cardInView;
    /** The chip on the NFC reader, or null: no chip answers. */
    public static CustomerChip chipOnReader;
    /** The selfie the front camera sees, or null: no face in view. */
    public static byte[] faceInView;

    private Context context;
    private int containerId;
    private FragmentManager fragmentManager;
    private IDVerifyCallback callback;
    private VSession session;
    public final com.torletor.idverify.webrtc.RtcCallManager rtcCallManager = com.torletor.idverify.webrtc.RtcCallManager.getInstance();
    public final com.torletor.idverify.utils.Speech speechHelper = com.torletor.idverify.utils.Speech.getInstance();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean callActive;
    private final List<String> videoFiles = new ArrayList<>();

    public static IDVerifyAPI getInstance() {
        if (instance == null) {
            instance = new IDVerifyAPI();
        }
        return instance;
    }

    public void init(Context context, int type, FragmentManager fragmentManager) {
        this.context = context;
        this.containerId = type;
        this.fragmentManager = fragmentManager;
        callActive = false;
        if (session != VSession.getInstance()) {
            session = VSession.getInstance();
            session.addStateObserver(this::onStateChanged);
            session.addFailureObserver(this::onFailureChanged);
        }
        session.init(context);
        CustomerFace.getInstance().init(context);
        CustomerChip.getInstance().init(context);
    }

    public void reinitialize(Context context) {
        this.context = context;
    }

    public void setIDVerifyCallback(IDVerifyCallback callback) {
        this.callback = callback;
    }

    private void onStateChanged(PropertyChangeEvent event) {
        IDVerifyState state = (IDVerifyState) event.getNewValue();
        if (callback == null || state == null) return;
        switch (state) {
            case SELF_SERVICE_READY:
                callback.selfServiceReady();
                break;
            case VIDEO_CALL_READY:
                callback.videoCallReady();
                break;
            case IDDOC_COMPLETED:
                callback.idDocCompleted();
                break;
            case IDDOC_VERIFIED:
                callback.idDocVerified();
                break;
            case ID_RETRY:
                callback.idRetry();
                break;
            case FACE_DETECTED:
                callback.faceDetected();
                break;
            case SMILE_DETECTED:
                callback.smileDetected();
                break;
            case EYE_CLOSE:
                callback.eyeCloseDetected();
                break;
            case EYE_CLOSE_INTERVAL:
                callback.eyeCloseIntervalDetected();
                break;
            case LEFTEYE_CLOSE:
                callback.leftEyeCloseDetected();
                break;
            case RIGHTEYE_CLOSE:
                callback.rightEyeCloseDetected();
                break;
            case FACE_LEFT:
                callback.faceLeftDetected();
                break;
            case FACE_RIGHT:
                callback.faceRightDetected();
                break;
            case FACE_UP:
                callback.faceUpDetected();
                break;
            case FACE_COMPLETED:
                callback.faceCompleted();
                break;
            case FACE_STORE_COMPLETED:
                callback.faceStoreCompleted();
                break;
            default:
                break;
        }
    }

    private void onFailureChanged(PropertyChangeEvent event) {
        IDVerifyFailureCode code = (IDVerifyFailureCode) event.getNewValue();
        if (callback != null && code != null) {
            callback.onFailure(session.getState(), code, session.failureMsg);
        }
    }

    private void post(Runnable step) {
        handler.post(step);
    }

    // --- fragments ---

    public void addFragment(Fragment fragment) {
        fragmentManager.beginTransaction().add(containerId, fragment).commit();
    }

    public void replaceFragment(Fragment fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }

    private void showCamera() {
        if (!(fragmentManager.findFragmentById(containerId) instanceof CameraFragment)) {
            replaceFragment(new CameraFragment());
        }
    }

    // --- flow start ---

    public void startSelfServiceVerify() {
        session.setVideoCall(false);
        login();
    }

    public void startVideoVerify() {
        session.setVideoCall(true);
        login();
    }

    private void login() {
        // The AI server account the engine signs in with when the app has set none (a placeholder).
        if (session.getCredentialName() == null) setCredentials("000000000000", "00000000000000000000000000000000");
        LoginManager.instance.session = session;
        LoginManager.instance.context = context.getApplicationContext();
        LoginManager.instance.login();
    }

    public void startSelfService() {
        Log.i(TAG, "startSelfService: " + session.getId());
    }

    public void startOnSelfService() {
        post(() -> callback.idSelfVerifyReady());
    }

    public void startIntro() {
        post(() -> callback.idVerifyReady());
    }

    public void confirmVerification(IDVerifyState state) {
        session.setState(state);
    }

    public void retryVerification(IDVerifyState state) {
        session.setState(state);
    }

    // --- ID document ---

    public void startIDTypeCheckFront() {
        showCamera();
        post(() -> {
            if (cardInView == null || cardInView.idDocumentType == null) {
                session.failureMsg = "Kimlik bulunamadı";
                session.setErrorState(IDVerifyFailureCode.IDTextRecognitionTimeout);
                return;
            }
            session.idType = cardInView.idDocumentType;
            CustomerIdentityDoc.getInstance().idDocumentType = cardInView.idDocumentType;
            callback.cardFrontDetected();
            callback.idTypeVerified();
        });
    }

    public void startIDTypeCheckBack() {
        startIDTypeCheckFront();
    }

    public void startCardFrontDetect() {
        showCamera();
        post(() -> {
            if (cardInView != null) callback.cardFrontDetected();
        });
    }

    public void startCardBackDetect() {
        showCamera();
        post(() -> {
            if (cardInView != null) callback.cardBackDetected();
        });
    }

    public void startCardHoloDetect() {
        post(() -> {
            if (cardInView != null) callback.cardHoloDetected();
        });
    }

    public void startIDFrontAfterDetect() {
        startIDDoc();
    }

    public void startIDBackAfterDetect() {
        startIDDoc();
    }

    public void startMRZ() {
        startIDDoc();
    }

    public void fakeCheck() {
        post(() -> {
            if (cardInView != null) callback.fakeChecked();
            else session.setErrorState(IDVerifyFailureCode.FakeIDCheckFailure);
        });
    }

    /** Reads the front (names, face) and the back (MRZ: document no, birth and expiry dates). */
    public void startIDDoc() {
        showCamera();
        post(() -> {
            CustomerIdentityDoc doc = CustomerIdentityDoc.getInstance();
            if (cardInView == null || cardInView.name == null || cardInView.surname == null) {
                session.failureMsg = "Kimlik ön yüzü okunamadı";
                session.setErrorState(IDVerifyFailureCode.IDTextRecognitionTimeout);
                return;
            }
            doc.idDocumentType = cardInView.idDocumentType;
            doc.name = cardInView.name;
            doc.surname = cardInView.surname;
            doc.face = cardInView.face;
            doc.frontPage = cardInView.frontPage;
            callback.idFrontCompleted();
            if (cardInView.documentNo == null || cardInView.birthday == null || cardInView.expiryDate == null) {
                session.failureMsg = "Kimlik arka yüzü okunamadı";
                session.setErrorState(IDVerifyFailureCode.TxtBackFail);
                return;
            }
            doc.documentNo = cardInView.documentNo;
            doc.birthday = cardInView.birthday;
            doc.expiryDate = cardInView.expiryDate;
            doc.backPage = cardInView.backPage;
            session.setState(IDVerifyState.IDDOC_COMPLETED);
        });
    }

    public void retryTextVerification() {
        startIDTypeCheckFront();
    }

    // --- NFC ---

    public void startNFC(Fragment nfcReadFragment) {
        CustomerIdentityDoc doc = CustomerIdentityDoc.getInstance();
        startNFCWithValues(nfcReadFragment, doc.documentNo, doc.birthday, doc.expiryDate);
    }

    /** Opens the chip with the BAC keys (document no, birth and expiry dates) and reads it. */
    public void startNFCWithValues(Fragment nfcReadFragment, String serialNumber, String dateOfBirth, String dateOfExpiry) {
        replaceFragment(nfcReadFragment);
        post(() -> {
            callback.nfcReady();
            EvvotraNFCBaseFragment progress = nfcReadFragment instanceof EvvotraNFCBaseFragment ? (EvvotraNFCBaseFragment) nfcReadFragment : null;
            CustomerChip chip = chipOnReader;
            if (chip == null) {
                if (progress != null) progress.nfcReadError(0, "Çip okunamadı");
                session.failureMsg = "Çip okunamadı";
                session.setErrorState(IDVerifyFailureCode.NFCTimeout);
                return;
            }
            if (!eq(chip.documentNo, serialNumber) || !eq(chip.birthday, dateOfBirth) || !eq(chip.expiryDate, dateOfExpiry)) {
                if (progress != null) progress.nfcReadError(0, "Çip anahtarı uyuşmadı");
                session.failureMsg = "Çip anahtarı uyuşmadı";
                session.setErrorState(IDVerifyFailureCode.NFCKeysFailure);
                return;
            }
            if (progress != null) {
                progress.nfcTagDetected(4);
                progress.nfcReadStarted(4);
                progress.nfcFirstLevel(4);
                progress.nfcSecondLevel(4);
                progress.nfcThirdLevel(4);
                progress.nfcFourthLevel(4);
            }
            CustomerChip read = CustomerChip.getInstance();
            read.identityNo = chip.identityNo;
            read.documentNo = chip.documentNo;
            read.name = chip.name;
            read.surname = chip.surname;
            read.birthday = chip.birthday;
            read.expiryDate = chip.expiryDate;
            read.gender = chip.gender;
            read.nationality = chip.nationality;
            read.face = chip.face;
            read.chipAuthSucceeded = true;
            read.vsessionID = session.getId();
            callback.nfcCompleted();
            CustomerIdentityDoc doc = CustomerIdentityDoc.getInstance();
            if (eq(read.documentNo, doc.documentNo) && eq(read.name, doc.name) && eq(read.surname, doc.surname)) {
                callback.nfcVerified();
            }
        });
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    public void retryNFCVerification() {
        post(() -> callback.nfcRetry());
    }

    public void pauseForNFC() {
    }

    public void setCameraCloseNFC(boolean isCameraCloseNFC) {
        session.cameraCloseNFC = isCameraCloseNFC;
    }

    public boolean isCameraCloseNFC() {
        return session.cameraCloseNFC;
    }

    // --- face and liveness ---

    public void startFaceDetect() {
        showCamera();
        post(() -> {
            if (faceInView == null) {
                session.failureMsg = "Yüz bulunamadı";
                session.setErrorState(IDVerifyFailureCode.faceNotFound);
                return;
            }
            CustomerFace.getInstance().face = faceInView;
            session.setState(IDVerifyState.FACE_DETECTED);
        });
    }

    public void startFaceBackDetect() {
        startFaceDetect();
    }

    public void startLivenessDetect() {
        smileDetect();
    }

    private void faceStep(IDVerifyState state, IDVerifyFailureCode failure) {
        post(() -> {
            if (faceInView == null) session.setErrorState(failure);
            else session.setState(state);
        });
    }

    public void smileDetect() {
        faceStep(IDVerifyState.SMILE_DETECTED, IDVerifyFailureCode.SmilingCheckFailure);
    }

    public void eyeCloseDetect() {
        faceStep(IDVerifyState.EYE_CLOSE, IDVerifyFailureCode.EyeCloseCheckFailure);
    }

    public void eyeCloseIntervalDetect() {
        faceStep(IDVerifyState.EYE_CLOSE_INTERVAL, IDVerifyFailureCode.EyeCloseCheckFailure);
    }

    public void leftEyeCloseDetect() {
        faceStep(IDVerifyState.LEFTEYE_CLOSE, IDVerifyFailureCode.LeftEyeCloseCheckFailure);
    }

    public void rightEyeCloseDetect() {
        faceStep(IDVerifyState.RIGHTEYE_CLOSE, IDVerifyFailureCode.RightEyeCloseCheckFailure);
    }

    public void faceUpDetect() {
        faceStep(IDVerifyState.FACE_UP, IDVerifyFailureCode.FaceAngleFailure);
    }

    public void faceLeftDetect() {
        faceStep(IDVerifyState.FACE_LEFT, IDVerifyFailureCode.FaceAngleFailure);
    }

    public void faceRightDetect() {
        faceStep(IDVerifyState.FACE_RIGHT, IDVerifyFailureCode.FaceAngleFailure);
    }

    /** Ends the liveness steps and sends the face with the ID and chip photos to the AI server. */
    public void setFaceCompleted() {
        post(() -> {
            session.setState(IDVerifyState.FACE_COMPLETED);
            CustomerFace.getInstance().uploadFaces();
        });
    }

    public void uploadFaceData() {
        CustomerFace.getInstance().uploadFaces();
    }

    public void retryFaceVerification() {
        post(() -> callback.faceRetry());
    }

    public void pauseForFace() {
    }

    // --- call with the agent ---

    public void startVideoCall() {
        startCall();
    }

    public void startCall() {
        if (callActive) return;
        callActive = true;
        session.callStarted = true;
        post(() -> {
            callback.callWait();
            callback.callStarted();
        });
    }

    public void startVideoChat() {
        startCall();
    }

    public void restartVideoChat() {
        startCall();
    }

    public void reStartVideoCall() {
        callActive = false;
        startCall();
    }

    /** The agent sends a redo request (e.g. "NfcRetried") over the call. */
    public void agentRequest(String requestType) {
        post(() -> callback.agentRequest(requestType));
    }

    /** The agent ends the running call. */
    public void remoteHangup() {
        if (!callActive) return;
        callActive = false;
        session.callStarted = false;
        post(() -> callback.remoteHangedUp());
    }

    public void hangupCall() {
        callActive = false;
        session.callStarted = false;
    }

    public void exitCall() {
        hangupCall();
        clearFragments();
    }

    public void exitSelfService() {
        clearFragments();
    }

    public void exit() {
        exitCall();
    }

    public void verificationCompleted() {
        Log.i(TAG, "verificationCompleted: " + session.getId());
    }

    public void destroy() {
        callActive = false;
        callback = null;
    }

    private void clearFragments() {
        if (fragmentManager == null || fragmentManager.isStateSaved()) return;
        for (Fragment fragment : fragmentManager.getFragments()) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public void handleFail(IDVerifyFailureCode code, boolean isShowToast) {
        Log.w(TAG, "handleFail: " + code);
        if (isShowToast && context != null) {
            Toast.makeText(context, "İşlem başarısız", Toast.LENGTH_LONG).show();
        }
    }

    // --- screen recording ---

    public void startScreenRecording(Intent data, int userPermissionResult, Activity activity) {
        Log.i(TAG, "startScreenRecording");
    }

    public void stopScreenRecording() {
        Log.i(TAG, "stopScreenRecording");
    }

    public String getScreenRecordFilePath() {
        return session.screenRecordFilePath;
    }

    public void appendVideoFiles(List<String> filePathList) {
        videoFiles.addAll(filePathList);
    }

    public void setScreenRecordResolution(int resolution) {
        session.screenRecordWidth = resolution;
    }

    public void setScreenRecordAudioEnabled(boolean isEnabled) {
        session.screenRecordAudioEnabled = isEnabled;
    }

    // --- light ---

    public interface LuminosityCallback {
        void onResult(String result);
    }

    /** Reports "LEVEL:value"; with no camera frame the light is measured as 0. */
    public void startLuminosityAnalyzer(int time, LuminosityCallback result) {
        handler.postDelayed(() -> result.onResult("DARK:" + session.luminosityValue), time * 1000L);
    }

    // --- settings ---

    public void setSSLCertificateBase64(String certificate) {
        session.sslCertificateBase64 = certificate;
    }

    public void setCertificate(String certificate) {
        session.addCertificate(certificate);
    }

    public void setSSLPinning(Boolean isValid) {
        session.sslPinning = isValid;
    }

    public void setDomain(String domain1, String domain2, String domain3, String domain4) {
        session.setBackendDomain("https://" + domain1 + "/");
        session.setTurnDomain(domain2);
        session.setStunDomain(domain3);
        session.setSignallingDomain(domain4);
    }

    public void setTurnCredentials(String turnUrl, String turnPassword) {
        session.setTurnUsername(turnUrl);
        session.setTurnPassword(turnPassword);
    }

    public void setCredentials(String username, String password) {
        session.setCredentialName(username);
        session.setCredentialPassword(password);
    }

    public void setICRelay(Boolean isRelay) {
        session.setIceRelay(isRelay);
    }

    public void setHostRelay(boolean hostRelay) {
        session.iceHost = hostRelay;
    }

    public void setNFCToastMessages(boolean open) {
        CustomerChip.getInstance().nfcToastMessages = open;
    }

    public void setOCRMode(int mode) {
        session.ocrMode = mode;
    }

    public void setOCRFrontReader(boolean value) {
        session.isReadFrontOCR = value;
    }

    public void setBarcodeReader(boolean value) {
        session.isReadBarcode = value;
    }

    public void setIceCheckingTimeout(int timeout) {
        session.iceCheckingTimeout = timeout;
    }

    public void setOCRCheckSize(int value) {
        session.ocrCheckSize = value;
    }

    public void setMediaServer(Boolean mediaServer) {
        session.setMediaServer(mediaServer);
    }

    public void setLivenessCalibration(Integer value) {
        session.livenessCalibration = value;
    }

    public void setVideoResolution(Integer width) {
        session.videoWidth = width;
    }

    public void setFaceAngleCalibration(int angle) {
        session.faceAngleCalibration = angle;
    }

    public void setSpeaker(boolean isSpeaker) {
        session.setSoundOn(isSpeaker);
    }

    public void setPassiveAuthenticationEnabled(Boolean value) {
        session.passiveAuthenticationEnabled = value;
    }

    public void setFaceDetectTimeout(int timeout) {
        session.faceDetectTimeout = timeout;
    }

    public void setAgentFullScreen(Boolean value) {
        session.agentFullScreen = value;
    }

    public void setHashCheck(boolean hashCheck) {
        session.hashCheck = hashCheck;
    }

    public void setFaceOverlayAngleCount(Integer count) {
        session.faceOverlayAngleCount = count;
    }

    public void setFaceEyeSmileAngleTimeout(int timeout) {
        session.faceEyeSmileAngleTimeout = timeout;
    }

    public void setSoundOffDuration(int duration) {
        session.soundOffDuration = duration;
    }

    public void setCallWaitTimeout(int timeout) {
        session.callWaitTimeout = timeout;
    }

    public void setEyeCloseCalibration(Double value) {
        session.eyeCloseCalibration = value;
    }

    public void setSmilingCalibration(Double value) {
        session.smilingCalibration = value;
    }

    public void setEyeCloseMaxTime(int milliSecond) {
        session.eyeCloseMaxTime = milliSecond;
    }

    public void setFaceCapture(boolean value) {
        CustomerFace.getInstance().faceCapture = value;
    }

    public int getVCCameraFacing() {
        return 0;
    }
}
