/*
 * Keeps one shared instance that reads the Adjust advertising id asynchronously. Once the id
 * arrives, it caches it and attaches it as a global partner parameter and a global callback
 * parameter.
 */
package com.valrevia.talbero.helpers

import com.adjust.sdk.Adjust
import com.adjust.sdk.OnAdidReadListener

class AdjustUtils {

    companion object {
        private val instance = AdjustUtils()

        fun getInstance(): AdjustUtils {
            return instance
        }
    }

    private var adid: String = ""

    fun addAdjustIdIfNecessary(){
        // A read is started only while no id has been cached, and an empty string counts as not
        // cached.
        if(adid.isEmpty()){
            getAdjustId()
        }
    }

    private fun getAdjustId() {
        val listener = OnAdidReadListener { adid ->
            this@AdjustUtils.adid = adid ?: ""
            Adjust.addGlobalPartnerParameter("adId", adid)
            Adjust.addGlobalCallbackParameter("adId", adid)
        }
        Adjust.getAdid(listener)
    }

    fun adjustId():String {
        val listener = OnAdidReadListener { }
        Adjust.getAdid(listener)

        return ""
    }
}
