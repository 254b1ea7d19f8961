/*
 * Thin wrapper over the Facebook SDK: initMeta initializes the SDK with a context, and
 * logCompleteRegistrationEvent sends the complete-registration app event with the registration
 * method as a parameter; instance is one shared object.
 */
package com.valrevia.talbero.helpers

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

class MetaAnalyticsHelper {

    fun initMeta(context: Context){
        FacebookSdk.sdkInitialize(context)
    }
    fun logCompleteRegistrationEvent(context: Context, registrationMethod: String) {
        val params = Bundle().apply {
            putString("fb_registration_method", registrationMethod)
        }
        AppEventsLogger.newLogger(context)
            .logEvent("fb_mobile_complete_registration", params)
    }

    companion object {
        val instance = MetaAnalyticsHelper()
        @JvmName("getInstanceFun") fun getInstance() = instance
    }
}
