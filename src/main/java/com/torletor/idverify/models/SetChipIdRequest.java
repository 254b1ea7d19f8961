package com.torletor.idverify.models;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.torletor.idverify.utils.LoginManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON PATCH used by VSession.setChipId. Its only header is the bearer token, read each time
 * headers are built, and it replaces Volley's defaults.
 */
public final class SetChipIdRequest extends JsonObjectRequest {

    @Override
    public final Map getHeaders() {
        Map params = new HashMap();
        // synchronize with LoginManager before reading the shared token
        synchronized (LoginManager.class) {
        }
        params.put("Authorization",
                "Bearer " + LoginManager.instance.accessToken);
        return params;
    }

    @SuppressWarnings("deprecation")
    public SetChipIdRequest(String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.PATCH,url, body ,listener,errorListener);
    }
}
