package com.torletor.idverify;

/**
 * Size and rotation of one camera frame, passed with its bytes to the frame consumers.
 */
public class FrameMeta {

    public final int width;
    public final int height;
    public final int rotation;

    public FrameMeta(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
