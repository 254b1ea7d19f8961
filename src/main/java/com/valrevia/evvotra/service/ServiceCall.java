/*
 * Carries one verification call session between the SDK and the back office through a single
 * process-wide instance that keeps the session id, names, reference and stop flag. The session
 * path is initAuthToken, then the settings fetch, then postCallSession, whose success stores the
 * session id, tells the host and sets isSettingsGet. The steps, result, video and signing calls
 * then add that id through sessionBody and answer through the generic send helper on the main
 * thread. Appointment, document and barcode calls go through forward instead and answer the
 * caller's own listener directly.
 */
package com.valrevia.evvotra.service;

import com.valrevia.evvotra.helpers.RequestHelpers;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.valrevia.evvotra.EvvoTraApi;
import com.valrevia.evvotra.EvvoTraCallback;
import com.valrevia.evvotra.IDVerifyCallbackImpl;
import com.valrevia.evvotra.helpers.AuthValidateCallBack;
import com.valrevia.evvotra.models.SessionInfo;
import com.valrevia.evvotra.models.User;
import com.valrevia.evvotra.models.enums.CloseSessionStatus;
import com.torletor.idverify.models.CustomerChip;
import com.torletor.idverify.models.CustomerFace;
import com.torletor.idverify.models.CustomerIdentityDoc;
import com.torletor.idverify.models.VSession;

import java.lang.reflect.Type;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.JSON;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.VerifyAppointmentAddResponse;
import io.swagger.client.model.VerifyAppointmentCancelResponse;
import io.swagger.client.model.VerifyAppointmentListMobileResponse;
import io.swagger.client.model.VerifyAvailableAppointmentListResponse;
import io.swagger.client.model.VerifyCallAddressRegistrationModel;
import io.swagger.client.model.VerifyCallGenericIdDocAddResponse;
import io.swagger.client.model.VerifyCallIDRegistrationModel;
import io.swagger.client.model.VerifyCallResultModel;
import io.swagger.client.model.VerifyCallTypeNameListResponse;
import io.swagger.client.model.VerifyDocumentSignGetMobileResponse;
import io.swagger.client.model.VerifyInfoDocumentCategoryResponse;
import io.swagger.client.model.VerifyMobileDocumentBarcodeReadResponse;
import io.swagger.client.model.VerifyMobileParameterGetResponse;

/**
 * The SDK's calls to the back office. Call logs are posted as they come; a failed post is only
 * logged, so logging never stops a flow. Session, store and result calls report to the host's
 * EvvoTraCallback on the main thread.
 */
public class ServiceCall {

    private static final String TAG = "ServiceCall";
    /**
     * Created lazily by getInstance and replaced by resetServiceCall; both are static
     * synchronized, so they share the class lock.
     */
    private static ServiceCall instance;
    /**
     * Static, so it survives resetServiceCall; postCallSession sends it as DeviceHasNfc.
     */
    private static boolean deviceHasNFC;

    /**
     * Set to true only after a successful session add, and only after the host has been told. Each
     * reset instance brings a new LiveData, so observers of the old one hear nothing more.
     */
    public final MutableLiveData<Boolean> isSettingsGet = new MutableLiveData<>();
    /**
     * send posts every ok and fail callback here, which is why success handlers may call setValue
     * on isSettingsGet.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Sent with both CallSession/Add and DocumentSign/Finish; it stays null unless set before
     * those calls.
     */
    private String referenceID;
    /**
     * Set by setUsernameForToken or initAuthTokenWithUserName, and read later by postCallSession
     * and getAppointmentsRequest.
     */
    private String usernameForToken;
    /**
     * Sent only as the Client field of the token request; it is null until one of the two
     * client-info setters has run.
     */
    private String clientPackage;
    /**
     * Read when the session is closed and sent as CanAutoClose.
     */
    private boolean canAutoClose;
    /**
     * Once set, this flag stays set. send and postCallLog then drop every request and call nothing
     * back. Only the fresh instance from resetServiceCall clears it, and forward never reads it.
     */
    private boolean stopped;
    /**
     * Null until CallSession/Add succeeds with a SessionUid; sessionBody copies whatever it holds
     * at call time.
     */
    private String sessionUid;

