/*
 * Keeps a shared list of graphics that add and clear change and onDraw walks. All three lock the
 * list, so drawing never sees it half changed.
 */
package com.torletor.idverify;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * View laid over the camera preview; draws the graphics the detectors add, in the order added.
 */
public class GraphicOverlay extends View {
    private final List<OverlayGraphic> graphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does not invalidate, so a new graphic shows on the next redraw.
     */
    public void add(OverlayGraphic graphic) {
        synchronized (graphics) {
            graphics.add(graphic);
        }
    }

    public void clear() {
        synchronized (graphics) {
            graphics.clear();
        }
        // postInvalidate can be called from any thread and schedules a redraw, so the emptied
        // overlay is shown.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (graphics) {
            for (OverlayGraphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
