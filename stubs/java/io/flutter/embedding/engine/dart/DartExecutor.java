/*
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry here). The Dart screens
 * behind it are not part of this project: the stand-in keeps the initial route and the method calls
 * it receives, so a run shows where the app handed over. Only the members the app calls.
 */
package io.flutter.embedding.engine.dart;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

/** Runs no Dart: it records the entrypoint start and each call sent to the Dart side. */
public class DartExecutor implements BinaryMessenger {
    private final List<String> receivedCalls = new ArrayList<>();

    public void executeDartEntrypoint(@NonNull DartEntrypoint dartEntrypoint) {
        Log.i("Flutter", "Dart entrypoint: " + dartEntrypoint.dartEntrypointFunctionName);
    }

    @NonNull
    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void send(@NonNull String channel, @NonNull MethodCall call) {
        String line = call.method + " " + call.arguments;
        receivedCalls.add(line);
        Log.i("Flutter", channel + ": " + line);
    }

    /** Stand-in only: the calls received so far, oldest first. */
    public synchronized List<String> getReceivedCalls() {
        return new ArrayList<>(receivedCalls);
    }

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(@NonNull String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        @NonNull
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}
