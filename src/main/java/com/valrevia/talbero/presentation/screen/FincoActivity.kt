/*
 * Hosts Flutter content using the engine cached under "my_engine_id". If nothing is cached there,
 * get returns null, and Flutter then creates its own engine.
 */
package com.valrevia.talbero.presentation.screen

import android.content.Context

import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

class FincoActivity : FlutterFragmentActivity() {
    override fun provideFlutterEngine(context:Context):FlutterEngine?{
        return FlutterEngineCache.getInstance().get("my_engine_id")

    }

}
