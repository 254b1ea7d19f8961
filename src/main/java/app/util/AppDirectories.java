/*
 * Returns paths of app-private directories; each falls back to a folder under the app's data
 * directory when the context returns null.
 */
package app.util;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

// App-managed directory paths.
public final class AppDirectories {

    @NonNull
    public static String getCacheDirPath(@NonNull final Context context) {
        // Order of preference: the code cache, then the regular cache, then a cache folder in the
        // data directory.
        File cacheDirFile = context.getCodeCacheDir();
        if (cacheDirFile == null) {
            cacheDirFile = context.getCacheDir();
        }
        if (cacheDirFile == null) {
            cacheDirFile = new File(getDataDirPath(context), "cache");
        }
        return cacheDirFile.getPath();
    }

    @NonNull
    public static String getFlutterDirPath(@NonNull final Context context) {
        // Context.getDir prefixes app_, so the fallback name matches the folder getDir would
        // create.
        File cacheDirFile = context.getDir("flutter", Context.MODE_PRIVATE);
        if (cacheDirFile == null) {
            cacheDirFile = new File(getDataDirPath(context), "app_flutter");
        }
        return cacheDirFile.getPath();
    }

    @NonNull
    public static String getFilesDirPath(@NonNull final Context context) {
        File cacheDirFile = context.getFilesDir();
        if (cacheDirFile == null) {
            cacheDirFile = new File(getDataDirPath(context), "files");
        }
        return cacheDirFile.getPath();
    }

    private static String getDataDirPath(Context context) {
        // Shared base for all three fallbacks.
        return context.getDataDir().getPath();
    }
}
