/*
 * Receives the tapped row view, the chosen bank model and its position.
 */
package app.withdraw

import android.view.View
import com.valrevia.talbero.model.WithdrawBankModel

interface BankSelectListener {
     fun onBankSelected(root: View, item: WithdrawBankModel, pos: Int)
}
