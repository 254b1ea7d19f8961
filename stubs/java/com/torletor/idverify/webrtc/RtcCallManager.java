package com.torletor.idverify.webrtc;

// Stand-in for the identification SDK's RtcCallManager (the agent video call over WebRTC with the
// vendor's media server, not served). It holds the call's state that the SDK's handlers read and
// write (views, tracks, peer connections, camera facing, the frame consumer); the call itself is
// not placed: hangup() ends the session's call state.

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torletor.idverify.FrameMeta;
import com.torletor.idverify.models.VSession;

import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.nio.ByteBuffer;

import processing.ProcessingException;

public class RtcCallManager {
    public static RtcCallManager instance = new RtcCallManager();

    public final CallView callView = new CallView();
    public VideoTrack localSource;
    public VideoTrack remoteSource;
    public final VideoSinkProxy sinkProxy = new VideoSinkProxy();
    public SurfaceViewRenderer localView;
    public SurfaceViewRenderer remoteView;
    public int cameraFacing;
    public boolean frameProcessingEnabled;
    public String mode = "";
    public FrameConsumer consumer;
    public String userId;
    public String roomId;
    public VideoSource videoSource;
    public PeerConnection localPeerConnection;
    public PeerConnection remotePeerConnection;
    public VSession session = VSession.getInstance();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable forceHangupRunnable = this::hangup;
    public boolean idDetectionActive;
    public boolean active;

    public static RtcCallManager getInstance() {
        return instance;
    }

    public void refresh() {
        Log.d("RtcCallManager", "refresh facing " + cameraFacing);
    }

    public void processFrame(String userId, String roomId, int width, int height) throws ProcessingException {
        Log.d("RtcCallManager", "frame " + width + "x" + height + " for " + roomId);
    }

    public void hangup() {
        handler.removeCallbacks(forceHangupRunnable);
        session.setCallStarted(Boolean.FALSE);
        Log.d("RtcCallManager", "hangup");
    }

    public void onIdDocumentCompleted() {
        idDetectionActive = false;
        Log.d("RtcCallManager", "ID document completed");
    }

    public interface FrameConsumer {
        void consume(ByteBuffer frame, FrameMeta meta, String roomId) throws ProcessingException;
    }

    public static class CallView {
        public boolean agentFullScreen;

        public boolean isAgentFullScreen() {
            return agentFullScreen;
        }
    }
}
