/*
 * Reacts to a completed switch to the front camera. With media ready and the agent full screen, it
 * clears the sinks of both tracks and cross-routes them, the remote track onto localView and the
 * local camera onto remoteView. It then mirrors only the view now showing the local camera;
 * otherwise it just mirrors localView. Either way it records the front-facing lens under the
 * manager's lock and refreshes the manager.
 */
package com.torletor.idverify.webrtc;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import org.webrtc.CameraVideoCapturer;

public final class FrontCameraSwitchHandler implements CameraVideoCapturer.CameraSwitchHandler {
    public final RtcCallManager client;

    @Override // svt.webrtc.CameraVideoCapturer.CameraSwitchHandler
    public final void onCameraSwitchDone(boolean isCameraInUse) {
        if (SignallingClient.getInstance().mediaReady && this.client.callView.isAgentFullScreen()) {
            this.client.localSource.removeSink(this.client.sinkProxy);
            this.client.localSource.removeSink(this.client.remoteView);
            this.client.localSource.removeSink(this.client.localView);
            this.client.remoteSource.removeSink(this.client.remoteView);
            this.client.remoteSource.removeSink(this.client.sinkProxy);
            this.client.remoteSource.removeSink(this.client.localView);
            // Crossed routing: each track is rendered by the view named for the other, and the
            // back-camera handler routes them back to matching views.
            this.client.remoteSource.addSink(this.client.localView);
            this.client.localSource.addSink(this.client.remoteView);
            this.client.localView.setMirror(false);
            this.client.remoteView.setMirror(true);
            Log.d("Mirror", "Front Camera remoteVideoView true");
            Log.d("Mirror", "Front Camera localVideoView false");
        } else {
            // Outside full screen the local camera stays on localView, so that is the only view
            // mirrored here.
            this.client.localView.setMirror(true);
            Log.d("Mirror", "Front Camera localVideoView true");
        }

        RtcCallManager rtcCallManager = this.client;
        synchronized (rtcCallManager) {
            rtcCallManager.cameraFacing = CameraCharacteristics.LENS_FACING_FRONT;
        }
        this.client.refresh();
        Log.d("m", "camera front");
    }

    @Override // svt.webrtc.CameraVideoCapturer.CameraSwitchHandler
    public final void onCameraSwitchError(String errorDescription) {
        Log.d("m", "Camera switch error " + errorDescription);
    }

    public FrontCameraSwitchHandler(RtcCallManager client) {
        this.client = client;
    }
}
