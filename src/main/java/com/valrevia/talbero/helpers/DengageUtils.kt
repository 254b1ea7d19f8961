/*
 * Keeps one shared instance that sets up the Dengage SDK and forwards identity and event data to
 * it. initDengage decrypts the SDK key from an embedded string using a bundled raw resource,
 * initialises the SDK, and turns on logging and user permission.
 */
package com.valrevia.talbero.helpers

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import com.dengage.sdk.Dengage
import com.talbero.hizlihesap.R
import notification.AesDecryptor
import java.util.Calendar
import java.util.HashMap

class DengageUtils {

    companion object {
        private val instance = DengageUtils()

        fun getInstance(): DengageUtils {
            return instance
        }
    }

    fun initDengage(context: Context) {
        val key =
            "U9jK57z8ZeSBsdkwrqrFQBmVa4Ivtawl4D7xEcpWAXmzuUvVxzpVTVPj/MsmklUbMephJ2wYEGxmWU7nGzw9VveeiIu4B5CD8pCSKxOPF0ei+xho0R+vurieBXRprlu1WWqD9PtSP9VKNkwCqeKEArIPmszajUoSRSc1E4uYicrFAxLGxEhm4oZQTmTksVljr37cR87Z3ee40DWmY9x6C7q16yb4rlYnoSXKG7K1Hf4="
        val input = context.resources.openRawResource(R.raw.master_list)
        val prodKey = AesDecryptor.getInstance().decrypt(key, input)
        Dengage.init(
            context,
            prodKey
        )
        Dengage.setLogStatus(true)
        Dengage.setUserPermission(true)
    }

    fun sendDeviceEvent(tableName: DengageTableNames, eventName: String) {
        // Each event carries its name, the current time as a Date, the fixed domain ANDROID and
        // Helper.tcNo as text, and it is filed under the table named by the enum constant.
        val d: HashMap<String, Any> = HashMap()
        d["event_name"] = eventName
        d["event_date"] = Calendar.getInstance().time
        d["domain"] = "ANDROID"
        d["login"] = Helper.tcNo.toString()

        Dengage.sendDeviceEvent(tableName.name, d)
    }


    fun setContactKey(contactKey:String){
        Dengage.setContactKey(contactKey)
        // The contact key is given to both the SDK and Helper, so the two hold the same value.
        Helper.setContactKey(contactKey)
    }

    fun setDeviceId(contentResolver: ContentResolver){
        val deviceId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        Dengage.setDeviceId(deviceId)
    }
}
