package com.valrevia.talbero.helpers

// No-op logger: messages are accepted and discarded.
object Logger {

    fun d(tag: String, message: String) {
    }

    fun i(tag: String, message: String) {
    }

    /**
     * The exception may be null, and it is discarded along with the message.
     */
    fun w(tag: String, message: String, e: Exception?) {
    }
}
