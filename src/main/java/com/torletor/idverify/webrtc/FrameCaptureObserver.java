/*
 * Sits between the camera capturer and the WebRTC video source, passing every frame on while
 * feeding a sample of frames to a frame consumer. When processing is enabled, sampled frames
 * become VideoFrameData, cropped first in text-recognition mode. They are reported to the manager
 * through processFrame and then handed to the consumer with their size and rotation.
 */
package com.torletor.idverify.webrtc;

import android.util.Log;

import java.nio.ByteBuffer;

import com.torletor.idverify.FrameMeta;

import processing.ProcessingException;
import org.webrtc.CapturerObserver;
import org.webrtc.VideoFrame;

public final class FrameCaptureObserver implements CapturerObserver {
    public final RtcCallManager client;
    public int frameCount = 0;

    @Override // svt.webrtc.CapturerObserver
    public final void onCapturerStarted(boolean success) {
        Log.d("m", "capture started: " + success);
    }

    @Override // svt.webrtc.CapturerObserver
    public final void onCapturerStopped() {
        Log.d("m", "capture stopped");
    }

    @Override // svt.webrtc.CapturerObserver
    public final void onFrameCaptured(final VideoFrame videoFrame) {
        // Only every third frame is handed to frame processing
        if (this.client.frameProcessingEnabled && frameCount++ % 3 == 0) {
            VideoFrameData frameData;

            if (this.client.mode.equals("Text Recognition")) {
                VideoFrame.Buffer buffer = videoFrame.getBuffer();
                int height = buffer.getHeight();
                // Keeps full height and a 500-pixel-wide band centred horizontally; for a
                // 1280-wide frame the left offset is (1280 - 500) / 2 = 390, and the vertical
                // offset is 0 because height equals the buffer height.
                VideoFrame.Buffer croppedBuffer = buffer.cropAndScale((buffer.getWidth() - 500) / 2, (buffer.getHeight() - height) / 2, 500, height, 500, height);
                VideoFrame videoFrameCropped = new VideoFrame(croppedBuffer, videoFrame.getRotation(), System.nanoTime());
                frameData = new VideoFrameData(videoFrameCropped);
                videoFrameCropped.release();
            } else {
                frameData = new VideoFrameData(videoFrame);
            }

            ByteBuffer buffer = ByteBuffer.wrap(frameData.data);
            if (this.client.consumer != null) {
                try {
                    RtcCallManager cc = this.client;
                    cc.processFrame(cc.userId, cc.roomId, frameData.width, frameData.height);
                    this.client.consumer.consume(buffer, new FrameMeta(frameData.width, frameData.height, frameData.rotation), this.client.roomId);
                } catch (ProcessingException e2) {
                    e2.printStackTrace();
                }
            }

            frameData.data = null;
        }
        // Runs for sampled and skipped frames alike, so processing never removes frames from the
        // outgoing stream.
        this.client.videoSource.getCapturerObserver().onFrameCaptured(videoFrame);
    }

    public FrameCaptureObserver(RtcCallManager client) {
        this.client = client;
    }
}
