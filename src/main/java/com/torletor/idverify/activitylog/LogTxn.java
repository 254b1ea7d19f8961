/*
 * Writes every entry to logcat under the single tag IDVerifyTxn, with its parts joined by spaces.
 * Steps and plain lines go at info level, failures at warning level.
 */
package com.torletor.idverify.activitylog;

import android.util.Log;

import androidx.annotation.NonNull;

import com.torletor.idverify.models.IDVerifyFailureCode;

/**
 * The session's activity log: steps (t), failures (f) and plain lines (i), written to logcat.
 */
public class LogTxn {
    private static final String TAG = "IDVerifyTxn";
    private static LogTxn instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static LogTxn getInstance() {
        if (instance == null) {
            instance = new LogTxn();
        }
        return instance;
    }

    public void t(@NonNull String originMethod, @NonNull TxnCode txnCode, String stepCode, String description) {
        Log.i(TAG, originMethod + " " + txnCode + " " + stepCode + " " + description);
    }

    public void f(@NonNull String textInfo, @NonNull IDVerifyFailureCode failureCode) {
        Log.w(TAG, failureCode + " " + textInfo);
    }

    public void i(String tag, String message) {
        Log.i(TAG, tag + " " + message);
    }
}
