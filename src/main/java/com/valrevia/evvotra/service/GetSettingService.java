/*
 * Fetches mobile settings by building a signed request and sending it asynchronously through the
 * verify API. The payload is the JSON form of a parameter request whose type comes from the
 * current User's call type. The signature is computed over that payload, and the outcome reaches
 * the GetSettingServiceListener passed to the constructor. A response counts as success only when
 * it is non-null and explicitly marked successful.
 */
package com.valrevia.evvotra.service;

import android.util.Log;

import com.valrevia.evvotra.helpers.RequestHelpers;
import com.valrevia.evvotra.models.User;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.JSON;
import io.swagger.client.model.SignedMessageVerifyCallParameterGetRequest;
import io.swagger.client.model.VerifyCallParameterGetRequest;
import io.swagger.client.model.VerifyMobileParameterGetResponse;

import java.util.List;
import java.util.Map;

public class GetSettingService {

    private final String TAG = getClass().getSimpleName();
    GetSettingServiceListener listener;

    public GetSettingService(GetSettingServiceListener l) {
        this.listener = l;
    }

    public void getSetting() {
        SignedMessageVerifyCallParameterGetRequest request = new  SignedMessageVerifyCallParameterGetRequest();
        VerifyCallParameterGetRequest requestVal = new  VerifyCallParameterGetRequest();
        // The call type is read from User.getInstance() each time getSetting runs, so a change
        // there affects the next request.
        requestVal.setType(User.getInstance().getCallType());
        JSON m = new JSON();
        String jsonPayload = m.serialize(requestVal);

        request.setPayload(jsonPayload);
        // The signature is computed from getPayload(), so it must come after setPayload; signing
        // first would cover a null payload.
        request.setSignature(RequestHelpers.getInstance().getMessageSignatureModel(request.getPayload()));
        ApiCallback<VerifyMobileParameterGetResponse> callback = new ApiCallback<VerifyMobileParameterGetResponse>() {

            @Override
            public void onFailure(final ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.i(TAG, "setting onFailure: " + request);
                listener.onFailure(e.getMessage());
            }

            @Override
            public void onSuccess(final VerifyMobileParameterGetResponse result, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.i(TAG, "setting onSuccess: " + request);
                // Boolean.TRUE.equals treats a null flag the same as false, so only an explicit
                // true reaches onSuccess.
                if (result != null && Boolean.TRUE.equals(result.isIsSuccessful())) {
                    listener.onSuccess(result);
                }else{
                    // On this branch the listener receives the request's string form, not anything
                    // from the response.
                    listener.onFailure(request.toString());
                }

            }

            @Override
            public void onUploadProgress(final long bytesWritten, final long contentLength, final boolean done) {
            }

            @Override
            public void onDownloadProgress(final long bytesRead, final long contentLength, final boolean done) {
            }
        };
        Log.d(TAG, "setting request: "+request);
        try {
            // An ApiException thrown while the call is being set up is only printed, so the
            // listener is never called in that case.
            ServiceApis.getInstance().getVerifyApi().apiVerifySettingGetPostAsync(request, callback);
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    public interface GetSettingServiceListener {
        void onSuccess(VerifyMobileParameterGetResponse response);
        void onFailure(String message);
    }

}
