/*
 * Holds one key string and one value string, compared by both fields.
 */
package com.valrevia.talbero.model.dravoTor

data class Message(
    val key: String,
    val value: String
)