    public static synchronized ServiceCall getInstance() {
        if (instance == null) {
            instance = new ServiceCall();
        }
        return instance;
    }

    public static synchronized void resetServiceCall() {
        // A fresh instance drops the session id, stop flag, names, reference and auto-close flag;
        // only the static NFC flag carries over.
        instance = new ServiceCall();
    }

    public static void setDeviceHasNFC(boolean hasNFC) {
        deviceHasNFC = hasNFC;
    }

    public void setReferenceID(String referenceID) {
        this.referenceID = referenceID;
    }

    public void setUsernameForToken(String usernameForToken) {
        this.usernameForToken = usernameForToken;
    }

    public void setAuthClientInfo(Context context) {
        // Both client-info setters do the same thing: they keep the app's package name for the
        // Client field of the token request.
        clientPackage = context.getPackageName();
    }

    public void setAuth2ClientInfo(Context context) {
        clientPackage = context.getPackageName();
    }

    public void setCanAutoClose(boolean canAutoClose) {
        this.canAutoClose = canAutoClose;
    }

    public void stopServiceCall() {
        stopped = true;
    }

    private EvvoTraCallback host() {
        // Read anew on each use because the host callback may change between request and answer;
        // when it is null, each handler skips reporting.
        return IDVerifyCallbackImpl.getInstance().getCallback();
    }

    /** Posts body to the back office; ok or fail runs on the main thread. */
    private <T> void send(String path, Object body, Type type, Consumer<T> ok, Consumer<String> fail) {
        // A stopped service neither sends nor calls ok or fail, so a caller waiting on either gets
        // no answer.
        if (stopped) return;
        try {
            // The api client parses the answer as the given type; both outcomes are reposted to
            // the main thread before ok or fail runs.
            ServiceApis.getInstance().getVerifyApi().post(path, body, type, new ApiCallback<T>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    Log.d(TAG, path + " failed: " + e.getMessage());
                    mainHandler.post(() -> fail.accept(e.getMessage()));
                }

                @Override
                public void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders) {
                    mainHandler.post(() -> ok.accept(result));
                }

                @Override
                public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
                }

