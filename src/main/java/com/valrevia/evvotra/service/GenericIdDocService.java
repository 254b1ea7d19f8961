/*
 * Sends a generic ID-document add request through ServiceCall and turns the generated ApiCallback
 * into a two-method callback for the caller. The adapter logs to logcat, posts a success or
 * failure event through ServiceCall.postCallLog, and then forwards the outcome. A null response
 * body counts as a failure.
 */
package com.valrevia.evvotra.service;

import android.util.Log;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.VerifyCallGenericIdDocAddResponse;

import java.util.List;
import java.util.Map;

public class GenericIdDocService {
    private static GenericIdDocService instance = null;
    private final ServiceCall serviceCall;
    private final String TAG = getClass().getSimpleName();

    /**
     * Creates the shared instance on first call and returns that same object afterwards; the
     * constructor is public, so separate instances can still be made.
     */
    public static GenericIdDocService getInstance() {
        if (instance == null) {
            instance = new GenericIdDocService();
        }
        return instance;
    }

    public GenericIdDocService() {
        serviceCall = ServiceCall.getInstance();
    }

    /**
     * Only onSuccess and onFailure must be implemented; the progress hooks default to doing
     * nothing.
     */
    public interface GenericIdDocCallbacks<T> {
        void onSuccess(T t);
        void onFailure(String error);
        default void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
        }
        default void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        }
    }

    public void genericIdDocAdd(String api, GenericIdDocCallbacks<VerifyCallGenericIdDocAddResponse> callbacks) {
        ApiCallback<VerifyCallGenericIdDocAddResponse> callback = new ApiCallback<VerifyCallGenericIdDocAddResponse>() {
            @Override
            public void onFailure(ApiException ex, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.d(TAG, "genericIdDocAdd -> onFailure: " + ex.getMessage());
                // The exception message is passed to the log unchanged here, so a null message
                // reaches postCallLog as null.
                serviceCall.postCallLog("A_GENERIC_ID_DOC_ADD_FAILURE", ex.getMessage());
                callbacks.onFailure(ex.getMessage());
            }

            @Override
            public void onSuccess(VerifyCallGenericIdDocAddResponse result, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.d(TAG, "genericIdDocAdd -> onSuccess: " + result);
                if(result!=null) {
                    serviceCall.postCallLog("A_GENERIC_ID_DOC_ADD_SUCCESS", "");
                    callbacks.onSuccess(result);
                } else {
                    serviceCall.postCallLog("A_GENERIC_ID_DOC_ADD_FAILURE", "onFailure -> response"+result);
                    // Unlike the logged text, the caller's message ends with the result, which is
                    // always null in this branch, so it reads "onFailure -> response :null".
                    callbacks.onFailure("onFailure -> response :"+result);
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
        // The api string is passed on unchanged to ServiceCall, which sends the request and later
        // calls back into the adapter.
        serviceCall.genericIdDocAdd(api, callback);
    }
}
