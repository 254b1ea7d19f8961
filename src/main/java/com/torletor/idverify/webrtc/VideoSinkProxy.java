/*
 * Forwards frames to a swappable VideoSink and drops them while no target is set; onFrame and
 * setTarget both lock the proxy, so a target change never lands in the middle of a frame.
 */
package com.torletor.idverify.webrtc;

import android.util.Log;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class VideoSinkProxy implements VideoSink {
    public VideoSink target;

    public VideoSinkProxy() {
    }

    @Override // svt.webrtc.VideoSink
    public final synchronized void onFrame(VideoFrame frame) {
        if (this.target == null) {
            Log.d("TAG", "Dropping frame in proxy because target is null.");
            return;
        }
        this.target.onFrame(frame);
    }

    public final synchronized void setTarget(VideoSink target) {
        this.target = target;
    }
}
