/*
 * Shows filter names in a RecyclerView and highlights one row at a time. The highlighted index
 * starts from InvestmentType.getPosition for the given type. A tap moves the index, passes the
 * tapped name to the callback and rebinds the old and new rows so that bind repaints them.
 */
package app.datafeed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterTypeItemBinding
import com.valrevia.talbero.model.dataFeed.FilterType
import com.valrevia.talbero.model.dataFeed.InvestmentType
import com.talbero.hizlihesap.R

class FilterAdapter(
    filterTypeList: List<FilterType>,
    selectedInvestmentType: String,
    onClickedItem: (String) -> Unit
) :
    RecyclerView.Adapter<FilterAdapter.FilterViewHolder>(){
    /**
     * Set once from the constructor and never reassigned in this class, so the positions captured
     * in bind stay valid.
     */
    private var filterTypes: List<FilterType> = filterTypeList
    private var onItemClick: (String) -> Unit = onClickedItem

    // İlk açılışta seçili olacak öğeyi belirliyoruz
    private var selectedPosition: Int = InvestmentType.getPosition(selectedInvestmentType)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = FilterTypeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = filterTypes[position]
        // The position is passed so the row can compare itself with selectedPosition and remember
        // its own index for clicks.
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return filterTypes.size
    }

    inner class FilterViewHolder(private val binding: FilterTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilterType, position: Int) {
            binding.typeName.text = item.name
            // Eğer seçili pozisyon bu öğeyse seçili arka planı ve yazı rengini kullanıyoruz
            if (selectedPosition == position) {
                // Both branches set the background and the text color, because a recycled holder
                // keeps the previous row's look.
                binding.root.setBackgroundResource(R.drawable.rounded_item_selected)
                binding.typeName.setTextColor(Color.parseColor("#112A64"))
            } else {
                binding.root.setBackgroundResource(R.drawable.rounded_item)
                binding.typeName.setTextColor(Color.parseColor("#868FA2"))
            }
            // Öğeye tıklayınca eski ve yeni seçili öğenin arka plan rengini güncelle
            binding.root.setOnClickListener {
                // Saved before it is overwritten so the previously highlighted row can be rebound;
                // tapping the same row notifies the same index twice.
                val oldPosition = selectedPosition
                // Seçilen pozisyonu güncelliyoruz
                selectedPosition = position

                //Seçilen filtrenin adını dinleyiciye iletir
                onItemClick.invoke(item.name)

                // Eski seçimin ve yeni seçimin UI'ını güncelliyoruz
                notifyItemChanged(oldPosition)
                // selectedPosition is already updated when these calls run, so the rebinding sees
                // the new selection.
                notifyItemChanged(selectedPosition)
            }
        }
    }
}
