/*
 * Reports a non-fatal error to Crashlytics through the shared instance, setting one custom key and
 * a log line before recording the exception.
 */
package com.valrevia.talbero.helpers

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics

class FirebaseCustomCrashlytics {

    private lateinit var firebaseCrashlytics: FirebaseCrashlytics


    companion object {
        val instance = FirebaseCustomCrashlytics()
    }

    fun crashSend(key:String, value:String , log:String, error:String) {

        // Fetched on every call, so no setup step has to run before crashSend.
        firebaseCrashlytics = Firebase.crashlytics

        firebaseCrashlytics.setCustomKey(key, value)
        firebaseCrashlytics.log(log)
        firebaseCrashlytics.recordException(RuntimeException(error))
    }
}
