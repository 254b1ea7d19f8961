/*
 * Maps code strings to notification sources; fromCode matches case-sensitively and defaults to
 * FIREBASE.
 */
package com.valrevia.talbero.model

enum class NotificationSource(val code: String) {
    DENGAGE("dengage"),
    FIREBASE("firebase");

    companion object {
        fun fromCode(code: String) = entries.firstOrNull { it.code == code } ?: FIREBASE
    }
}
