/*
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry here). The Dart screens
 * behind it are not part of this project: the stand-in keeps the initial route and the method calls
 * it receives, so a run shows where the app handed over. Only the members the app calls.
 */
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Stand-in: carries a method call to the Dart side as is, with no codec. */
public interface BinaryMessenger {
    void send(@NonNull String channel, @NonNull MethodCall call);

    /** Where the Dart side's calls on [channel] are handed (null removes it). */
    void setMessageHandler(@NonNull String channel, @Nullable MethodChannel.MethodCallHandler handler);
}
