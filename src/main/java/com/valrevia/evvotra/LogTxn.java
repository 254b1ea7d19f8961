/*
 * Extends the library's transaction logger so each step entry and failure entry, after the
 * superclass handles it, is also posted as a call log through ServiceCall, with Logcat output only
 * when the flag is on.
 */
package com.valrevia.evvotra;

import android.util.Log;

import androidx.annotation.NonNull;

import com.valrevia.evvotra.service.ServiceCall;
import com.torletor.idverify.activitylog.TxnCode;
import com.torletor.idverify.models.IDVerifyFailureCode;

class LogTxn extends com.torletor.idverify.activitylog.LogTxn {
	/**
	 * Starts false, so Logcat output stays off unless the flag is changed.
	 */
	private boolean isLoggingEnabled = false;
	private static LogTxn instance;
	private static ServiceCall serviceCall;

	/**
	 * Builds the single instance on first call and binds the shared ServiceCall at that point; t
	 * and f dereference serviceCall, so obtain the logger here rather than by constructing it.
	 */
	public static LogTxn getInstance() {
		if (instance == null) {
			instance = new LogTxn();
			serviceCall = ServiceCall.getInstance();
		}
		return instance;
	}

	@Override
	public void t(@NonNull String originMethod, @NonNull TxnCode txnCode, @NonNull String stepCode, @NonNull String description) {
		super.t(originMethod, txnCode, stepCode, description);
		serviceCall.postCallLog(txnCode.toString(), stepCode + " " + description);
		if (isLoggingEnabled) {
			Log.i("logtxnnn", ": " + originMethod + " " + stepCode + " " + description);
		}
	}

	@Override
	public void f(@NonNull String textInfo, @NonNull IDVerifyFailureCode failureCode) {
		super.f(textInfo, failureCode);
		serviceCall.postCallLog(failureCode.toString(), textInfo);
		if (isLoggingEnabled) {
			Log.i("logtxnnn", ": " + textInfo + " " + failureCode.toString());
		}
	}
}
