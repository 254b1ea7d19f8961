/*
 * Shows a filterable single-choice list in which the chosen row gets a highlighted background and
 * a checked radio button. Selection is kept as an item id, so the highlight follows the item when
 * filter swaps in a new subset. A row click moves the id to the tapped item, refreshes the old and
 * new rows, then reports the choice to the listener.
 */
package investor.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioValueItemBinding
import app.listeners.OnInvestorSelectListener
import com.valrevia.talbero.model.investorInfo.ListData
import com.talbero.hizlihesap.R
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class SelectableListAdapter(private var selectedId: Int, private var listData: List<ListData>, private val recyclerViewSelectListener: OnInvestorSelectListener) :
    RecyclerView.Adapter<SelectableListAdapter.SelectableViewHolder>() {
    private var selectedPosition = RecyclerView.NO_POSITION
    private var filteredItems: MutableList<ListData> = ArrayList(listData)
    init {
        // indexOfFirst gives -1, equal to RecyclerView.NO_POSITION, when no item has selectedId.
        // This index is into the full list, not the filtered one.
        selectedPosition = listData.indexOfFirst { it.id == selectedId }
    }

    fun filter(query: String) {
        filteredItems = if (query.isEmpty()) {
            ArrayList(listData)
        } else {
            listData.filter { it.value.uppercase(Locale.getDefault()).contains(query.uppercase(Locale.getDefault())) }
                .toMutableList()
        }

        notifyDataSetChanged()
    }

    class SelectableViewHolder(val binding: RadioValueItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ListData, isSelected: Boolean) {
            binding.valueText.text = item.value
            // Both branches set the background and check state because recycled holders keep
            // whatever the previous item showed.
            if (isSelected) {
                binding.itemLayout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
                binding.radioButton.isChecked = true
            } else {
                binding.itemLayout.setBackgroundResource(R.drawable.rounded_rcyc_default)
                binding.radioButton.isChecked = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val binding = RadioValueItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_recycler_item, parent, false)
        )
        return SelectableViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val item = filteredItems[position]
        holder.bind(item, item.id == selectedId)
        holder.binding.root.setOnClickListener { v: View? ->
            val previousSelected = filteredItems.indexOfFirst { it.id == selectedId }
            selectedPosition = holder.adapterPosition
            selectedId = item.id
            notifyItemChanged(previousSelected)
            notifyItemChanged(selectedPosition)
            // The listener gets the clicked view, the item, and the position captured at bind
            // time.
            recyclerViewSelectListener.onSelect(v!!, item, position)
        }
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }
}
