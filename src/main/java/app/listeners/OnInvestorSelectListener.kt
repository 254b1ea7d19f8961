/*
 * Callback for reporting a chosen investor item with its view and position.
 */
package app.listeners

import android.view.View
import com.valrevia.talbero.model.investorInfo.ListData

interface OnInvestorSelectListener {
    fun onSelect(view: View, item: ListData, position: Int)
}
