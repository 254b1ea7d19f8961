/*
 * Keeps a single Volley RequestQueue for the whole process, created lazily.
 */
package com.torletor.idverify.networkutils;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley queue for the process, made on first use from the application context.
 */
public final class RequestManager {

    private static RequestManager instance;
    private final RequestQueue requestQueue;

    private RequestManager(Context context) {
        // The application context lets the queue live as long as the process without keeping the
        // caller's activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so concurrent first calls create one queue. Later calls ignore their context
     * argument.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
