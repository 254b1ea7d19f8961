/*
 * Keeps the back office base URL and an OkHttpClient in a shared instance. getVerifyApi builds a
 * fresh VerifyApi from both on every call, so the URL and certificate should be set first. Setting
 * a certificate replaces the default client with one whose trust store holds only the certificates
 * read from the stream.
 */
package com.valrevia.evvotra.service;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import io.swagger.client.api.VerifyApi;
import okhttp3.OkHttpClient;

/**
 * Holds the back office's base URL and the HTTP client for its API. A certificate given through
 * setCertificateIs becomes the only one trusted (the back office's pinning).
 */
public class ServiceApis {

    private static ServiceApis instance;
    private String backOfficeBaseUrl;
    /**
     * Until setCertificateIs succeeds, this default client trusts the platform's usual certificate
     * authorities.
     */
    private OkHttpClient client = new OkHttpClient();

    public static synchronized ServiceApis getInstance() {
        if (instance == null) {
            instance = new ServiceApis();
        }
        return instance;
    }

    /** The system property evvotra.backoffice.url, when set, takes the place of the URL given. */
    public void setBackOfficeBaseUrl(String backOfficeBaseUrl) {
        // The property is read on every call. For example, with it set, the argument given here is
        // ignored.
        this.backOfficeBaseUrl = System.getProperty("evvotra.backoffice.url", backOfficeBaseUrl);
    }

    public void setCertificateIs(InputStream certificateIs) {
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with nulls creates an empty store, which must happen before entries can be
            // added.
            keyStore.load(null, null);
            int i = 0;
            for (Certificate certificate : factory.generateCertificates(certificateIs)) {
                // Each certificate in the stream gets its own alias: backoffice0, backoffice1 and
                // so on.
                keyStore.setCertificateEntry("backoffice" + i++, certificate);
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new X509TrustManager[] { trustManager }, null);
            // The client is replaced only after every step has succeeded.
            client = new OkHttpClient.Builder().sslSocketFactory(sslContext.getSocketFactory(), trustManager).build();
        } catch (Exception e) {
            // Any failure is rethrown as IllegalArgumentException, and the previous client stays
            // in use.
            throw new IllegalArgumentException("Invalid back office certificate", e);
        }
    }

    public VerifyApi getVerifyApi() {
        // A new VerifyApi on each call picks up the current client and URL.
        return new VerifyApi(client, backOfficeBaseUrl);
    }
}
