/*
 * Callback for a tapped bank row, with its view, item and position.
 */
package deposit.ui

import android.view.View
import com.valrevia.talbero.model.DepositBankModel

interface DepositSelectListener {
    fun onItemSelected(view: View, item: DepositBankModel, idx: Int)
}
