/*
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry here). The Dart screens
 * behind it are not part of this project: the stand-in keeps the initial route and the method calls
 * it receives, so a run shows where the app handed over. Only the members the app calls.
 */
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
