package com.google.mlkit.vision.face;

// Stand-in for ML Kit's face detector client (com.google.mlkit:face-detection, not served here):
// an optional Play services module, as AIModuleManager checks and installs it; closed when done. Without the
// vendor's model no face is found: process answers an empty list.

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public interface FaceDetector extends OptionalModuleApi {
    Task<List<Face>> process(InputImage image);

    void close();

    final class NoModel implements FaceDetector {
        final FaceDetectorOptions options;

        NoModel(FaceDetectorOptions options) {
            this.options = options;
        }

        @Override
        public Task<List<Face>> process(InputImage image) {
            return Tasks.forResult(Collections.<Face>emptyList());
        }

        @Override
        public void close() {
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }
    }
}
