/*
 * Sends each call as a JSON POST to the base path plus a fixed route and hands the outcome to an
 * ApiCallback on OkHttp's background thread. The three public methods only pick a route and a
 * response class. post builds the request with the JSON helper, enqueues it, and turns network
 * errors, non-2xx codes and unparseable bodies into onFailure, and parsed 2xx bodies into
 * onSuccess.
 */
package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.JSON;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.SignedMessageVerifyCallParameterGetRequest;
import io.swagger.client.model.VerifyMobileParameterGetResponse;
import io.swagger.client.model.VerifySignedMessageInfoDocumentAddRequest;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The back office's Verify calls that the SDK makes: JSON POSTs to basePath + /api/Verify/...
 */
public class VerifyApi {

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private final OkHttpClient client;
    private final String basePath;
    /**
     * One JSON helper per VerifyApi, shared by every request it sends.
     */
    private final JSON json = new JSON();

    public VerifyApi(OkHttpClient client, String basePath) {
        this.client = client;
        this.basePath = basePath;
    }

    public void apiVerifySettingGetPostAsync(SignedMessageVerifyCallParameterGetRequest body, ApiCallback<VerifyMobileParameterGetResponse> callback) throws ApiException {
        post("/api/Verify/Setting/Get", body, VerifyMobileParameterGetResponse.class, callback);
    }

    public void apiVerifyDocumentAddPostAsync(VerifySignedMessageInfoDocumentAddRequest body, ApiCallback<BaseResponse> callback) throws ApiException {
        post("/api/Verify/Document/Add", body, BaseResponse.class, callback);
    }

    public void apiVerifyCallLogAddPostAsync(Object body, ApiCallback<BaseResponse> callback) throws ApiException {
        post("/api/Verify/CallLog/Add", body, BaseResponse.class, callback);
    }

    /**
     * returnType has to match the callback's T; the cast is unchecked, so a mismatch only shows up
     * when the callback uses the result.
     */
    public <T> void post(String path, Object body, Type returnType, ApiCallback<T> callback) throws ApiException {
        // Fails synchronously, before any request is built, and the callback is not called.
        if (basePath == null) {
            throw new ApiException("Back office base URL is not set", null, 0, null, null);
        }
        // basePath is joined as is, so a trailing slash on it gives a double slash before api.
        Request request = new Request.Builder()
                .url(basePath + path)
                .post(RequestBody.create(json.serialize(body), JSON_TYPE))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No response exists here, so the code is 0 and the headers are null.
                callback.onFailure(new ApiException(e.getMessage(), e, 0, null, null), 0, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as text for both parsing and the
                // error.
                String text = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    T result;
                    try {
                        result = json.deserialize(text, returnType);
                    } catch (RuntimeException e) {
                        // A 2xx reply whose body does not parse still reaches onFailure, with its
                        // real code, headers and raw body.
                        callback.onFailure(new ApiException(e.getMessage(), e, response.code(), response.headers().toMultimap(), text), response.code(), response.headers().toMultimap());
                        return;
                    }
                    callback.onSuccess(result, response.code(), response.headers().toMultimap());
                } else {
                    callback.onFailure(new ApiException(response.message(), null, response.code(), response.headers().toMultimap(), text), response.code(), response.headers().toMultimap());
                }
            }
        });
    }
}
