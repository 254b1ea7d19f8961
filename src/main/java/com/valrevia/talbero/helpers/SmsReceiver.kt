/*
 * Turns incoming SMS broadcasts into six-digit codes for a single registered listener. onReceive
 * rebuilds each PDU as an SmsMessage and extracts a code from its body. It then calls the listener
 * once per PDU, passing an empty string when nothing matches.
 */
package com.valrevia.talbero.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage

class SmsReceiver: BroadcastReceiver() {
    private var smsListener: SmsListener? = null

    companion object {
        /**
         * Shared receiver; setListener must be called on this same object for codes to reach a
         * listener.
         */
        val instance = SmsReceiver()
    }

    private fun extractVerificationCode(message: String?): String {
        var code = ""
        // Requires whitespace after the six digits, so a code at the very end of a body yields an
        // empty string.
        val regex = """(\d{6})\s""".toRegex()
        val matchResult = regex.find(message.orEmpty())
        val verificationCode = matchResult?.groups?.get(1)?.value.orEmpty()

        code = verificationCode

        return code
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.provider.Telephony.SMS_RECEIVED") {
            val bundle = intent.extras ?: return
            val pdus = bundle["pdus"] as Array<*>

            val messages  : Array<SmsMessage?> = arrayOfNulls(pdus.size)

            for (i in pdus.indices) {
                messages[i] = SmsMessage.createFromPdu(pdus[i] as ByteArray)
            }

            // Each PDU is handled on its own, so a multipart message triggers the listener once
            // per part.
            messages.forEach{
                val messageBody: String? = it?.messageBody
                val otp: String = extractVerificationCode(messageBody)
                smsListener?.onSmsReceived(otp)
            }
        }
    }

    fun setListener(smsListener: SmsListener?) {
        this.smsListener = smsListener
    }
}
