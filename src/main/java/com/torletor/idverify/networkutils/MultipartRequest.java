/*
 * Builds a multipart/form-data body by hand from the map a subclass returns in buildParts(). The
 * boundary created at construction ties getBodyContentType and getBody together. The raw
 * NetworkResponse is passed back without parsing.
 */
package com.torletor.idverify.networkutils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * POST of multipart/form-data: each entry of buildParts() is sent as a file field named by its key.
 * The raw NetworkResponse goes to the listener.
 */
public abstract class MultipartRequest extends Request<NetworkResponse> {

    /**
     * Fixed per request, so the Content-Type header and the delimiters written in getBody always
     * name the same boundary.
     */
    private final String boundary = "idverify-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public MultipartRequest(String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
    }

    /**
     * Called again on each getBody call. The map's iteration order sets the order of the parts.
     */
    public abstract Map<String, FilePart> buildParts();

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Map.Entry<String, FilePart> part : buildParts().entrySet()) {
                out.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(("Content-Disposition: form-data; name=\"" + part.getKey() + "\"; filename=\""
                        + part.getValue().fileName + "\"\r\n").getBytes(StandardCharsets.UTF_8));
                // Every part is labeled image/jpeg, whatever its bytes are.
                out.write("Content-Type: image/jpeg\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                out.write(part.getValue().data);
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            // The closing delimiter ends with "--". An empty map yields a body holding only this
            // line.
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The response is handed on as it is, with a cache entry taken from its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
