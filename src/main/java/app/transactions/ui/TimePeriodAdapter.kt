/*
 * Shows period labels as single-choice rows and highlights the row whose text equals the selected
 * string. Tapping a row updates the stored selection, redraws the old and new rows, then reports
 * the tap to an OnPeriodSelectedListener.
 */
package app.transactions.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ValueRowBinding
import app.listeners.OnPeriodSelectedListener
import com.talbero.hizlihesap.R

class TimePeriodAdapter(
    private var selected: String,
    private var listData: List<String>,
    private val recyclerViewSelectListener: OnPeriodSelectedListener
) : RecyclerView.Adapter<TimePeriodAdapter.TimePeriodViewHolder>() {

    private var displayItems: ArrayList<String> = ArrayList(listData)
    /**
     * Index of the highlighted row, used only to know which rows to redraw. It stays -1 when
     * nothing is selected or the initial value is absent from the list, since indexOf returns -1.
     */
    private var selectedPosition = -1

    init {
        if (selected != "") {
            selectedPosition = listData.indexOf(selected)
        }
    }

    class TimePeriodViewHolder(val binding: ValueRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, isSelected: Boolean) {

            binding.txtValue.text = item

            if (isSelected) {
                binding.container.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
                binding.radioValue.isChecked = true
            } else {
                binding.container.setBackgroundResource(R.drawable.rounded_rcyc_default)
                binding.radioValue.isChecked = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimePeriodViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.time_period_bottom_sheet_recycler_item, parent, false)
        return TimePeriodViewHolder(ValueRowBinding.bind(view))
    }

    override fun onBindViewHolder(holder: TimePeriodViewHolder, position: Int) {
        val item = displayItems[position]
        // Highlighting compares text, not position, so duplicate labels would all show as
        // selected.
        holder.bind(item, item == selected)

        holder.binding.root.setOnClickListener {
            val previousSelectedPosition = selectedPosition
            // adapterPosition gives the holder's current position, while the listener below
            // receives the position captured when this row was bound.
            selectedPosition = holder.adapterPosition
            selected = item
            // Both rows rebind, so the old one loses its highlight and the new one gains it.
            notifyItemChanged(previousSelectedPosition)
            notifyItemChanged(selectedPosition)
            recyclerViewSelectListener.onPeriodSelected(it, position)
        }

    }

    override fun getItemCount() = displayItems.size
}
