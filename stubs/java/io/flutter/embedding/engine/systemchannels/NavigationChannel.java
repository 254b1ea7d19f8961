/*
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry here). The Dart screens
 * behind it are not part of this project: the stand-in keeps the initial route and the method calls
 * it receives, so a run shows where the app handed over. Only the members the app calls.
 */
package io.flutter.embedding.engine.systemchannels;

import androidx.annotation.NonNull;

public class NavigationChannel {
    private String initialRoute = "/";

    public void setInitialRoute(@NonNull String initialRoute) {
        this.initialRoute = initialRoute;
    }

    /** Stand-in only: the route set before the engine ran. */
    public String getInitialRoute() {
        return initialRoute;
    }
}
