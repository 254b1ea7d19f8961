package com.torletor.idverify.webrtc;

// Stand-in for the identification SDK's TaggedSdpObserver (agent call, not served): an
// org.webrtc SdpObserver that logs each answer under its tag.

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class TaggedSdpObserver implements SdpObserver {
    private final String tag;

    public TaggedSdpObserver(String tag) {
        this.tag = tag;
    }

    @Override
    public void onCreateSuccess(SessionDescription sd) {
        Log.d(tag, "onCreateSuccess " + (sd == null ? null : sd.type));
    }

    @Override
    public void onSetSuccess() {
        Log.d(tag, "onSetSuccess");
    }

    @Override
    public void onCreateFailure(String error) {
        Log.d(tag, "onCreateFailure " + error);
    }

    @Override
    public void onSetFailure(String error) {
        Log.d(tag, "onSetFailure " + error);
    }
}
