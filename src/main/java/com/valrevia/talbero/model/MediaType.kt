/*
 * Maps code strings to media kinds, defaulting to IMAGE when none match.
 */
package com.valrevia.talbero.model

enum class MediaType(val code: String) {
    IMAGE("image"),
    VIDEO("video");

    companion object {
        fun fromCode(code: String) = entries.firstOrNull { it.code == code } ?: IMAGE
    }
}
