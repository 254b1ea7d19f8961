package app.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Attaches a formatting TextWatcher to this EditText.
 *
 * The watcher strips any non-digit characters from user input, formats
 * the number with a dot as thousands separator, sets the formatted text
 * back into the view, and moves the cursor to the end.
 */
fun EditText.applyCurrencyFormat() {
    addTextChangedListener(object : TextWatcher {
        private var lastText = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* no-op */
        }
        override fun afterTextChanged(s: Editable?) {
            if (s == null || s.isEmpty() || s.toString() == lastText) return
            this@applyCurrencyFormat.removeTextChangedListener(this)

            // Remove non-digits
            val rawDigits = Regex("[^0-9]").replace(s.toString(), "")
            val numericVal = if (rawDigits.isNotEmpty()) BigDecimal(rawDigits) else BigDecimal.valueOf(0L)

            // Format using DecimalFormat, then swap comma for dot
            val formatted = DecimalFormat("#,###").format(numericVal)
            lastText = formatted // keep the formatted string
            this@applyCurrencyFormat.setText(formatted.replace(",", "."))

            // Move cursor to end safely
            val endPos = formatted.length.coerceAtMost(this@applyCurrencyFormat.text.length)
            this@applyCurrencyFormat.setSelection(endPos)

            this@applyCurrencyFormat.addTextChangedListener(this)
        }
    })
}
