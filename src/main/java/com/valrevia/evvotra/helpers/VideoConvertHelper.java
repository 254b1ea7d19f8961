/*
 * Reads a whole file into memory and stores it as unwrapped Base64 text in a shared instance. The
 * getter returns the result of the latest conversion.
 */
package com.valrevia.evvotra.helpers;

import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns the recorded session video into Base64 text for the upload; the last result is kept.
 */
public class VideoConvertHelper {
    private static VideoConvertHelper instance;
    private String convertedVideoContent;

    public static VideoConvertHelper getInstance() {
        if (instance == null) {
            instance = new VideoConvertHelper();
        }
        return instance;
    }

    public void convertVideoToBase64(File file) {
        // The buffer is sized from the file's length at call time.
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // read() may return fewer bytes than asked, so the loop repeats until the buffer is
            // full.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                // If the stream ends early, only the bytes actually read are encoded.
                if (n < 0) break;
                read += n;
            }
            // NO_WRAP yields one line with no line breaks.
            convertedVideoContent = Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            Log.e("VideoConvertHelper", "convertVideoToBase64: " + e.getMessage());
            // A failed read clears the earlier result, so the getter returns null rather than an
            // older video.
            convertedVideoContent = null;
        }
    }

    public String getConvertedVideoContent() {
        return convertedVideoContent;
    }
}
