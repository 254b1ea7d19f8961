package app.listeners

import android.view.View

/**
 * Callback for a picked time period row; position is its list index.
 */
interface OnPeriodSelectedListener {
    fun onPeriodSelected(view: View, position: Int)
}
