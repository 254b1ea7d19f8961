package com.google.mlkit.vision.face;

// Stand-in for ML Kit's face detector client (com.google.mlkit:face-detection, not served here):
// an optional Play services module, as AIModuleManager checks and installs it.

import com.google.android.gms.common.api.OptionalModuleApi;

public interface FaceDetector extends OptionalModuleApi {
}
