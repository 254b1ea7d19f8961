/*
 * Turns the live-preview face-detection settings kept in default shared preferences into ML Kit
 * FaceDetectorOptions, and offers a writer for string settings. Keys are resolved from string
 * resources, so saveStringPreference with one of the same resource ids writes a value that
 * buildFaceDetectorOptions later reads. Modes and minimum face size are stored as strings and
 * parsed on every build.
 */
package com.torletor.idverify.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.talbero.hizlihesap.R;

import com.google.mlkit.vision.face.FaceDetectorOptions;

public abstract class FaceDetectionPrefs {

    public static void saveStringPreference(Context context, int key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(context.getString(key), value)
                .apply();
    }


    public static FaceDetectorOptions buildFaceDetectorOptions(FragmentActivity context ) {
        // Each mode falls back to the shown default when unset; a stored value that is not an
        // integer makes parseInt throw NumberFormatException, which is not caught here, and a
        // parsed int goes to the builder unchecked.
        int landmarkMode = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_key_live_preview_face_detection_landmark_mode), String.valueOf(2)));
        int contourMode = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_key_live_preview_face_detection_contour_mode), String.valueOf(1)));
        int classificationMode = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_key_live_preview_face_detection_classification_mode), String.valueOf(2)));
        int performanceMode = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_key_live_preview_face_detection_performance_mode), String.valueOf(1)));

        boolean enableFaceTracking = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.pref_key_live_preview_face_detection_face_tracking), true);

        // Read as a string and parsed as a float, with "0.3" when unset; ML Kit takes it as the
        // smallest face size relative to the image.
        float minFaceSize = Float.parseFloat(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_key_live_preview_face_detection_min_face_size), "0.3"));

        FaceDetectorOptions.Builder  builder = new FaceDetectorOptions.Builder ()
                        .setLandmarkMode(landmarkMode)
                        .setContourMode(contourMode)
                        .setClassificationMode(classificationMode)
                        .setPerformanceMode(performanceMode)
                        .setMinFaceSize(minFaceSize);
        // When the preference is false the builder is left at its default tracking setting.
        if (enableFaceTracking) {
            builder.enableTracking();
        }

        return builder.build();
    }
}
