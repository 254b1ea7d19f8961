package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import h9.a_2
import h9.b

val a_2.firebaseAnalytics: FirebaseAnalytics
    get() {
        // The volatile read skips the lock once the instance exists. The second check stops two
        // threads from both creating it.
        if (analytics == null) {
            synchronized(lock) {
                if (analytics == null) {
                    analytics = FirebaseAnalytics.getInstance(b.a(a_2).j())
                }
            }
        }
        // This is non-null here because the block above always assigns it first.
        return analytics!!
    }

@Volatile
private var analytics: FirebaseAnalytics? = null
private val lock = Any()
