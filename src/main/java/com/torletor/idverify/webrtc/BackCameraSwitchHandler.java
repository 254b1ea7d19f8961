/*
 * Reacts to a completed switch to the rear camera for the call held by an RtcCallManager. When
 * media is ready and the agent view is full screen, it detaches the renderers from both tracks and
 * reattaches each track to its own view. In every case it then records the back-facing lens under
 * the manager's lock, turns mirroring off on both views and asks the manager to refresh.
 */
package com.torletor.idverify.webrtc;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import org.webrtc.CameraVideoCapturer;

public final class BackCameraSwitchHandler implements CameraVideoCapturer.CameraSwitchHandler {
    public final RtcCallManager client;

    @Override // svt.webrtc.CameraVideoCapturer.CameraSwitchHandler
    public final void onCameraSwitchDone(boolean isCameraInUse) {
        // Reattaching only in full-screen mode undoes the crossed routing that
        // FrontCameraSwitchHandler sets up, so the remote track ends on remoteView and the local
        // track on localView.
        if (SignallingClient.getInstance().mediaReady && this.client.callView.isAgentFullScreen()) {
            this.client.localSource.removeSink(this.client.sinkProxy);
            this.client.localSource.removeSink(this.client.remoteView);
            this.client.remoteSource.removeSink(this.client.remoteView);
            this.client.remoteSource.removeSink(this.client.sinkProxy);
            this.client.remoteSource.removeSink(this.client.localView);
            this.client.remoteSource.addSink(this.client.remoteView);
            this.client.localSource.addSink(this.client.localView);
        }
        RtcCallManager cc = this.client;
        // cameraFacing is written while holding the manager's monitor, so code synchronizing on
        // the same object reads a consistent value.
        synchronized (this.client) {
            cc.cameraFacing = CameraCharacteristics.LENS_FACING_BACK;
        }
        this.client.localView.setMirror(false);
        Log.d("Mirror", "Back Camera localVideoView false");
        this.client.remoteView.setMirror(false);
        Log.d("Mirror", "Back Camera remoteVideoView false");
        this.client.refresh();
        Log.d("m", "camera back");
    }

    @Override // svt.webrtc.CameraVideoCapturer.CameraSwitchHandler
    public final void onCameraSwitchError(String errorDescription) {
        Log.d("m", "Camera switch error " + errorDescription);
    }

    public BackCameraSwitchHandler(RtcCallManager client) {
        this.client = client;
    }
}
