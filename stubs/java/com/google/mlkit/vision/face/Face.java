package com.google.mlkit.vision.face;

// Stand-in for ML Kit's detected Face (com.google.mlkit:face-detection, not served here): the
// face's box in the image.

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
