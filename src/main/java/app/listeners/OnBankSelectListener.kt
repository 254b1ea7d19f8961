/*
 * Callback for reporting a chosen bank, its view and its position.
 */
package app.listeners

import android.view.View
import com.valrevia.talbero.model.BankList

interface OnBankSelectListener {
    fun onBankSelected(view: View, bankList: BankList, position: Int)
}
