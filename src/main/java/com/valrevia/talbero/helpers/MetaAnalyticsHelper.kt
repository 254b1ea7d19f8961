package com.valrevia.talbero.helpers

import android.content.Context
import android.os.Bundle
import c3.o_2
import com.facebook.d0_2

class MetaAnalyticsHelper {

    fun initMeta(context: Context){
        d0_2.O(context)
    }
    fun logCompleteRegistrationEvent(context: Context, registrationMethod: String) {
        val params = Bundle().apply {
            // Standard Facebook app-event names for a completed registration and its method.
            putString("fb_registration_method", registrationMethod)
        }
        o_2.b.f(context)
            .b("fb_mobile_complete_registration", params)
    }

    companion object {
        /**
         * The class holds no state, so this shared instance behaves like any other.
         */
        val instance = MetaAnalyticsHelper()
    }
}
