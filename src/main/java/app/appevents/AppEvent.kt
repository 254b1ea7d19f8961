package app.appevents

import org.json.JSONObject

/**
 * One logged app event: its name, whether it was logged implicitly, and its JSON form.
 */
class AppEvent(val name: String, private val implicit: Boolean, private val json: JSONObject) {
    fun isImplicit(): Boolean = implicit

    fun toJson(): JSONObject = json
}
