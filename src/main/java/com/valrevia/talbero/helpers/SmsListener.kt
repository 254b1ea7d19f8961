/*
 * Single-method callback through which implementers receive a message string.
 */
package com.valrevia.talbero.helpers

public interface SmsListener {
    fun onSmsReceived(message: String)
}
