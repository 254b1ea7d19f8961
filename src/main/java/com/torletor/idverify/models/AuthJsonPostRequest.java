/*
 * A Volley JSON request sent with POST and authenticated by a bearer header taken from
 * LoginManager's current access token.
 */
package com.torletor.idverify.models;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.torletor.idverify.utils.LoginManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AuthJsonPostRequest extends JsonObjectRequest {

    @Override
    public final Map getHeaders() {
        Map params = new HashMap();
        // synchronize with LoginManager before reading the shared token
        synchronized (LoginManager.class) {
        }
        // The token is read each time headers are built, not when the request is created. The
        // returned map is the whole header set.
        params.put("Authorization",
                "Bearer " + LoginManager.instance.accessToken);
        return params;
    }

    @SuppressWarnings("deprecation")
    public AuthJsonPostRequest(String url, JSONObject body,  Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST,url, body ,listener,errorListener);
    }
}
