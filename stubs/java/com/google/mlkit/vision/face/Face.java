package com.google.mlkit.vision.face;

// Stand-in for ML Kit's detected Face (com.google.mlkit:face-detection, not served here): the
// face's box in the image, its head angles in degrees, the eye-open and smiling probabilities
// (null when not classified) and its tracking id (null when not tracked).

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;
    private final float headPitch;
    private final float headYaw;
    private final float headRoll;
    private final Float leftEyeOpenProbability;
    private final Float rightEyeOpenProbability;
    private final Float smilingProbability;
    private final Integer trackingId;

    public Face(Rect boundingBox) {
        this(boundingBox, 0f, 0f, 0f, null, null, null, null);
    }

    public Face(Rect boundingBox, float headPitch, float headYaw, float headRoll, Float leftEyeOpenProbability,
                Float rightEyeOpenProbability, Float smilingProbability, Integer trackingId) {
        this.boundingBox = boundingBox;
        this.headPitch = headPitch;
        this.headYaw = headYaw;
        this.headRoll = headRoll;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        this.smilingProbability = smilingProbability;
        this.trackingId = trackingId;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getHeadPitch() {
        return headPitch;
    }

    public float getHeadYaw() {
        return headYaw;
    }

    public float getHeadRoll() {
        return headRoll;
    }

    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }

    public Float getSmilingProbability() {
        return smilingProbability;
    }

    public Integer getTrackingId() {
        return trackingId;
    }
}
