/*
 * Shows contract groups as checkbox rows in a RecyclerView and reports taps on unsigned rows to
 * the callback it was built with. setItems replaces the whole list and redraws it, and
 * onBindViewHolder passes each item and that callback to ContractViewHolder.bind, which ticks the
 * box from isSigned.
 */
package app.contracts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContractCheckBoxBinding
import com.valrevia.talbero.model.contractList.ContractGroupList
import com.talbero.hizlihesap.R

class ContractGroupAdapter(private val itemClickListener: (ContractGroupList) -> Unit) :
    RecyclerView.Adapter<ContractGroupAdapter.ContractViewHolder>() {

    /**
     * This is the adapter's own copy of the list, so setItems empties and refills it instead of
     * keeping the caller's list.
     */
    private var items: ArrayList<ContractGroupList> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.contract_list_recycler_item, parent, false)
        return ContractViewHolder(ContractCheckBoxBinding.bind(view))
    }

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
        holder.bind(items[position], itemClickListener)
    }

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<ContractGroupList>) {
        items.clear()
        items.addAll(newItems)
        // No per-item change is worked out, so every visible row is bound again.
        notifyDataSetChanged()
    }

    class ContractViewHolder(private val binding: ContractCheckBoxBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContractGroupList, itemClickListener: (ContractGroupList) -> Unit) {
            binding.contractCheckBox.isChecked = item.isSigned

            binding.contractText.text = item.name

            // Only an unsigned group gets a click listener that calls back with its item. A signed
            // box stays ticked and is made unclickable.
            if (!item.isSigned) {
                binding.contractCheckBox.setOnClickListener {
                    itemClickListener.invoke(item)
                }
            } else {
                binding.contractCheckBox.isClickable = false
            }
        }
    }
}
