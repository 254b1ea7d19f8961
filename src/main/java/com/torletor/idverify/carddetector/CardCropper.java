package com.torletor.idverify.carddetector;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.mlkit.vision.face.Face;

/**
 * Cuts a found card or face out of a frame. The card box comes from the detector as fractions of
 * the frame, the face box in pixels; either is kept inside the frame, and an empty cut gives null.
 */
public final class CardCropper {
    private CardCropper() {
    }

    public static Bitmap crop(Bitmap image, RectF fraction) {
        int w = image.getWidth();
        int h = image.getHeight();
        return crop(image, new Rect(Math.round(fraction.left * w), Math.round(fraction.top * h),
                Math.round(fraction.right * w), Math.round(fraction.bottom * h)));
    }

    public static Bitmap crop(Bitmap image, Face face) {
        return crop(image, face.getBoundingBox());
    }

    private static Bitmap crop(Bitmap image, Rect box) {
        int left = Math.max(0, box.left);
        int top = Math.max(0, box.top);
        int right = Math.min(image.getWidth(), box.right);
        int bottom = Math.min(image.getHeight(), box.bottom);
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(image, left, top, right - left, bottom - top);
    }
}
