/*
 * Feeds ListData items to an ArrayAdapter, showing each item's value field in both the closed view
 * and the drop-down rows instead of the default toString text.
 */
package investor.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.valrevia.talbero.model.investorInfo.ListData

class ListDataArrayAdapter(
    context: Context,
    res: Int,
    private val objects: List<ListData>
) :
    ArrayAdapter<ListData>(context, res, objects) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires the res layout's root to be a TextView; any other root throws
        // ClassCastException.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = objects[position].value
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = objects[position].value
        return view
    }

    /**
     * These overrides only delegate to ArrayAdapter.
     */
    override fun getItem(position: Int): ListData? {
        return super.getItem(position)
    }

    override fun getCount(): Int {
        return super.getCount()
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }
}
