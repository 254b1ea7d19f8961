package com.google.mlkit.vision.face;

// Stand-in for ML Kit's FaceDetection entry point (com.google.mlkit:face-detection, not served
// here): hands out a detector for the given options.
public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector.NoModel(options);
    }
}