                @Override
                public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
                }
            });
        } catch (ApiException e) {
            Log.d(TAG, path + " not sent: " + e.getMessage());
            // A request that throws before it is queued still reaches fail through the same
            // main-thread post, so callers see one failure path.
            mainHandler.post(() -> fail.accept(e.getMessage()));
        }
    }

    private static boolean ok(JsonObject result) {
        // False for a null result, a missing IsSuccessful key or a false value; for example
        // {"IsSuccessful":true} gives true and {} gives false.
        return result != null && result.has("IsSuccessful") && result.get("IsSuccessful").getAsBoolean();
    }

    private static String text(JsonObject result, String key) {
        // Null when the result is null or the key is absent or holds JSON null; otherwise the
        // value as a string.
        return result != null && result.has(key) && !result.get(key).isJsonNull() ? result.get(key).getAsString() : null;
    }

    private Map<String, Object> sessionBody() {
        // A new map on each call, so callers can add fields without touching other requests;
        // before a session is open, SessionUid goes out as null.
        Map<String, Object> body = new HashMap<>();
        body.put("SessionUid", sessionUid);
        return body;
    }

    // --- session ---

    /** Gets the call type's settings, then opens the call session. */
    public void initAuthToken() {
        // The client's signing key (the key exchange with the back office is not in these sources).
        RequestHelpers.generateClientPublicKey();
        // The settings answer itself is not used here; its success only gates opening the session,
        // which is posted to the main thread.
        new GetSettingService(new GetSettingService.GetSettingServiceListener() {
            @Override
            public void onSuccess(VerifyMobileParameterGetResponse response) {
                mainHandler.post(() -> postCallSession());
            }

            @Override
            public void onFailure(String message) {
                // A settings failure reports the same host event as a failed session add, so the
                // host cannot tell the two apart.
                mainHandler.post(() -> {
                    if (host() != null) host().onSessionStartFailed();
                });
            }
        }).getSetting();
    }

    public void initAuthTokenWithUserName(String userName, AuthValidateCallBack callBack) {
        // Stored before the request goes out, so the name is kept even if the token call fails,
        // and later session and appointment requests still send it.
        usernameForToken = userName;
        Map<String, Object> body = new HashMap<>();
        body.put("UserName", userName);
        body.put("Client", clientPackage);
        this.<JsonObject>send("/api/Verify/Token/Get", body, JsonObject.class, result -> {
            // A refusal passes the server's Message, which may be null; a transport failure passes
            // the exception message.
            if (ok(result)) callBack.onSuccess();
            else callBack.onFailure(text(result, "Message"));
        }, callBack::onFailure);
    }

    /** Opens the call session; its id and room are kept and the flow starts on isSettingsGet. */
    public void postCallSession() {
        // Names and call type come from the User singleton at send time. They, referenceID,
        // usernameForToken and the NFC flag must therefore be set before this runs.
        User user = User.getInstance();
        Map<String, Object> body = new HashMap<>();
        body.put("CallType", user.getCallType());
        body.put("FirstName", user.getFirstName());
        body.put("LastName", user.getLastName());
        body.put("ReferenceId", referenceID);
        body.put("UserName", usernameForToken);
        body.put("DeviceHasNfc", deviceHasNFC);
        this.<JsonObject>send("/api/Verify/CallSession/Add", body, JsonObject.class, result -> {
            if (ok(result)) {
                sessionUid = text(result, "SessionUid");
                EvvoTraApi.getInstance().setSessionUUID(sessionUid);
                String roomId = text(result, "RoomId");
                // The first argument tells whether an id came back. For example,
                // {"IsSuccessful":true,"RoomId":"r1"} with no SessionUid reports (false, "r1") and
                // leaves sessionUid null, so postSessionInfo later sends nothing.
                if (host() != null) host().onSessionStartSucceed(sessionUid != null, roomId);
                // Runs after the host callback, so the host learns of the session before observers
                // of isSettingsGet start the flow.
                isSettingsGet.setValue(true);
            } else if (host() != null) {
                host().onSessionStartFailed();
            }
        }, message -> {
            if (host() != null) host().onSessionStartFailed();
        });
    }

    public void postSessionInfo(SessionInfo sessionInfo) {
        // Without an open session the info is dropped rather than sent with a null id; the answer
        // is ignored either way.
        if (sessionUid == null) return;
        Map<String, Object> body = sessionBody();
        body.put("Info", sessionInfo);
        this.<JsonObject>send("/api/Verify/SessionInfo/Add", body, JsonObject.class, result -> {
        }, message -> {
        });
    }

    public void sessionUpdate(boolean isHandicapped) {
        Map<String, Object> body = sessionBody();
        body.put("Handicapped", isHandicapped);
        this.<JsonObject>send("/api/Verify/CallSession/Update", body, JsonObject.class, result -> {
            if (host() == null) return;
            // As in the room, integration, store and signing calls, a refusal and a transport
            // failure end in the same host failure callback.
            if (ok(result)) host().sessionUpdateSucceed();
            else host().sessionUpdateFailed();
        }, message -> {
            if (host() != null) host().sessionUpdateFailed();
        });
    }

    public void callSessionClose(boolean hasFinished) {
        Map<String, Object> body = sessionBody();
        body.put("HasFinished", hasFinished);
        body.put("CanAutoClose", canAutoClose);
        this.<JsonObject>send("/api/Verify/CallSession/Close", body, JsonObject.class, result -> {
            // Any answer other than IsSuccessful true, including a null body, maps to FAILURE, as
            // does a transport failure.
            if (host() != null) host().callSessionCloseResult(ok(result) ? CloseSessionStatus.SUCCESS : CloseSessionStatus.FAILURE);
        }, message -> {
            if (host() != null) host().callSessionCloseResult(CloseSessionStatus.FAILURE);
        });
    }

    public void postRoomID(String roomID) {
        Map<String, Object> body = sessionBody();
        body.put("RoomId", roomID);
        this.<JsonObject>send("/api/Verify/RoomId/Add", body, JsonObject.class, result -> {
            if (host() == null) return;
            if (ok(result)) host().onRoomIDSendSucceed();
            else host().onRoomIDSendFailed();
        }, message -> {
            if (host() != null) host().onRoomIDSendFailed();
        });
    }

    public void checkServiceStatus() {
        // Makes no request; it only sets EvvoTraApi's certificate flag to true.
        EvvoTraApi.getInstance().setIsCertificateValid(true);
    }

    public void postIntegrationAdd(String customerInput, String customerInputType, String customerInputCode, VerifyCallIDRegistrationModel idreg, VerifyCallAddressRegistrationModel addressReg) {
        // Sends the customer input fields and both registration models under the current session
        // in one body.
        Map<String, Object> body = sessionBody();
        body.put("CustomerInput", customerInput);
        body.put("CustomerInputType", customerInputType);
        body.put("CustomerInputCode", customerInputCode);
        body.put("IdRegistration", idreg);
        body.put("AddressRegistration", addressReg);
        this.<JsonObject>send("/api/Verify/Integration/Add", body, JsonObject.class, result -> {
            if (host() == null) return;
            if (ok(result)) host().onIntegrationSucceed();
            else host().onIntegrationFailed();
        }, message -> {
            if (host() != null) host().onIntegrationFailed();
        });
    }

    // --- the session's steps, stored as they finish ---

    public void storeIdDoc() {
        // Sends whatever the shared CustomerIdentityDoc holds when called, so it belongs after
        // that model has been filled.
        CustomerIdentityDoc doc = CustomerIdentityDoc.getInstance();
        Map<String, Object> body = sessionBody();
        body.put("DocumentType", doc.idDocumentType);
        body.put("DocumentNo", doc.documentNo);
        body.put("Name", doc.name);
        body.put("Surname", doc.surname);
        body.put("Birthday", doc.birthday);
        body.put("ExpiryDate", doc.expiryDate);
        this.<JsonObject>send("/api/Verify/IdDoc/Add", body, JsonObject.class, result -> {
            if (host() == null) return;
            if (ok(result)) host().idDocStored();
            else host().idDocStoreFailed();
        }, message -> {
            if (host() != null) host().idDocStoreFailed();
        });
    }

    public void storeChip() {
        // Like storeIdDoc, it reads the shared CustomerChip at call time and also sends whether
        // chip authentication succeeded.
        CustomerChip chip = CustomerChip.getInstance();
        Map<String, Object> body = sessionBody();
        body.put("IdentityNo", chip.identityNo);
        body.put("DocumentNo", chip.documentNo);
        body.put("Name", chip.name);
        body.put("Surname", chip.surname);
        body.put("Birthday", chip.birthday);
        body.put("ExpiryDate", chip.expiryDate);
        body.put("ChipAuthSucceeded", chip.chipAuthSucceeded);
        this.<JsonObject>send("/api/Verify/Chip/Add", body, JsonObject.class, result -> {
            if (host() == null) return;
            if (ok(result)) host().nfcStored();
            else host().nfcStoreFailed();
        }, message -> {
            if (host() != null) host().nfcStoreFailed();
        });
    }

    public void storeFace() {
        CustomerFace face = CustomerFace.getInstance();
        Map<String, Object> body = sessionBody();
        body.put("FaceId", face.id);
        // Joins the face id with the VSession singleton's id and sends both distance and
        // confidence pairs, Id and Chip.
        body.put("AiSessionId", VSession.getInstance().getId());
        body.put("IdDistance", face.idDistance);
        body.put("IdConfidence", face.idConfidence);
        body.put("ChipDistance", face.chipDistance);
        body.put("ChipConfidence", face.chipConfidence);
        this.<JsonObject>send("/api/Verify/Face/Add", body, JsonObject.class, result -> {
            if (host() == null) return;
            if (ok(result)) host().faceStored();
            else host().faceStoreFailed();
        }, message -> {
            if (host() != null) host().faceStoreFailed();
        });
    }

    /** The agent's verdict once the call has ended. */
    public void getCallResult() {
        this.<JsonObject>send("/api/Verify/CallResult/Get", sessionBody(), JsonObject.class, result -> {
            if (host() == null) return;
            // Needs IsSuccessful true and a Result key. Result is written back to JSON text and
            // parsed by the swagger JSON helper into VerifyCallResultModel.
            if (ok(result) && result.has("Result")) {
                host().onResultGetSucceed(new JSON().deserialize(result.get("Result").toString(), VerifyCallResultModel.class));
            } else {
                host().onResultGetFailed();
            }
        }, message -> {
            if (host() != null) host().onResultGetFailed();
        });
    }

    public void postRecordedVideo(String sessionUuid, String videoBase64, int timeoutSeconds) {
        Map<String, Object> body = new HashMap<>();
        // Uses the session id passed in, not the stored one.
        body.put("SessionUid", sessionUuid);
        body.put("Video", videoBase64);
        this.<JsonObject>send("/api/Verify/Video/Add", body, JsonObject.class, result -> {
            if (host() == null) return;
            // A refusal passes the response's Message, which may be null; a transport failure
            // passes the exception message.
            if (ok(result)) host().onVideoAddSucceed();
            else host().onVideoAddFailure(text(result, "Message"));
        }, message -> {
            if (host() != null) host().onVideoAddFailure(message);
        });
    }

    // --- signing ---

    public void getSigningMethod() {
        // The answer is typed here. A null body, or IsIsSuccessful being null or false, counts as
        // failure. On success the host hears nothing from this class; the data goes to
        // EvvoTraApi.hashReadyData.
        this.<VerifyDocumentSignGetMobileResponse>send("/api/Verify/DocumentSign/Get", sessionBody(), VerifyDocumentSignGetMobileResponse.class, result -> {
            if (result != null && Boolean.TRUE.equals(result.isIsSuccessful())) {
                EvvoTraApi.getInstance().hashReadyData(result);
            } else if (host() != null) {
                host().signingFailed();
            }
        }, message -> {
            if (host() != null) host().signingFailed();
        });
    }

    public void signingFinish() {
        Map<String, Object> body = sessionBody();
        // Reads the signature EvvoTraApi holds at call time, so this must follow getSigningMethod
        // and the signature's creation.
        body.put("Signature", EvvoTraApi.getInstance().getCreatedSignature());
        body.put("ReferenceId", referenceID);
        this.<JsonObject>send("/api/Verify/DocumentSign/Finish", body, JsonObject.class, result -> {
            if (host() == null) return;
            if (ok(result)) host().signingSucceed();
            else host().signingFailed();
        }, message -> {
            if (host() != null) host().signingFailed();
        });
    }

    // --- appointments, documents and barcodes: answered straight to the caller's listener ---

    private <T> void forward(String path, Object body, Class<T> type, ApiCallback<T> listener) {
        // Unlike send, this calls the listener directly rather than through the main-thread
        // handler, and it never reads the stop flag.
        try {
            ServiceApis.getInstance().getVerifyApi().post(path, body, type, listener);
        } catch (ApiException e) {
            // A request that throws before sending reaches the listener inline, with status 0 and
            // null headers.
            listener.onFailure(e, 0, null);
        }
    }

    public void postCancelAppointment(String appointmentId, ApiCallback<VerifyAppointmentCancelResponse> listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("AppointmentUid", appointmentId);
        forward("/api/Verify/Appointment/Cancel", body, VerifyAppointmentCancelResponse.class, listener);
    }

    public void getAppointmentsRequest(ApiCallback<VerifyAppointmentListMobileResponse> listener) {
        Map<String, Object> body = new HashMap<>();
        // Lists appointments for the name kept by the token setters; it is null if neither has
        // run.
        body.put("UserName", usernameForToken);
        forward("/api/Verify/Appointment/ListMobile", body, VerifyAppointmentListMobileResponse.class, listener);
    }

    public void getNonIcaoDocTypes(ApiCallback<VerifyInfoDocumentCategoryResponse> listener) {
        // The category list takes no parameters, so the body is an empty map.
        forward("/api/Verify/InfoDocument/Category", new HashMap<String, Object>(), VerifyInfoDocumentCategoryResponse.class, listener);
    }

    public void getCallTypes(String filter, ApiCallback<VerifyCallTypeNameListResponse> listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("Filter", filter);
        forward("/api/Verify/CallType/NameList", body, VerifyCallTypeNameListResponse.class, listener);
    }

    public void postSaveAppointmentRequest(String code, String name, OffsetDateTime endDate, Long callInfoId, UUID fromNavigationRefId, String description, ApiCallback<VerifyAppointmentAddResponse> listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("Code", code);
        body.put("Name", name);
        body.put("EndDate", endDate);
        body.put("CallInfoId", callInfoId);
        body.put("FromNavigationRefId", fromNavigationRefId);
        body.put("Description", description);
        forward("/api/Verify/Appointment/Add", body, VerifyAppointmentAddResponse.class, listener);
    }

    public void getAvailableAppointmentsRequest(String customerInputCode, OffsetDateTime startDate, OffsetDateTime endDate, ApiCallback<VerifyAvailableAppointmentListResponse> listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("CustomerInputCode", customerInputCode);
        body.put("StartDate", startDate);
        body.put("EndDate", endDate);
        forward("/api/Verify/Appointment/AvailableList", body, VerifyAvailableAppointmentListResponse.class, listener);
    }

    public void readBarcode(String barcode, ApiCallback<VerifyMobileDocumentBarcodeReadResponse> listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("Barcode", barcode);
        forward("/api/Verify/Document/BarcodeRead", body, VerifyMobileDocumentBarcodeReadResponse.class, listener);
    }

    public void verifyBarcode(String barcode, String documentValue, ApiCallback<BaseResponse> listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("Barcode", barcode);
        body.put("DocumentValue", documentValue);
        forward("/api/Verify/Document/BarcodeVerify", body, BaseResponse.class, listener);
    }

    public void genericIdDocAdd(String api, ApiCallback<VerifyCallGenericIdDocAddResponse> listener) {
        Map<String, Object> body = sessionBody();
        // The only forwarded call tied to the session: the id comes from sessionBody and the api
        // argument is sent as Code.
        body.put("Code", api);
        forward("/api/Verify/GenericIdDoc/Add", body, VerifyCallGenericIdDocAddResponse.class, listener);
    }

    public void postCallLog(String code, String description) {
        // Honours the stop flag like send, but there is no caller callback to skip.
        if (stopped) return;
        Map<String, String> log = new HashMap<>();
        log.put("Code", code);
        log.put("Description", description);
        try {
            // Uses the api's dedicated call-log method with a string map rather than the generic
            // post; success is ignored.
            ServiceApis.getInstance().getVerifyApi().apiVerifyCallLogAddPostAsync(log, new ApiCallback<BaseResponse>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    Log.d("ServiceCall", "call log not posted: " + code + " " + e.getMessage());
                }

                @Override
                public void onSuccess(BaseResponse result, int statusCode, Map<String, List<String>> responseHeaders) {
                }

                @Override
                public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
                }

                @Override
                public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
                }
            });
        } catch (ApiException e) {
            Log.d("ServiceCall", "call log not posted: " + code + " " + e.getMessage());
        }
    }
}
