/*
 * Declares the events a host app receives from the verification flow; by extending
 * IDVerifyCallback and ScreenRecordListener, an implementer must handle those too. Most steps come
 * as success and failure pairs, and the session-start success passes a flag and a room ID that may
 * be null.
 */
package com.valrevia.evvotra;

import androidx.annotation.Nullable;

import com.valrevia.evvotra.models.enums.CloseSessionStatus;
import com.torletor.idverify.interfaces.IDVerifyCallback;
import com.torletor.idverify.screenrecorder.ScreenRecordListener;

import io.swagger.client.model.VerifyCallResultModel;

public interface EvvoTraCallback extends IDVerifyCallback, ScreenRecordListener {
	// closeSession
	void callSessionCloseResult(CloseSessionStatus endCallResponse);

	void onRoomIDSendSucceed();

	void onRoomIDSendFailed();

	void faceStored();

	void nfcStored();

	void idDocStored();

	void faceStoreFailed();

	void nfcStoreFailed();

	void idDocStoreFailed();

	//Non-ICAO
	void onNonIcaoStarted();

	void onNonIcaoCompleted();

	void onNonIcaoStored();

	void onNonIcaoStoreFailed();

	//Certificate
	void onCertificateSucceed();

	void onCertificateFailed();

	void nfcBACDataFailure();

	//Integration
	void onIntegrationSucceed();

	void onIntegrationFailed();

	//Signing
	void signingSucceed();

	void signingFailed();

	//Video Verify
	void onVideoAddSucceed();

	/**
	 * Unlike the other failure hooks, this one passes a message text.
	 */
	void onVideoAddFailure(String msg);

	//Session
	void onSessionStartSucceed(boolean nextIdHasSet, @Nullable String roomID);

	void onSessionStartFailed();

	void sessionUpdateSucceed();

	void sessionUpdateFailed();

	//Result
	void onResultGetSucceed(@Nullable VerifyCallResultModel result);

	void onResultGetFailed();

	//Session
	void maximumCallTimeExpired();

	void agentCameraDisabled();

	void agentCameraEnabled();
}
