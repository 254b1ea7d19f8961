/*
 * Draws one frame of the face step's overlay: a box around the detected face and a prompt line
 * near the bottom of the canvas. faceInside is worked out once, in the constructor, from the
 * face's bounding box and the overlay's size at that moment. draw() then uses it to color the box
 * green or red.
 */
package com.torletor.idverify.facedetector;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.mlkit.vision.face.Face;
import com.torletor.idverify.GraphicOverlay;
import com.torletor.idverify.OverlayGraphic;
import com.torletor.idverify.models.IDVerifyState;

/**
 * The liveness prompt over the preview, with the found face's box. faceInside tells whether the
 * face lies wholly inside the overlay.
 */
public class FaceGraphic extends OverlayGraphic {
    private final Face face;
    private final String message;
    public final boolean faceInside;

    public FaceGraphic(GraphicOverlay overlay, Face face, IDVerifyState state, String message) {
        super(overlay);
        this.face = face;
        this.message = message;
        // A null face gives faceInside false. Example: on a 1080×1920 overlay, a box of (100, 200,
        // 900, 1950) ends below the bottom edge, so it is false and the box is drawn red.
        Rect box = face == null ? null : face.getBoundingBox();
        faceInside = box != null && box.left >= 0 && box.top >= 0
                && box.right <= overlay.getWidth() && box.bottom <= overlay.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(faceInside ? Color.GREEN : Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        // With no face, only the message is drawn.
        if (face != null) {
            canvas.drawRect(face.getBoundingBox(), paint);
        }
        // The same Paint is switched from stroke to fill so the text is solid.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(48f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text is centered horizontally, with its baseline 100 px above the canvas bottom.
        canvas.drawText(message, canvas.getWidth() / 2f, canvas.getHeight() - 100f, paint);
    }
}
