/*
 * Shows a searchable list of cities in a RecyclerView, one inflated row per city. The
 * constructor's list stays the full source. filter builds a separate list of matches that
 * onBindViewHolder and getItemCount read, then refreshes every row. Each row's click hands the
 * bound CityList object to the caller's callback, not its position, so clicks stay correct while a
 * filter is applied.
 */
package investor.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioValueItemBinding
import com.valrevia.talbero.model.personalInfo.CityList
import com.talbero.hizlihesap.R
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class CityListAdapter(private var cityList: List<CityList>, private val itemClickListener: (CityList) -> Unit) :
    RecyclerView.Adapter<CityListAdapter.CityViewHolder>() {

    /**
     * Starts as a copy of every city, so filtering never alters the caller's list.
     */
    private var filteredCities: MutableList<CityList> = ArrayList(cityList)

    fun filter(query: String) {
        filteredCities = if (query.isEmpty()) {
            ArrayList(cityList)
        } else {
            val list: MutableList<CityList> = ArrayList()
            for (city in cityList) {
                // This is a case-insensitive substring match: query "kar" keeps "Ankara" because
                // both sides become "KAR" and "ANKARA" under the device locale.
                if (city.value.uppercase(Locale.getDefault()).contains(query.uppercase(Locale.getDefault()))) {
                    list.add(city)
                }
            }
            list
        }
        notifyDataSetChanged()
    }

    class CityViewHolder(private val binding: RadioValueItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CityList, itemClickListener: (CityList) -> Unit) {
            binding.valueText.text = item.value
            binding.root.setOnClickListener { itemClickListener.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = RadioValueItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_recycler_item, parent, false)
        )
        return CityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(filteredCities[position], itemClickListener)
    }

    override fun getItemCount(): Int {
        return filteredCities.size
    }
}
