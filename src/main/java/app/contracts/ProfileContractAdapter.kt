/*
 * Shows profile contract groups as checkbox rows in a RecyclerView, using the same row layout and
 * binding as the contract group list. setItems swaps in the whole list and redraws it. Each bind
 * fills one row from its item and wires taps to the callback given to the adapter.
 */
package app.contracts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContractCheckBoxBinding
import com.valrevia.talbero.model.contractList.ProfileContractGroupList
import com.talbero.hizlihesap.R

class ProfileContractAdapter(private val itemClickListener: (ProfileContractGroupList) -> Unit) :
    RecyclerView.Adapter<ProfileContractAdapter.ProfileContractViewHolder>() {

    /**
     * Refilled by copying on each setItems call, so later changes to the caller's list do not
     * appear here.
     */
    private var items: ArrayList<ProfileContractGroupList> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileContractViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.contract_list_recycler_item, parent, false)
        return ProfileContractViewHolder(ContractCheckBoxBinding.bind(view))
    }

    override fun onBindViewHolder(holder: ProfileContractViewHolder, position: Int) {
        holder.bind(items[position], itemClickListener)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces every row at once. An empty list leaves the view with no rows.
     */
    fun setItems(newItems: List<ProfileContractGroupList>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class ProfileContractViewHolder(private val binding: ContractCheckBoxBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProfileContractGroupList, itemClickListener: (ProfileContractGroupList) -> Unit) {
            binding.contractCheckBox.isChecked = item.isSigned

            binding.contractText.text = item.name

            // The checkbox forwards taps only while the group is unsigned. A signed box stays
            // ticked and unclickable.
            if (!item.isSigned) {
                binding.contractCheckBox.setOnClickListener {
                    itemClickListener.invoke(item)
                }
            } else {
                binding.contractCheckBox.isClickable = false
            }

            // Unlike the checkbox, the whole row calls back for signed and unsigned items alike,
            // so the callback must handle both.
            binding.contractLayout.setOnClickListener {
                itemClickListener.invoke(item)
            }
        }
    }
}
