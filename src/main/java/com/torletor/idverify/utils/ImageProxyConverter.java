/*
 * Converts a three-plane YUV ImageProxy from CameraX into an upright Bitmap. toBitmap packs the
 * planes into one NV21 array (the full Y plane, then alternating V and U bytes).
 * convertYuvToBitmap compresses that array to JPEG, decodes it and rotates it by the frame's
 * rotation degrees. copyPlane is the packer for planes that do not share interleaved VU memory.
 */
package com.torletor.idverify.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.torletor.idverify.FrameMeta;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public abstract class ImageProxyConverter {

    public static Bitmap convertYuvToBitmap(ByteBuffer input, FrameMeta fm) {
        // Rewinding and copying up to the limit takes the whole buffer whatever its current
        // position; the bytes must be NV21 sized for fm.width by fm.height.
        input.rewind();
        byte[] buffer = new byte[input.limit()];
        input.get(buffer, 0, buffer.length);
        try {
            YuvImage image = new YuvImage(buffer, ImageFormat.NV21, fm.width, fm.height, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // YuvImage offers compression to JPEG as its way out, so the frame goes through a
            // lossy quality-80 JPEG before decoding.
            image.compressToJpeg(new Rect(0, 0, fm.width, fm.height), 80, stream);
            Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
            stream.close();
            int rotation = fm.rotation;
            Matrix m = new Matrix();
            m.postRotate(rotation);
            m.postScale(1, 1);
            Bitmap rot = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
            // createBitmap may return the source itself, for example at rotation 0, so the source
            // is recycled only when a new bitmap was made.
            if (rot != bmp) {
                bmp.recycle();
            }
            return rot;
        } catch (Exception e) {
            // Any failure is logged and the method returns null.
            Log.e("VisionProcessorBase", "Error: " + e.getMessage());
        }
        return null;
    }

    public static Bitmap toBitmap(ImageProxy image) {
        FrameMeta fm = new FrameMeta(image.getWidth(), image.getHeight(), image.getImageInfo().getRotationDegrees());
        Image in = Objects.requireNonNull(image.getImage());
        Image.Plane[] planes = in.getPlanes();
        int ySize = image.getWidth() * image.getHeight();
        // For a 640x480 frame, ySize is 307200, uvSize is 153600 (a quarter-size V plane plus a
        // quarter-size U plane), and nv21 is 460800 bytes.
        int uvSize = ySize * 2 / 4;
        byte[] nv21 = new byte[ySize / 4 * 2 + ySize];

        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        // Interleaved test: with V shifted one byte forward and U shortened by one, equal contents
        // and uvSize-2 remaining bytes mean both planes view the same VUVU memory one byte apart.
        // The position and limit are restored right after, so later reads see the full buffers.
        int vuPos = vBuffer.position();
        int uPos = uBuffer.limit();
        vBuffer.position(vuPos + 1);
        uBuffer.limit(uPos - 1);
        final boolean interleaved = (vBuffer.remaining() == (uvSize - 2)) && (vBuffer.compareTo(uBuffer) == 0);
        vBuffer.position(vuPos);
        uBuffer.limit(uPos);
        if (interleaved) {
            planes[0].getBuffer().get(nv21, 0, ySize);
            ByteBuffer ub = planes[1].getBuffer();
            // The first V byte is copied, then uvSize-1 bytes of the U buffer, which already runs
            // U0 V1 U1 ..., giving NV21 order V0 U0 V1 U1 ...; these relative gets advance the
            // buffer positions.
            planes[2].getBuffer().get(nv21, ySize, 1);
            ub.get(nv21, ySize + 1, uvSize - 1);
        } else {
            // Each plane is copied on its own here: Y with step 1, U into the odd slots from
            // ySize+1 and V into the even slots from ySize, both with step 2.
            copyPlane(planes[0], image.getWidth(), image.getHeight(), nv21, 0, 1);
            copyPlane(planes[1], image.getWidth(), image.getHeight(), nv21, ySize + 1, 2);
            copyPlane(planes[2], image.getWidth(), image.getHeight(), nv21, ySize, 2);
        }
        ByteBuffer yuvBuffer = ByteBuffer.wrap(nv21);
        return convertYuvToBitmap(yuvBuffer, fm);
    }


    public static void copyPlane(Image.Plane plane, int width, int height, byte[] data, int offset, int step) {
        ByteBuffer in = plane.getBuffer();
        in.rewind();
        int inSize = in.limit();
        // Rows are the buffer length divided by the row stride, rounded up, so a last row shorter
        // than the stride still counts; an empty buffer gives zero rows and nothing is copied.
        int vertPixel = (inSize + plane.getRowStride() - 1) / plane.getRowStride();
        if (vertPixel == 0) {
            return;
        }
        // Columns follow the vertical subsampling. A 640x480 Y plane with row stride 640 and limit
        // 307200 has 480 rows, ratio 1 and 640 columns. A U plane with row stride 320 and limit
        // 76800 has 240 rows, ratio 2 and 320 columns.
        int horizPixel = width / (height / vertPixel);
        int strideTrace = 0;
        for (int y = 0; y < vertPixel; y++) {
            int x = strideTrace;
            for (int i = 0; i < horizPixel; i++) {
                // An absolute get by index skips row padding and honours the pixel stride without
                // moving the buffer position.
                data[offset] = in.get(x);
                offset += step;
                x += plane.getPixelStride();
            }
            strideTrace += plane.getRowStride();
        }
    }
}
