/*
 * Wraps four appointment requests (cancel, list available slots, list the user's appointments,
 * save) so that callers get a simpler callback than the generated ApiCallback. Each method builds
 * an adapter that logs to logcat, posts a success or failure event through
 * ServiceCall.postCallLog, and then forwards to the caller's callbacks. The request itself is sent
 * by the matching ServiceCall method, and results arrive only through the callbacks. A null body
 * in a success response is reported to the caller as a failure, and progress events pass through
 * unchanged.
 */
package com.valrevia.evvotra.service;

import android.util.Log;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.VerifyAppointmentAddResponse;
import io.swagger.client.model.VerifyAppointmentCancelResponse;
import io.swagger.client.model.VerifyAppointmentListMobileResponse;
import io.swagger.client.model.VerifyAvailableAppointmentListResponse;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import java.time.OffsetDateTime;

public class AppointmentService {
    /**
     * Obtained once in the constructor and used both to send requests and to post the log events
     * for their outcomes.
     */
    private final ServiceCall serviceCall;
    private final String TAG = getClass().getSimpleName();
    public AppointmentService () {
        serviceCall = ServiceCall.getInstance();
    }
    /**
     * Callers must implement onSuccess and onFailure; the progress hooks default to doing nothing,
     * so they are optional.
     */
    public interface AppointmentServiceCallbacks<T> {
        void onSuccess(T t);
        void onFailure(String error);
        default void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
        }
        default void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        }
    }

    /**
     * The cancel outcome is logged as CANCEL_APPOINTMENT_SUCCESS or CANCEL_APPOINTMENT_FAILURE
     * before the caller is told, so a log event is posted whichever way the call ends.
     */
    public void cancelAppointment(String uuid, AppointmentServiceCallbacks<VerifyAppointmentCancelResponse> callbacks) {
        ApiCallback<VerifyAppointmentCancelResponse> callback = new ApiCallback<VerifyAppointmentCancelResponse>() {
            @Override
            public void onFailure(ApiException ex, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.d(TAG, "cancelAppointment -> onFailure: " + ex.getMessage());
                // Appending "" makes a null exception message log as the text "null", while the
                // caller still receives the raw, possibly null, message.
                serviceCall.postCallLog("CANCEL_APPOINTMENT_FAILURE", ex.getMessage()+"");
                callbacks.onFailure(ex.getMessage());
            }

            @Override
            public void onSuccess(VerifyAppointmentCancelResponse result, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.d(TAG, "cancelAppointment -> onSuccess: " + result);
                // A successful HTTP call with no body is not passed on as success; the else branch
                // turns it into a failure with a fixed message.
                if(result!=null) {
                    serviceCall.postCallLog("CANCEL_APPOINTMENT_SUCCESS", "");
                    callbacks.onSuccess(result);
                } else {
                    serviceCall.postCallLog("CANCEL_APPOINTMENT_FAILURE", "onFailure -> response"+result);
                    // The caller sees only this fixed text, not the null result that the log line
                    // appends.
                    callbacks.onFailure("onFailure -> response :");
                }
            }

            @Override
            public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
                // Forwards to the caller, whose default implementation ignores the event unless it
                // is overridden.
                callbacks.onUploadProgress(bytesWritten, contentLength, done);
            }

            @Override
            public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
                callbacks.onDownloadProgress(bytesRead, contentLength, done);
            }
        };
        serviceCall.postCancelAppointment(uuid, callback);
    }

    /**
     * Same adapter pattern as cancelAppointment, with the APPOINTMENT_AVAILABLE_LIST event names;
     * the branch and the date range go to the request unchanged.
     */
    public void getAvailableAppointmentList(String  branchUuid, OffsetDateTime startDate, OffsetDateTime endDate, AppointmentServiceCallbacks<VerifyAvailableAppointmentListResponse> callbacks) {
        ApiCallback<VerifyAvailableAppointmentListResponse> callback = new ApiCallback<VerifyAvailableAppointmentListResponse>() {
            @Override
            public void onFailure(ApiException ex, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.d(TAG, "AvailableAppointmentList -> onFailure: " + ex.getMessage());
                serviceCall.postCallLog("APPOINTMENT_AVAILABLE_LIST_FAILURE", ex.getMessage()+"");
                callbacks.onFailure(ex.getMessage());
            }

            @Override
            public void onSuccess(VerifyAvailableAppointmentListResponse result, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.d(TAG, "AvailableAppointmentList -> onSuccess: " + result);
                if(result!=null) {
                    serviceCall.postCallLog("APPOINTMENT_AVAILABLE_LIST_SUCCESS", "");
                    callbacks.onSuccess(result);
                } else {
                    serviceCall.postCallLog("APPOINTMENT_AVAILABLE_LIST_FAILURE", "onFailure -> response"+result);
                    callbacks.onFailure("onFailure -> response :");
                }
            }

            @Override
            public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
                callbacks.onUploadProgress(bytesWritten, contentLength, done);
            }

            @Override
            public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
                callbacks.onDownloadProgress(bytesRead, contentLength, done);
            }
        };
        // The request is sent after the adapter is fully built, so every outcome reaches the
        // caller through that adapter.
        serviceCall.getAvailableAppointmentsRequest(branchUuid, startDate, endDate, callback);
    }

    /**
     * Takes no filter arguments and fetches the appointment list for the current user, logging
     * APPOINTMENT_LIST_SUCCESS or APPOINTMENT_LIST_FAILURE.
     */
    public void getUserAppointmentsList(AppointmentServiceCallbacks<VerifyAppointmentListMobileResponse> callbacks) {
        ApiCallback<VerifyAppointmentListMobileResponse> callback = new ApiCallback<VerifyAppointmentListMobileResponse>() {
            @Override
            public void onFailure(ApiException ex, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.d(TAG, "AppointmentsList -> onFailure: " + ex.getMessage());
                serviceCall.postCallLog("APPOINTMENT_LIST_FAILURE", ex.getMessage()+"");
                callbacks.onFailure(ex.getMessage());
            }

            @Override
            public void onSuccess(VerifyAppointmentListMobileResponse result, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.d(TAG, "AppointmentsList -> onSuccess: " + result);
                if(result!=null) {
                    serviceCall.postCallLog("APPOINTMENT_LIST_SUCCESS", "");
                    callbacks.onSuccess(result);
                } else {
                    serviceCall.postCallLog("APPOINTMENT_LIST_FAILURE", "onFailure -> response"+result);
                    callbacks.onFailure("onFailure -> response :");
                }
            }

            @Override
            public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
                callbacks.onUploadProgress(bytesWritten, contentLength, done);
            }

            @Override
            public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
                callbacks.onDownloadProgress(bytesRead, contentLength, done);
            }
        };
        serviceCall.getAppointmentsRequest(callback);
    }

    /**
     * All appointment fields are passed through to ServiceCall without checks, so any validation
     * happens there or on the server; the outcome is logged as SAVE_APPOINTMENT_SUCCESS or
     * SAVE_APPOINTMENT_FAILURE.
     */
    public void saveAppointment(String branchId, String roomId, OffsetDateTime appointmentDate, Long userId, UUID appointmentLocation, String additionalRemark, AppointmentServiceCallbacks<VerifyAppointmentAddResponse> callbacks) {
        ApiCallback<VerifyAppointmentAddResponse> callback = new ApiCallback<VerifyAppointmentAddResponse>() {
            @Override
            public void onFailure(ApiException ex, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.d(TAG, "saveAppointment -> onFailure: " + ex.getMessage());
                serviceCall.postCallLog("SAVE_APPOINTMENT_FAILURE", ex.getMessage()+"");
                callbacks.onFailure(ex.getMessage());
            }

            @Override
            public void onSuccess(VerifyAppointmentAddResponse result, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.d(TAG, "saveAppointment -> onSuccess: " + result);
                if(result!=null) {
                    serviceCall.postCallLog("SAVE_APPOINTMENT_SUCCESS", "");
                    callbacks.onSuccess(result);
                } else {
                    serviceCall.postCallLog("SAVE_APPOINTMENT_FAILURE", "onFailure -> response"+result);
                    callbacks.onFailure("onFailure -> response :");
                }
            }

            @Override
            public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
                callbacks.onUploadProgress(bytesWritten, contentLength, done);
            }

            @Override
            public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
                // Download progress is forwarded in the same way as upload progress.
                callbacks.onDownloadProgress(bytesRead, contentLength, done);
            }
        };
        serviceCall.postSaveAppointmentRequest(branchId, roomId, appointmentDate, userId, appointmentLocation, additionalRemark, callback);
    }

}
