/*
 * Holds all state of one verification session as a process-wide singleton. That state covers
 * server domains and credentials, call and ICE settings, face and OCR calibration values, and the
 * ids the backend hands back. create() opens the session on the backend and stores its id, after
 * which setFaceId, setDocId and setChipId patch that session URL with each captured id. State and
 * failure changes are pushed to observers through PropertyChangeSupport under the names
 * stateListener and failureListener, so callers react to setState and setErrorState rather than
 * polling.
 */
package com.torletor.idverify.models;

import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.torletor.idverify.networkutils.RequestManager;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VSession {

    /**
     * The step being verified, which this class only stores and returns.
     */
    public enum VERIFICATION {FRONT, BACK, DETECT_FRONT, DETECT_BACK, FINISH}

    /**
     * Created eagerly. After destroy() nulls it, the next getInstance() builds a fresh session
     * with every field back at its default, including appContext, so init must run again.
     */
    public static VSession sharedInstance = new VSession();

    /**
     * Builds a new instance only when destroy() has cleared the reference; otherwise it returns
     * the existing one.
     */
    public static VSession getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new VSession();
        }
        return sharedInstance;
    }

    /**
     * The session id returned by create(). setFaceId, setDocId and setChipId build their URLs from
     * it, so they need create() to have succeeded first.
     */
    public String id;
    public String credentialName;
    public String credentialPassword;
    public String backendDomain;
    public String signallingDomain;
    public String stunDomain;
    public String turnDomain;
    public String stateData;
    public String roomId;
    public VERIFICATION verificationType;
    public String turnUsername;
    public String turnPassword;
    public boolean iceRelay;
    public String screenRecordFilePath;
    public boolean mediaServer;
    /**
     * These stay null until the matching setter runs. Unlike the plain setters, those setters also
     * send the value to the backend.
     */
    public String faceId = null;
    public String docId = null;
    public String chipId = null;
    public IDVerifyState nextState;

    /**
     * The application context, set once by init and used to reach the Volley request queue.
     */
    public Context appContext = null;

    /**
     * The current state. setState changes it while notifying observers, whereas setErrorState sets
     * it to FAILURE without a state event.
     */
    public IDVerifyState state;
    /**
     * Cleared by every setState, so it only describes the latest failure until the session moves
     * on.
     */
    public IDVerifyFailureCode failureCode;
    public String selectedModel;

    public ArrayList<Float> angles;
    public boolean soundOn;

    public RectF refRect;
    public Point refPoint;

    /**
     * The default video size is portrait, 1080 by 1920.
     */
    public int videoWidth = 1080;
    public int videoHeight = 1920;
    public double smilingCalibration = 0.7;
    public double eyeCloseCalibration = 0.3;
    public int livenessCalibration = 3;
    public int faceAngleCalibration = 3;
    public int eyeCloseMaxTime = 4;
    /**
     * These timeouts hold milliseconds, so 10000 is ten seconds.
     */
    public int faceDetectTimeout = 10000;
    public int faceEyeSmileAngleTimeout = 10000;
    public boolean iceHost = false;
    /**
     * Stored in milliseconds although setCallWaitTimeout takes seconds. The default 180000 equals
     * what setCallWaitTimeout(180) would store.
     */
    public int callWaitTimeout = 180000;
    /**
     * Follows the same seconds-to-milliseconds rule: 30000 matches setIceCheckingTimeout(30).
     */
    public int iceCheckingTimeout = 30000;
    public Integer soundOffDuration = 100;
    public boolean agentFullScreen = true;
    public boolean agentFullSecreenSelected = false;

    public int ocrMode = 0;
    public int ocrCheckSize = 50;
    public boolean hashCheck = false;
    public Integer faceOverlayAngleCount;
    public boolean isFlexibleTabReader = false;
    public String faceConfidence;
    public String idNation;
    public String idType;
    public boolean faceVerified;
    public Double fakeLevel;

    /**
     * A boxed flag that create() reads to choose between the two ready states.
     */
    public Boolean videoCall = false;
    public Boolean callStarted = false;
    public String failureMsg = "";
    public boolean isReadBarcode = false;
    public boolean isReadFrontOCR = false;

    public Boolean sslPinning = true;
    public String sslCertificateBase64 = null;
    public Boolean passiveAuthenticationEnabled = true;

    /**
     * Screen recording defaults to 720 by 1280, and the setters change it only on Android 12 (API
     * level S) and later.
     */
    public int screenRecordWidth = 720;
    public int screenRecordHeight = 1280;
    public String speechData = null;

    /**
     * height and width hold the text form of the Integer passed to setHeight and setWidth.
     */
    public String height;
    public boolean ready = false;
    public boolean cameraCloseNFC = true;

    public boolean reconnectState = false;
    public boolean screenRecordAudioEnabled = false;

    public int videoBitRate = 1000000;
    public boolean debugMode = false;

    public boolean luminosityAnalysis = false;
    public int luminosityValue = 0;
    /**
     * A raw list filled by addCertificate and handed out as ArrayList<String> by getCertificates.
     * Only strings are ever added here.
     */
    public final ArrayList certificates = new ArrayList();
    public String width;
    public boolean modelsLoaded = false;
    public int navigationBarHeight = 0;
    public boolean isReadFrontPage = false;

    public VSession() {

    }

    /**
     * Events are keyed by two property names, and an observer registered under one name never
     * receives the other's events.
     */
    public final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public void addStateObserver(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener("stateListener", listener);
    }

    /**
     * Failure observers get IDVerifyFailureCode values as old and new values, while state
     * observers get IDVerifyState values.
     */
    public void addFailureObserver(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener("failureListener", listener);
    }

    /**
     * Duplicates are kept, because nothing checks the list first.
     */
    public void addCertificate(String certificate) {
        certificates.add(certificate);
    }

    /**
     * Posts an empty JSON object to the backend domain followed directly by vsessions/. The domain
     * must therefore end with a slash.
     */
    public void create() {
        HashMap<String, String> params = new HashMap<String, String>();
        String url = getBackendDomain() + "vsessions/";
        JSONObject jsonRequest = new JSONObject(params);

        CreateSessionRequest stringRequest = new CreateSessionRequest(url, jsonRequest,
                (Response.Listener<JSONObject>) response -> {

                    Log.d("VSession", "Create verification session " + response.toString());
                    try {
                        // Save session id
                        setId(response.getString("id"));

                        // The id is stored before the state changes, so observers reacting to the
                        // ready state can already read getId(). isVideoCall must not be null here,
                        // since unboxing null throws NullPointerException.
                        if (isVideoCall()) {
                            setState(IDVerifyState.VIDEO_CALL_READY);
                        } else {
                            setState(IDVerifyState.SELF_SERVICE_READY);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A missing id is wrapped in Volley's ParseError, so it maps to a failure
                        // code the same way a network error does.
                        setErrorState(IDVerifyFailureCode.getFailureCode(new ParseError(e)));
                    }

                }, error -> {
                    Log.d("VSession", error.toString());
                    // Network and server errors are mapped by IDVerifyFailureCode and pushed to
                    // the failure observers.
                    setErrorState(IDVerifyFailureCode.getFailureCode(error));
                });

        // Add the request to the RequestQueue.
        RequestManager.getInstance(VSession.getCtx()).getRequestQueue().add(stringRequest);
    }

    /**
     * Only drops the static reference. The next getInstance() creates a new session, while code
     * still holding this object keeps using it.
     */
    public void destroy() {
        sharedInstance = null;
    }


    /**
     * Stores the application context rather than the one passed in, and only on the first call.
     * Later calls are ignored until destroy() replaces the instance.
     */
    public void init(Context ctx) {
        if (appContext == null) {
            appContext = ctx.getApplicationContext();
        }
    }

    /**
     * Reads the context from the current singleton, so it returns null until init has run on that
     * instance.
     */
    public static Context getCtx() {
        return getInstance().appContext;
    }

    public String getTurnPassword() {
        return turnPassword;
    }

    public void setTurnPassword(String turnPassword) {
        this.turnPassword = turnPassword;
    }

    public String getTurnUsername() {
        return turnUsername;
    }

    public void setTurnUsername(String turnUsername) {
        this.turnUsername = turnUsername;
    }

    public String getTurnDomain() {
        return turnDomain;
    }

    public void setTurnDomain(String turnDomain) {
        this.turnDomain = turnDomain;
    }

    public VERIFICATION getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(VERIFICATION verificationType) {
        this.verificationType = verificationType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCredentialName() {
        return credentialName;
    }

    public void setCredentialName(String credentialName) {
        this.credentialName = credentialName;
    }

    public String getCredentialPassword() {
        return credentialPassword;
    }

    public void setCredentialPassword(String credentialPassword) {
        this.credentialPassword = credentialPassword;
    }

    /**
     * A system property named idverify.ai.url overrides the configured domain when set. The value
     * from setBackendDomain is only the fallback.
     */
    public String getBackendDomain() {
        return System.getProperty("idverify.ai.url", backendDomain);
    }

    public void setBackendDomain(String backendDomain) {
        this.backendDomain = backendDomain;
    }

    public String getSignallingDomain() {
        return signallingDomain;
    }

    public void setSignallingDomain(String signallingDomain) {
        this.signallingDomain = signallingDomain;
    }

    public String getStunDomain() {
        return stunDomain;
    }

    public void setStunDomain(String stunDomain) {
        this.stunDomain = stunDomain;
    }

    public IDVerifyState getState() {
        return state;
    }

    /**
     * PropertyChangeSupport skips an event when the old and new values are equal and non-null, so
     * a repeated state is fired with null as the old value. Calling setState(X) while already in X
     * still fires (null, X). The failure code is cleared only after firing, so listeners still see
     * the previous one.
     */
    public void setState(IDVerifyState state) {
        if (state == this.state) this.state = null;
        propertyChangeSupport.firePropertyChange("stateListener", this.state, state);
        this.failureCode = null;
        this.state = state;
    }

    public String getStateData() {
        return stateData;
    }

    public void setStateData(String stateData) {
        this.stateData = stateData;
    }

    public IDVerifyState getNextState() {
        return nextState;
    }

    public void setNextState(IDVerifyState nextState) {
        this.nextState = nextState;
    }

    public boolean isIceRelay() {
        return iceRelay;
    }

    public void setIceRelay(boolean iceRelay) {
        this.iceRelay = iceRelay;
    }

    public boolean isMediaServer() {
        return mediaServer;
    }

    public void setMediaServer(boolean mediaServer) {
        this.mediaServer = mediaServer;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getDocId() {
        return docId;
    }

    /**
     * The field changes before the request is sent, so getFaceId returns the new value even if the
     * backend update fails. A failure only raises FaceConnectionError.
     */
    public void setFaceId(String faceId) {
        // Uses the same session URL as setDocId and setChipId: backend domain, vsessions/, the id
        // from create(), then a slash.
        String url = getBackendDomain() + "vsessions/" + getId() + "/";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("face_id", faceId);

        this.faceId = faceId;

        SetFaceIdRequest stringRequest = new SetFaceIdRequest(url, new JSONObject(params),
                response -> {

                    Log.d("VSession", response.toString());

                }, error -> {
                    Log.d("VSession", error.toString());
                    setErrorState(IDVerifyFailureCode.FaceConnectionError);
                });

        // Add the request to the RequestQueue.
        RequestManager.getInstance(appContext).getRequestQueue().add(stringRequest);
    }

    public void setDocId(String docId) {
        String url = getBackendDomain() + "vsessions/" + getId() + "/";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("doc_id", docId);

        this.docId = docId;

        SetDocIdRequest stringRequest = new SetDocIdRequest(url, new JSONObject(params),
                response -> {

                    Log.d("VSession", response.toString());
                    // Of the three id updates, only a successful document update marks the session
                    // ready. The face and chip updates just log their response.
                    setReady(true);

                }, error -> {
                    Log.d("VSession", error.toString());
                    setErrorState(IDVerifyFailureCode.IDConnectionError);
                });

        // Add the request to the RequestQueue.
        RequestManager.getInstance(appContext).getRequestQueue().add(stringRequest);
    }

    public String getChipId() {
        return chipId;
    }

    public void setChipId(String chipId) {
        String url = getBackendDomain() + "vsessions/" + getId() + "/";
        this.chipId = chipId;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("chip_id", chipId);

        SetChipIdRequest stringRequest = new SetChipIdRequest(url, new JSONObject(params),
                response -> {
                    // The chip response is only logged, and the field was already set above.
                    Log.d("VSession", response.toString());
                },
                error -> {
                    Log.d("VSession", error.toString());
                    // A failed chip update raises NFCConnectionError. The three id setters differ
                    // only in JSON key, failure code and this success handling.
                    setErrorState(IDVerifyFailureCode.NFCConnectionError);
                });

        // Add the request to the RequestQueue.
        RequestManager.getInstance(appContext).getRequestQueue().add(stringRequest);
    }

    /**
     * Mirrors setState for the failure property: a repeated code is fired with null as the old
     * value, so observers see it again. The state becomes FAILURE directly, and no stateListener
     * event is sent.
     */
    public void setErrorState(IDVerifyFailureCode failureCode) {
        if (failureCode == this.failureCode) this.failureCode = null;
        propertyChangeSupport.firePropertyChange("failureListener", this.failureCode, failureCode);
        this.state = IDVerifyState.FAILURE;
        this.failureCode = failureCode;
    }

    public IDVerifyFailureCode getFailureCode() {
        return failureCode;
    }

    public String getSelectedModel() {
        return selectedModel;
    }

    public void setSelectedModel(String selectedModel) {
        this.selectedModel = selectedModel;
    }

    public ArrayList<Float> getAngles() {
        return angles;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getAngles.
     */
    public void setAngles(ArrayList<Float> angles) {
        this.angles = angles;
    }

    public boolean isSoundOn() {
        return soundOn;
    }

    public void setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
    }

    public RectF getRefRect() {
        return refRect;
    }

    public void setRefRect(RectF refRect) {
        this.refRect = refRect;
    }

    public Point getRefPoint() {
        return refPoint;
    }

    public void setRefPoint(Point refPoint) {
        this.refPoint = refPoint;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public double getSmilingCalibration() {
        return smilingCalibration;
    }

    public void setSmilingCalibration(double smilingCalibration) {
        this.smilingCalibration = smilingCalibration;
    }

    public double getEyeCloseCalibration() {
        return eyeCloseCalibration;
    }

    public void setEyeCloseCalibration(double eyeCloseCalibration) {
        this.eyeCloseCalibration = eyeCloseCalibration;
    }

    public int getLivenessCalibration() {
        return livenessCalibration;
    }

    public void setLivenessCalibration(int livenessCalibration) {
        this.livenessCalibration = livenessCalibration;
    }

    public int getFaceAngleCalibration() {
        return faceAngleCalibration;
    }

    public void setFaceAngleCalibration(int faceAngleCalibration) {
        this.faceAngleCalibration = faceAngleCalibration;
    }

    public int getEyeCloseMaxTime() {
        return eyeCloseMaxTime;
    }

    public void setEyeCloseMaxTime(int eyeCloseMaxTime) {
        this.eyeCloseMaxTime = eyeCloseMaxTime;
    }

    public int getFaceDetectTimeout() {
        return faceDetectTimeout;
    }

    public void setFaceDetectTimeout(int faceDetectTimeout) {
        this.faceDetectTimeout = faceDetectTimeout;
    }

    public int getFaceEyeSmileAngleTimeout() {
        return faceEyeSmileAngleTimeout;
    }

    public void setFaceEyeSmileAngleTimeout(int faceEyeSmileAngleTimeout) {
        this.faceEyeSmileAngleTimeout = faceEyeSmileAngleTimeout;
    }

    public boolean isIceHost() {
        return iceHost;
    }

    public void setIceHost(boolean iceHost) {
        this.iceHost = iceHost;
    }

    /**
     * Returns milliseconds, which ForceHangupTask passes straight to postDelayed.
     */
    public int getCallWaitTimeout() {
        return callWaitTimeout;
    }

    /**
     * Takes seconds and stores milliseconds, so 180 becomes 180000. Inputs above 2147483 overflow
     * the int product.
     */
    public void setCallWaitTimeout(int timeout) {
        this.callWaitTimeout = timeout * 1000;
    }

    public int getIceCheckingTimeout() {
        return iceCheckingTimeout;
    }

    /**
     * Also converts seconds to milliseconds: 30 becomes 30000.
     */
    public void setIceCheckingTimeout(int iceCheckingTimeout) {
        this.iceCheckingTimeout = iceCheckingTimeout * 1000;
    }

    public Integer getSoundOffDuration() {
        return soundOffDuration;
    }

    public void setSoundOffDuration(Integer soundOffDuration) {
        this.soundOffDuration = soundOffDuration;
    }

    public boolean isAgentFullScreen() {
        return agentFullScreen;
    }

    public void setAgentFullScreen(boolean agentFullScreen) {
        this.agentFullScreen = agentFullScreen;
    }

    public boolean isAgentFullSecreenSelected() {
        return agentFullSecreenSelected;
    }

    public void setAgentFullSecreenSelected(boolean agentFullSecreenSelected) {
        this.agentFullSecreenSelected = agentFullSecreenSelected;
    }

    public int getOcrMode() {
        return ocrMode;
    }

    public void setOcrMode(int ocrMode) {
        this.ocrMode = ocrMode;
    }

    public int getOcrCheckSize() {
        return ocrCheckSize;
    }

    public void setOcrCheckSize(int ocrCheckSize) {
        this.ocrCheckSize = ocrCheckSize;
    }

    public boolean isHashCheck() {
        return hashCheck;
    }

    public void setHashCheck(boolean hash) {
        this.hashCheck = hash;
    }

    public String getHeight() {
        return height;
    }

    /**
     * Stores the number as text, so 1920 becomes "1920". A null argument throws
     * NullPointerException.
     */
    public void setHeight(Integer height) {
        this.height = height.toString();
    }

    public String getFaceConfidence() {
        return faceConfidence;
    }

    public void setFaceConfidence(String faceConfidence) {
        this.faceConfidence = faceConfidence;
    }

    public Boolean isVideoCall() {
        return videoCall;
    }

    public void setVideoCall(Boolean videoCall) {
        this.videoCall = videoCall;
    }

    public Boolean isCallStarted() {
        return callStarted;
    }

    /**
     * ForceHangupTask sets this to TRUE when it starts a call.
     */
    public void setCallStarted(Boolean callStarted) {
        this.callStarted = callStarted;
    }

    public String getFailureMsg() {
        return failureMsg;
    }

    public void setFailureMsg(String failureMsg) {
        this.failureMsg = failureMsg;
    }

    public Boolean isSSLPinningSet() {
        return sslPinning;
    }

    public void setSSLPinning(Boolean sslPinning) {
        this.sslPinning = sslPinning;
    }

    public String getSSLCertificateBase64() {
        return sslCertificateBase64;
    }

    public void setSSLCertificateBase64(String sslCertificateBase64) {
        this.sslCertificateBase64 = sslCertificateBase64;
    }

    public boolean isPassiveAuthenticationEnabled() {
        return passiveAuthenticationEnabled;
    }

    public void setPassiveAuthenticationEnabled(boolean passiveAuthenticationEnabled) {
        this.passiveAuthenticationEnabled = passiveAuthenticationEnabled;
    }

    public int getScreenRecordWidth() {
        return screenRecordWidth;
    }

    /**
     * Returns whether the width was applied. Below Android 12 (API level S) the value keeps its
     * default, an error is logged and false is returned.
     */
    public Boolean setScreenRecordWidth(int screenRecordWidth) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.screenRecordWidth = screenRecordWidth;
            return true;
        } else {
            Log.e("VSession", "Screen recording width is not supported on this device");
            return false;
        }
    }

    public int getScreenRecordHeight() {
        return screenRecordHeight;
    }

    /**
     * Uses the same version gate and return value as setScreenRecordWidth.
     */
    public Boolean setScreenRecordHeight(int screenRecordHeight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.screenRecordHeight = screenRecordHeight;
            return true;
        } else {
            Log.e("VSession", "Screen recording height is not supported on this device");
            return false;
        }
    }

    public Integer getFaceOverlayAngleCount() {
        return faceOverlayAngleCount;
    }

    public void setFaceOverlayAngleCount(Integer faceOverlayAngleCount) {
        this.faceOverlayAngleCount = faceOverlayAngleCount;
    }

    public String getIdNation() {
        return idNation;
    }

    public void setIdNation(String idNation) {
        this.idNation = idNation;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public boolean isFaceVerified() {
        return faceVerified;
    }

    public void setFaceVerified(boolean faceVerified) {
        this.faceVerified = faceVerified;
    }

    public Double getFakeLevel() {
        return fakeLevel;
    }

    public void setFakeLevel(Double fakeLevel) {
        this.fakeLevel = fakeLevel;
    }

    public String getSpeechData() {
        return speechData;
    }

    public void setSpeechData(String speechData) {
        this.speechData = speechData;
    }

    public boolean getReady() {
        return ready;
    }

    /**
     * Set to true by a successful setDocId response.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isCameraCloseNFC() {
        return cameraCloseNFC;
    }

    public void setCameraCloseNFC(boolean cameraCloseNFC) {
        this.cameraCloseNFC = cameraCloseNFC;
    }

    public boolean isReconnectState() {
        return reconnectState;
    }

    public void setReconnectState(boolean reconnectState) {
        this.reconnectState = reconnectState;
    }

    public String getScreenRecordFilePath() {
        return screenRecordFilePath;
    }

    public void setScreenRecordFilePath(String screenRecordFilePath) {
        this.screenRecordFilePath = screenRecordFilePath;
    }

    public boolean isScreenRecordAudioEnabled() {
        return screenRecordAudioEnabled;
    }

    public void setScreenRecordAudioEnabled(boolean screenRecordAudioEnabled) {
        this.screenRecordAudioEnabled = screenRecordAudioEnabled;
    }

    public int getVideoBitRate() {
        return videoBitRate;
    }

    public void setVideoBitRate(int videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isLuminosityAnalysis() {
        return luminosityAnalysis;
    }

    public void setLuminosityAnalysis(boolean luminosityAnalysis) {
        this.luminosityAnalysis = luminosityAnalysis;
    }

    public int getLuminosityValue() {
        return luminosityValue;
    }

    public void setLuminosityValue(int luminosityValue) {
        this.luminosityValue = luminosityValue;
    }

    /**
     * Returns the live list rather than a copy, so callers who add to it change the session's
     * certificates directly.
     */
    public ArrayList<String> getCertificates() {
        return certificates;
    }

    public String getWidth() {
        return width;
    }

    /**
     * Like setHeight, this stores the value as text, and a null argument throws
     * NullPointerException.
     */
    public void setWidth(Integer width) {
        this.width = width.toString();
    }

    public boolean isModelsLoaded() {
        return modelsLoaded;
    }

    public void setModelsLoaded(boolean modelsLoaded) {
        this.modelsLoaded = modelsLoaded;
    }
}
