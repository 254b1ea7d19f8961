package com.torletor.idverify;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One drawing on a GraphicOverlay; draws itself on the overlay's canvas.
 */
public abstract class OverlayGraphic {
    private final GraphicOverlay overlay;

    public OverlayGraphic(GraphicOverlay overlay) {
        this.overlay = overlay;
    }

    public Context getContext() {
        return overlay.getContext();
    }

    public abstract void draw(Canvas canvas);
}
