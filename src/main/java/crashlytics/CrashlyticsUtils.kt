/*
 * Adds a crashlytics property to the Firebase entry point that returns
 * FirebaseCrashlytics.getInstance().
 */
package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.Firebase as FirebaseEntryPoint

val FirebaseEntryPoint.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
