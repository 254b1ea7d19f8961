/*
 * Formats a card number while it is typed into an EditText, putting a space after each group of
 * four characters and keeping at most 32 characters. Only onTextChanged acts: it rebuilds the
 * text, writes it back with setText and moves the cursor to the end. Nothing happens until
 * attachWatcher registers the watcher.
 */
package app.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CardNumberFormatter(val editText: EditText){
    private val watcher = object : TextWatcher {
        private val separator = " "
        // Set just before setText so that the nested onTextChanged fired by that write returns at
        // once and clears the flag, instead of formatting again.
        private var selfChanging = false

        private fun currentText(): String {
            return if (editText.text.length >= 32) editText.text.toString().substring(0, 32) else editText.text.toString()
        }

        private fun insertSeparator(text: String, index: Int, start: Int, before: Int): String {
            return if (text.length == index) {
                // Typing onto a boundary, e.g. start 3 giving "1234", appends a space to make
                // "1234 "; deleting down to that length with start 4 also drops the digit before
                // the removed space, giving "123".
                if (before <= index && start < index) text + separator else text.dropLast(1)
            } else {
                text
            }
        }

        // Each index counts the spaces already inserted, so 26 characters become six groups of
        // four plus one of two, 32 in total.
        private fun formatCardNumber(s: String): String {
            return s
                .replaceRange(4, 4, separator)
                .replaceRange(9, 9, separator)
                .replaceRange(14, 14, separator)
                .replaceRange(19, 19, separator)
                .replaceRange(24, 24, separator)
                .replaceRange(29, 29, separator)
        }


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(selfChanging){
                selfChanging = false
                return
            }

            var text = currentText()

            // A full 26-character paste is formatted in one go before the separator checks
            if(count == 26 && before == 0 && start == 0){
                val f = formatCardNumber(text)
                text = f
            }

            text = insertSeparator(text, 4, start, before)
            text = insertSeparator(text, 9, start, before)
            text = insertSeparator(text, 14, start, before)
            text = insertSeparator(text, 19, start, before)
            text = insertSeparator(text, 24, start, before)
            text = insertSeparator(text, 29, start, before)

            selfChanging = true
            editText.setText(text)
            editText.setSelection(editText.text.length)
        }

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }

    fun attachWatcher(){
        editText.addTextChangedListener(watcher)
    }
}
