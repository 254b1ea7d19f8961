/*
 * Decides whether a view is an input field whose content should be treated as sensitive.
 * isSensitiveInput accepts only TextViews and tries the checks in a fixed order, stopping at the
 * first that holds. Only the card and email checks read the view's text. Every check is guarded by
 * CrashShield: while it reports this object as crashing, the check answers false. Any thrown error
 * is reported and also turns into false.
 */
package validation

import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import app.belvera.CrashShield
import text.DigitParser
import com.facebook.appevents.codeless.internal.ViewHierarchy as ViewTextReader
import kotlin.text.Regex as RegexReplacer

object InputFieldDetector {
    // --- PRIVATE HELPERS ---

    // Luhn algoritmasıyla kart numarası kontrolü (12-19 hane)
    private fun isCardNumber(view: TextView): Boolean {
        if (CrashShield.isCrashing(this)) return false
        try {
            val contractCode: String? = ViewTextReader.getTextOfView(view)
            // Null text makes the !! throw, and the catch then reports it so the check answers
            // false. Whitespace is stripped so that digits grouped with spaces still count toward
            // the 12 to 19 length.
            val cleaned = RegexReplacer("\\s").replace(contractCode!!, "")
            if (cleaned.length !in 12..19) return false

            var sum = 0
            var alternate = false
            // Luhn check starting from the rightmost digit. Every second digit is doubled, and a
            // doubled value above 9 is reduced via %10+1; for example, 7 doubles to 14 and becomes
            // 5. The number passes when the total is a multiple of 10.
            for (i in cleaned.length - 1 downTo 0) {
                val c = cleaned[i]
                if (!Character.isDigit(c)) return false
                val n = DigitParser.digitValue(c)
                sum += if (alternate) {
                    var v = n * 2
                    if (v > 9) v = v % 10 + 1
                    v
                } else {
                    n
                }
                alternate = !alternate
            }
            return sum % 10 == 0
        } catch (e: Throwable) {
            CrashShield.report(e, this)
            return false
        }
    }

    private fun isEmailAddress(view: TextView): Boolean {
        if (CrashShield.isCrashing(this)) return false
        try {
            // inputType is compared for exact equality, so a value that combines this with other
            // flags does not match here. Such a field falls through to the text pattern instead.
            if (view.inputType == 32) return true
            val text: CharSequence? = ViewTextReader.getTextOfView(view)
            if (text == null || text.isEmpty()) return false
            return Patterns.EMAIL_ADDRESS.matcher(text).matches()
        } catch (e: Throwable) {
            CrashShield.report(e, this)
            return false
        }
    }

    private fun isPassword(view: TextView): Boolean {
        if (CrashShield.isCrashing(this)) return false
        try {
            // As with the other type checks, this is exact equality. A field without this value
            // still counts when its transformation method masks the text.
            if (view.inputType == 128) return true
            return view.transformationMethod is PasswordTransformationMethod
        } catch (e: Throwable) {
            CrashShield.report(e, this)
            return false
        }
    }

    private fun isNumberInput(view: TextView): Boolean {
        if (CrashShield.isCrashing(this)) return false
        try {
            return view.inputType == 96
        } catch (e: Throwable) {
            CrashShield.report(e, this)
            return false
        }
    }

    private fun isPhoneInput(view: TextView): Boolean {
        if (CrashShield.isCrashing(this)) return false
        try {
            return view.inputType == 3
        } catch (e: Throwable) {
            CrashShield.report(e, this)
            return false
        }
    }

    private fun isDecimalInput(view: TextView): Boolean {
        if (CrashShield.isCrashing(this)) return false
        try {
            return view.inputType == 112
        } catch (e: Throwable) {
            CrashShield.report(e, this)
            return false
        }
    }

    /**
     * Ana fonksiyon
     */
    @JvmStatic
    fun isSensitiveInput(view: View): Boolean {
        if (CrashShield.isCrashing(InputFieldDetector::class.java)) return false
        try {
            if (view !is TextView) return false
            return isPassword(view)
                    || isCardNumber(view)
                    || isNumberInput(view)
                    || isDecimalInput(view)
                    || isPhoneInput(view)
                    || isEmailAddress(view)
        } catch (e: Throwable) {
            CrashShield.report(e, InputFieldDetector::class.java)
            return false
        }
    }
}
