/*
 * Authenticates the current VSession against its backend and writes the outcome back into that
 * session. The shared instance must have session and context assigned before login, which queues a
 * form POST through RequestManager. Volley then calls handleLoginResponse, which stores the access
 * token and calls session.create, or handleLoginError, which maps the failure to an
 * IDVerifyFailureCode on the session.
 */
package com.torletor.idverify.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.torletor.idverify.models.IDVerifyFailureCode;
import com.torletor.idverify.models.VSession;
import com.torletor.idverify.networkutils.RequestManager;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginManager {

  public static final LoginManager instance = new LoginManager();
  public VSession session;
  public Context context;

  /**
   * Stays null until a login response has been parsed; a later successful login overwrites it.
   */
  public String accessToken =null;

  public final void login() {
    String url = this.session.getBackendDomain() + "authenticate";
    Log.d("g", "login user : " + url);
    // Captured here so the error handler can tell how long the attempt ran before a DNS failure.
    Long startTime = System.currentTimeMillis();
    LoginRequest2  loginRequest = new LoginRequest2 (this, url, (Response.Listener<String>) this::handleLoginResponse, (error) -> handleLoginError(startTime, error));
    RequestManager.getInstance(this.context).getRequestQueue().add(loginRequest);
  }

    public final void handleLoginResponse(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            accessToken=responseObject.getString("access");
            // The refresh token is not kept, but reading it makes a response without a refresh
            // field throw JSONException and end in ParseError before session.create runs.
            responseObject.getString("refresh");
            session.create();
        } catch (JSONException e) {
            e.printStackTrace();
            this.session.setErrorState(IDVerifyFailureCode.ParseError);
        }
    }

    public final void handleLoginError(Long startTime, VolleyError volleyError) {
      Log.d("g","Login Failed => "+volleyError.toString());
        // Only the error types tested in this chain change the session; any other VolleyError is
        // logged and gets no error state.
        if (volleyError instanceof AuthFailureError) {
            this.session.setErrorState(IDVerifyFailureCode.AuthFailureError);
        }
        else if (volleyError instanceof TimeoutError) {
            // Timeouts are reported to the session as ServerError, not as a code of their own.
            this.session.setErrorState(IDVerifyFailureCode.ServerError);
        }
        else if (volleyError instanceof ServerError) {
            this.session.setErrorState(IDVerifyFailureCode.ServerError);
        }
        else if (volleyError instanceof ParseError) {
            this.session.setErrorState(IDVerifyFailureCode.ParseError);
        }
        else if (volleyError instanceof NoConnectionError) {
            // NoConnectionError is split by its cause; with a cause, the cause's message becomes
            // the session's failure message before any error state is chosen.
            Log.d("g", "Error class => " + volleyError.getClass());
            if(volleyError.getCause()!=null){
                Log.d("g", "Error detailed class => " + volleyError.getCause().getClass());
                Log.d("g","Error detailed class msg => "+volleyError.getCause().getMessage());
                this.session.setFailureMsg(volleyError.getCause().getMessage());
                if(volleyError.getCause() instanceof UnknownHostException) {
                    // toSeconds truncates, so 10999 ms counts as 10 and still goes to the
                    // connectivity check, while 11000 ms counts as 11 and is treated as a server
                    // problem.
                    if(TimeUnit.MILLISECONDS.toSeconds((System.currentTimeMillis()-startTime))>10) {
                        this.session.setErrorState(IDVerifyFailureCode.ServerError);
                    }
                    else {
                        // A quick DNS failure while Wi-Fi, cellular or Ethernet transport is
                        // active is put down to the server; no active network, no capabilities or
                        // another transport gives NetworkError.
                        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        Network network = connectivityManager.getActiveNetwork();
                        if (network != null) {
                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                            if (networkCapabilities != null &&
                                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                                this.session.setErrorState(IDVerifyFailureCode.ServerError);
                            }
                            else {
                                this.session.setErrorState(IDVerifyFailureCode.NetworkError);
                            }

                        } else {

                            this.session.setErrorState(IDVerifyFailureCode.NetworkError);
                        }
                    }
                }
                else if(volleyError.getCause() instanceof SSLHandshakeException){
                    // A TLS handshake failure maps to CertificationError; causes other than this
                    // and UnknownHostException leave only the failure message set, with no error
                    // state.
                    this.session.setErrorState(IDVerifyFailureCode.CertificationError);
                }

            }
            else {
                // Without a cause, Volley's own message is used and the failure is treated as a
                // server error.
                this.session.setFailureMsg(volleyError.getMessage());
                this.session.setErrorState(IDVerifyFailureCode.ServerError);
            }

        }

    }
}
