/*
 * A timer task that starts the video call: it arms the forced hangup, marks the call started,
 * connects signalling to the room and then plays the video-call prompt.
 */
package com.torletor.idverify.models;

import android.util.Log;

import com.talbero.hizlihesap.R;
import com.torletor.idverify.webrtc.RtcCallManager;
import com.torletor.idverify.webrtc.SignallingClient;

import java.util.TimerTask;

public final class ForceHangupTask extends TimerTask {
    @Override
    public final void run() {
        RtcCallManager callManager = this.api.rtcCallManager;
        long wait = callManager.session.getCallWaitTimeout();
        Log.d("m", "startForceHangup : " + wait);
        // This is armed before connecting, so the forced hangup fires after callWaitTimeout
        // milliseconds (180000 by default, three minutes) whatever connect does.
        callManager.handler.postDelayed(callManager.forceHangupRunnable, wait);
        callManager.session.setCallStarted(Boolean.TRUE);
        SignallingClient.getInstance().connect(callManager, callManager.roomId);
        // connected is read straight after connect returns, and if it is still false the call is
        // hung up at once.
        if (!SignallingClient.getInstance().connected) {
            callManager.hangup();
        }

        this.api.speechHelper.startSpeak(R.raw.stt_video_call_recognition, R.string.stt_video_call_recognition_off);
    }

    public ForceHangupTask(IDVerifyAPI api) {
        super();
        this.api = api;
    }

    public final IDVerifyAPI api;
}
