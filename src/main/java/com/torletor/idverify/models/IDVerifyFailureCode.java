/*
 * Lists the failure codes the verification flow reports, each carrying a numeric value read
 * through the code field or getValue. The values are grouped by area and are not contiguous, with
 * gaps such as 4021. getFailureCode maps a Volley error to the constant of the same name.
 */
package com.torletor.idverify.models;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public enum IDVerifyFailureCode {
    // VolleyError
    TimeoutError(4000),
    NoConnectionError(4001),
    AuthFailureError(4002),
    ServerError(4003),
    NetworkError(4004),
    ParseError(4005),
    CustomerStateNotFound(4006),
    CertificationError(4007),
    // NFC
    NFCUndefined(4008),
    TxtBackFail(4009),

    // Liveness Failures
    RightEyeCloseCheckFailure(4010),
    LeftEyeCloseCheckFailure(4011),
    SmilingCheckFailure(4012),
    // Face Transfer
    faceNotFound(4013),
    FakeIDCheckFailure(4014),
    EyeCloseCheckFailure(4015),
    IDTextRecognitionTimeout(4016),
    NFCKeysFailure(4017),
    NFCTimeout(4018),
    NFCCameraEnabled(4019),
    NFCCameraDisabled(4020),
    EyeOpenCheckFailure(4022),
    FaceAngleFailure(4023),
    //connection errors
    IDConnectionError(4030),
    NFCConnectionError(4040),
    FaceConnectionError(4050),
    CallConnectionError(4060),
    DeviceNotSupported(4070);

    public final int code;

    IDVerifyFailureCode(int code) {
        this.code = code;
    }

    /**
     * Inside this enum, a name after instanceof denotes the imported Volley class, while the same
     * name after return denotes the constant. Order matters because Volley's NoConnectionError
     * extends NetworkError and must be tested first; any other error, including a plain
     * VolleyError or null, gives null.
     */
    public static IDVerifyFailureCode getFailureCode(VolleyError volleyError) {
        if (volleyError instanceof TimeoutError) {
            return TimeoutError;

        } else if (volleyError instanceof NoConnectionError) {
            return NoConnectionError;

        } else if (volleyError instanceof AuthFailureError) {
            return AuthFailureError;

        } else if (volleyError instanceof ServerError) {
            return ServerError;

        } else if (volleyError instanceof NetworkError) {
            return NetworkError;

        } else if (volleyError instanceof ParseError) {
            return ParseError;

        }
        return null;
    }

    public int getValue() {
        return code;
    }
}
