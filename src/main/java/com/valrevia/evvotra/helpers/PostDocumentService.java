/*
 * Uploads a list of documents as a signed request and reports the outcome to a callback supplied
 * by the caller. postDocument wraps the documents in a request with a fixed category, serializes
 * it to JSON as the payload, and signs that payload through RequestHelpers. It then sends the
 * request asynchronously through the verify API. A transport failure, or a response that is
 * missing or not marked successful, ends in callback.onFailure, and only an explicit success flag
 * leads to callback.onSuccess. Each outcome is also posted as a call log event.
 */
package com.valrevia.evvotra.helpers;

import android.util.Log;

import com.valrevia.evvotra.service.ServiceApis;
import com.valrevia.evvotra.service.ServiceCall;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.JSON;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.VerifyInfoDocumentAddRequest;
import io.swagger.client.model.VerifyInfoDocumentArray;
import io.swagger.client.model.VerifySignedMessageInfoDocumentAddRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostDocumentService {

    /**
     * Not null-checked before either outcome uses it, so a null callback fails when the response
     * arrives.
     */
    PostDocumentServiceCallback callback;

    public PostDocumentService(PostDocumentServiceCallback callback) {
        this.callback = callback;
    }

    private final String TAG = getClass().getSimpleName();

    public void postDocument(ArrayList<VerifyInfoDocumentArray> docArray) {



        VerifySignedMessageInfoDocumentAddRequest verifySignedMessageInfoDocumentAddRequest = new VerifySignedMessageInfoDocumentAddRequest();
        VerifyInfoDocumentAddRequest verifyInfoDocumentAddRequest = new VerifyInfoDocumentAddRequest();
        verifyInfoDocumentAddRequest.setCategory("Mobile.AddressVerification");

        verifyInfoDocumentAddRequest.setDocuments(docArray);
        // The signature below is computed from this same payload string, so the payload must be
        // set first and left unchanged afterwards.
        verifySignedMessageInfoDocumentAddRequest.setPayload(new JSON().serialize(verifyInfoDocumentAddRequest));
        verifySignedMessageInfoDocumentAddRequest.setSignature(RequestHelpers.getInstance().getMessageSignatureModel(
                verifySignedMessageInfoDocumentAddRequest.getPayload()
        ));

        ApiCallback<BaseResponse> documentAddCallback = new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.i(TAG, "Document add onFailure: " + e.getMessage());
                ServiceCall.getInstance().postCallLog("A_DOCUMENT_ADD_FAILURE", e.getMessage());
                callback.onFailure("onFailure: " + e.getMessage());

            }

            @Override
            public void onSuccess(BaseResponse baseResponse, int statusCode, Map<String, List<String>> responseHeaders) {
                Log.i(TAG, "Document add onSuccess: " + baseResponse);
                // isIsSuccessful returns a Boolean that may be null; checking it before unboxing
                // avoids a NullPointerException, and a null flag counts as failure.
                if (baseResponse != null && baseResponse.isIsSuccessful() != null && baseResponse.isIsSuccessful()) {
                    ServiceCall.getInstance().postCallLog("A_DOCUMENT_ADD_SUCCESS", "onSuccess :" + baseResponse);
                    callback.onSuccess(baseResponse.toString());
                } else {
                    ServiceCall.getInstance().postCallLog("A_DOCUMENT_ADD_FAILURE", "onSuccess :" + baseResponse);
                    callback.onFailure("Error:" + baseResponse);
                }
            }

            @Override
            public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

            }

            @Override
            public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

            }
        };

        Log.i("Servisssss", "document add service request: " + verifySignedMessageInfoDocumentAddRequest);
        try {

            // The call returns at once and the outcome arrives through documentAddCallback. An
            // exception thrown while building or enqueueing the call is only printed here, and
            // this catch does not call the caller's callback.
            ServiceApis.getInstance().getVerifyApi().apiVerifyDocumentAddPostAsync(verifySignedMessageInfoDocumentAddRequest, documentAddCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
