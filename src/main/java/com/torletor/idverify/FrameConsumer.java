package com.torletor.idverify;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * Takes camera frames (as an ImageProxy or as a raw buffer with its size) and draws what it finds
 * on the overlay; release() frees what it holds.
 */
public interface FrameConsumer {
    void processFrame(ImageProxy image, GraphicOverlay graphicOverlay, String rotation);

    void processBuffer(ByteBuffer data, FrameMeta frameMetadata, GraphicOverlay graphicOverlay);

    void release();
}
