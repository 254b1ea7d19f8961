/*
 * Splits a one-time code across a row of single-character EditText fields and keeps focus moving
 * through them in order. The constructor adds a focus listener and a text watcher to each field,
 * and both capture the field's index `i`. The focus listener redirects focus to the last filled
 * field, or to the first field when it is empty. The watcher advances focus on input, steps back
 * on deletion, and pushes extra characters into the next field. Pushing text into the next field
 * runs that field's own watcher, so a pasted code cascades along the row.
 */
package com.valrevia.talbero.helpers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class SmsOtpController(
    textViewArrayList: ArrayList<EditText>
) {
    /**
     * Holds the index reached by the most recent focus scan over the leading filled fields; it is
     * updated only on focus and is not reset when field 0 is empty.
     */
    var editTextIndexLast = 0

    init {
        for (i in textViewArrayList.indices) {
            val text: EditText = textViewArrayList.get(i)

            text.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    var j = 0
                    while (j < textViewArrayList.size - 1) {
                        if (textViewArrayList[j].text.isNullOrEmpty()) {
                            break
                        }
                        editTextIndexLast = j
                        j++
                    }

                    // Example with four fields holding "1","2","","": the scan stops at j=2, so
                    // index 1 (the last filled field) gets focus.
                    if (j == 0) {
                        requestFocus(textViewArrayList[j])
                    } else if (j == textViewArrayList.size - 1) {
                        if (textViewArrayList[textViewArrayList.size - 1].text.isNullOrEmpty()) {
                            requestFocus(textViewArrayList[j - 1])
                        } else {
                            requestFocus(textViewArrayList[j])
                        }
                    } else {
                        requestFocus(textViewArrayList[j - 1])
                    }
                }
            }

            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.length <= 1) {
                        if (s.length > before) { // add

                            if (i < textViewArrayList.size - 1) {
                                requestFocus(textViewArrayList[i + 1])
                            } else {
                                requestFocus(textViewArrayList[i])
                            }
                        } else { // delete
                            if (i != 0) {
                                requestFocus(textViewArrayList[i - 1])
                            }
                        }
                    } else if (s.length == 2) {
                        // A second character typed into a one-character field stays in the next
                        // field, and setting that field's text runs its watcher, which moves focus
                        // on.
                        text.setText(s[0].toString())
                        if (i < textViewArrayList.size - 1) {
                            textViewArrayList[i + 1].setText(s[1].toString())
                        }
                    } else {
                        // Example with six fields and "123456" pasted into field 0: field 1
                        // receives "23456" and recurses, until field 4 gets "56" and splits it
                        // into "5" and "6".
                        autoFill(textViewArrayList, s.toString(), i)
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
        }
    }

    private fun autoFill(
        textViewArrayList: ArrayList<EditText>,
        s: String,
        i: Int
    ) {
        if (i < textViewArrayList.size - 1) {
            textViewArrayList[i].setText(s[0].toString())
            textViewArrayList[i + 1].setText(s.subSequence(1, s.length))
        } else {
            // At the last field there is nowhere to push the remaining text, so focus is cleared
            // from every field.
            for (editText in textViewArrayList) {
                editText.clearFocus()
            }
        }
    }

    private fun requestFocus(editText: EditText) {
        editText.requestFocus()
        // Placing the cursor at the end makes the next keystroke append, producing the
        // two-character case that the watcher splits.
        editText.setSelection(editText.text.length)
    }
}
