/*
 * Maps codes to notification types; unmatched codes, even "INBOX", yield INAPP.
 */
package com.valrevia.talbero.model

enum class NotificationType(val code: String) {
    INAPP("inapp"),
    INBOX("inbox");

    companion object {
        fun fromCode(code: String) = entries.firstOrNull { it.code == code } ?: INAPP
    }
}
