package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import firebase.FirebaseEntryPoint

val FirebaseEntryPoint.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
