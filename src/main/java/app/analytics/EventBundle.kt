/*
 * Wraps an Android Bundle so event parameters can be added by type. Every string alias writes
 * through putString, so reusing a key replaces the earlier value.
 */
package app.analytics

import android.os.Bundle

class EventBundle {
    val bundle = Bundle()

    fun putDouble(key: String, value: Double) {
        bundle.putDouble(key, value)
    }

    fun putLong(key: String, value: Long) {
        bundle.putLong(key, value)
    }

    fun putString(key: String, value: String) {
        bundle.putString(key, value)
    }

    // Callers name putString also as param, d and firebaseParameter.
    fun param(key: String, value: String) = putString(key, value)
    fun d(key: String, value: String) = putString(key, value)
    fun firebaseParameter(key: String, value: String) = putString(key, value)
}
