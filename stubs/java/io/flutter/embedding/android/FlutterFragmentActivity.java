/*
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry here). The Dart screens
 * behind it are not part of this project: the stand-in keeps the initial route and the method calls
 * it receives, so a run shows where the app handed over. Only the members the app calls.
 */
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/** Shows, in place of the Dart UI, the route the engine was given and the calls it has received. */
public class FlutterFragmentActivity extends FragmentActivity {
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        String engineId = getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID);
        if (flutterEngine == null && engineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(engineId);
        }
        TextView text = new TextView(this);
        text.setText(flutterEngine == null ? "Flutter motoru yok" : flutterEngine.describe());
        setContentView(text);
        Log.i("Flutter", text.getText().toString());
    }

    @Nullable
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        return null;
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterFragmentActivity> activityClass;
        private final String engineId;

        public CachedEngineIntentBuilder(@NonNull Class<? extends FlutterFragmentActivity> activityClass, @NonNull String engineId) {
            this.activityClass = activityClass;
            this.engineId = engineId;
        }

        @NonNull
        public Intent build(@NonNull Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_CACHED_ENGINE_ID, engineId);
        }
    }
}
