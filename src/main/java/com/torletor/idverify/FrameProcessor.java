package com.torletor.idverify;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.torletor.idverify.utils.ImageProxyConverter;

import java.nio.ByteBuffer;

/**
 * Turns each camera frame into a bitmap, runs the subclass's detection on it and hands the result
 * (or the error) back with the overlay to draw on. Frames that come while stopped are dropped.
 */
public abstract class FrameProcessor implements FrameConsumer {
    private boolean stopped;

    @Override
    public void processFrame(ImageProxy image, GraphicOverlay graphicOverlay, String rotation) {
        Bitmap bitmap = ImageProxyConverter.toBitmap(image);
        detect(bitmap, image.getImageInfo().getRotationDegrees(), graphicOverlay);
        image.close();
    }

    @Override
    public void processBuffer(ByteBuffer data, FrameMeta frameMetadata, GraphicOverlay graphicOverlay) {
        detect(ImageProxyConverter.convertYuvToBitmap(data, frameMetadata), frameMetadata.rotation, graphicOverlay);
    }

    private void detect(Bitmap bitmap, int rotation, GraphicOverlay graphicOverlay) {
        if (stopped || bitmap == null) {
            return;
        }
        detectInImage(InputImage.fromBitmap(bitmap, rotation), bitmap)
                .addOnSuccessListener(result -> onSuccess(graphicOverlay, result))
                .addOnFailureListener(e -> onError(graphicOverlay, e));
    }

    @Override
    public void release() {
        stop();
    }

    public void stop() {
        stopped = true;
    }

    public abstract Task<?> detectInImage(InputImage image, Bitmap frame);

    public abstract void onSuccess(GraphicOverlay graphicOverlay, Object result);

    public abstract void onError(GraphicOverlay graphicOverlay, Exception e);
}
