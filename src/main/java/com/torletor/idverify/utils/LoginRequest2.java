/*
 * Volley string request that POSTs the session's credentials as form fields to the given URL and
 * hands the reply to LoginManager's listeners.
 */
package com.torletor.idverify.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class LoginRequest2 extends StringRequest {
    @Override
    public final Map getParams() {
        // Volley calls getParams while building the body, so the credentials are read from the
        // session at send time, not when the request is created.
        HashMap<String, String> localHashMap = new HashMap<>();
        localHashMap.put("username", this.loginManager.session.getCredentialName());
        localHashMap.put("password", this.loginManager.session.getCredentialPassword());
        return localHashMap;
    }

    public LoginRequest2(LoginManager loginManager, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Method 1 is Volley's Request.Method.POST.
        super(1, url, listener, errorListener);
        this.loginManager = loginManager;
    }

    public final LoginManager loginManager;
}
