package com.valrevia.evvotra.service;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.BaseResponse;

/**
 * The SDK's calls to the back office. Call logs are posted as they come; a failed post is only
 * logged, so logging never stops a flow.
 */
public class ServiceCall {

    private static ServiceCall instance;

    public static synchronized ServiceCall getInstance() {
        if (instance == null) {
            instance = new ServiceCall();
        }
        return instance;
    }

    public void postCallLog(String code, String description) {
        Map<String, String> log = new HashMap<>();
        log.put("Code", code);
        log.put("Description", description);
        try {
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
