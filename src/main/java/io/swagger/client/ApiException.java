/*
 * Holds what is known of a failed call next to the usual message and cause; the three extra values
 * are set once in the constructor and exposed only through getters.
 */
package io.swagger.client;

import java.util.List;
import java.util.Map;

/**
 * A failed back-office call: the HTTP code (0 when no answer came), its headers and body.
 */
public class ApiException extends Exception {

    private final int code;
    private final Map<String, List<String>> responseHeaders;
    private final String responseBody;

    public ApiException(String message, Throwable cause, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message, cause);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return code;
    }

    /**
     * Null when no response arrived, as VerifyApi reports network failures.
     */
    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
