/*
 * Backs a district picker that can be narrowed by typed text. filter rebuilds filteredDistricts
 * from the untouched districtList and calls notifyDataSetChanged. After that, getItemCount and
 * onBindViewHolder read only the filtered copy. The view holder writes the district's value into
 * the row and wires a click that returns that DistrictListData to the callback given at
 * construction.
 */
package investor.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioValueItemBinding
import com.valrevia.talbero.model.investorInfo.DistrictListData
import com.talbero.hizlihesap.R
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class DistrictListAdapter(private var districtList: ArrayList<DistrictListData>, private val itemClickListener: (DistrictListData) -> Unit) :
    RecyclerView.Adapter<DistrictListAdapter.DistrictViewHolder>() {

    private var filteredDistricts: MutableList<DistrictListData> = ArrayList(districtList)

    fun filter(query: String) {
        // An empty query restores every district as a fresh copy; any other text keeps only the
        // districts whose value contains it.
        filteredDistricts = if (query.isEmpty()) {
            ArrayList(districtList)
        } else {
            val list: MutableList<DistrictListData> = ArrayList()
            for (district in districtList) {
                // Both sides are uppercased with the default locale, so case differences are
                // ignored, but the result depends on that locale's case rules.
                if (district.value.uppercase(Locale.getDefault()).contains(query.uppercase(Locale.getDefault()))) {
                    list.add(district)
                }
            }
            list
        }
        notifyDataSetChanged()
    }

    class DistrictViewHolder(private val binding: RadioValueItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DistrictListData, itemClickListener: (DistrictListData) -> Unit) {
            binding.valueText.text = item.value
            binding.root.setOnClickListener { itemClickListener.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistrictViewHolder {
        val binding = RadioValueItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_recycler_item, parent, false)
        )
        return DistrictViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DistrictViewHolder, position: Int) {
        holder.bind(filteredDistricts[position], itemClickListener)
    }

    override fun getItemCount(): Int {
        return filteredDistricts.size
    }
}
