package com.torletor.idverify.webrtc;

// Stand-in for the identification SDK's VideoFrameData (agent call, not served): a copy of a
// captured org.webrtc frame as I420 bytes (Y, then U, then V planes) with its size and rotation.

import org.webrtc.VideoFrame;

import java.nio.ByteBuffer;

public class VideoFrameData {
    public byte[] data;
    public final int width;
    public final int height;
    public final int rotation;

    public VideoFrameData(VideoFrame frame) {
        VideoFrame.I420Buffer i420 = frame.getBuffer().toI420();
        width = i420.getWidth();
        height = i420.getHeight();
        rotation = frame.getRotation();
        int chromaHeight = (height + 1) / 2;
        int chromaWidth = (width + 1) / 2;
        data = new byte[width * height + 2 * chromaWidth * chromaHeight];
        int pos = copyPlane(i420.getDataY(), i420.getStrideY(), width, height, 0);
        pos = copyPlane(i420.getDataU(), i420.getStrideU(), chromaWidth, chromaHeight, pos);
        copyPlane(i420.getDataV(), i420.getStrideV(), chromaWidth, chromaHeight, pos);
        i420.release();
    }

    private int copyPlane(ByteBuffer plane, int stride, int w, int h, int pos) {
        for (int row = 0; row < h; row++) {
            plane.position(row * stride);
            plane.get(data, pos, w);
            pos += w;
        }
        return pos;
    }
}
