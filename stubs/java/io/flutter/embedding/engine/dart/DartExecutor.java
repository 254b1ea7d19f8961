/*
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry here). The Dart screens
 * behind it are not part of this project: the stand-in keeps the initial route and the method calls
 * it receives, so a run shows where the app handed over. Only the members the app calls.
 */
package io.flutter.embedding.engine.dart;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Runs no Dart: it records the entrypoint start and each call sent to the Dart side, and hands a
 * call made as the Dart side to the handler set on its channel.
 */
public class DartExecutor implements BinaryMessenger {
    private final List<String> receivedCalls = new ArrayList<>();
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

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

    @Override
    public synchronized void setMessageHandler(@NonNull String channel, @Nullable MethodChannel.MethodCallHandler handler) {
        if (handler != null) handlers.put(channel, handler);
        else handlers.remove(channel);
    }

    /**
     * Stand-in only: plays the Dart side, handing a method call to the handler set on [channel],
     * and gives back its reply (an error or a method not implemented is thrown).
     */
    @Nullable
    public Object invokeFromDart(@NonNull String channel, @NonNull String method, @Nullable Object arguments) {
        MethodChannel.MethodCallHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) throw new IllegalStateException("No handler on " + channel);
        Object[] reply = new Object[1];
        handler.onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(@Nullable Object result) {
                reply[0] = result;
            }

            @Override
            public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                throw new IllegalStateException(errorCode + ": " + errorMessage);
            }

            @Override
            public void notImplemented() {
                throw new UnsupportedOperationException(method);
            }
        });
        return reply[0];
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
