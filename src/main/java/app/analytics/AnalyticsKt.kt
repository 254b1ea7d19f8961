/*
 * Creates the FirebaseAnalytics instance on first access and then reuses it; the volatile field
 * and the shared lock make sure concurrent first calls create only one instance.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.app
import com.google.firebase.Firebase

val Firebase.firebaseAnalytics: FirebaseAnalytics
    get() {
        if (analytics == null) {
            synchronized(lock) {
                if (analytics == null) {
                    analytics = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
                }
            }
        }
        return analytics!!
    }

@Volatile
private var analytics: FirebaseAnalytics? = null
private val lock = Any()
