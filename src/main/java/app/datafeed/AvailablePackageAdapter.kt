/*
 * Shows data feed packages as checkbox rows, keeping a set of selected packages and a set of
 * disabled vendor type codes, both copied from DataFeedViewModel when the adapter is created. A
 * click on an enabled row goes to toggleSelection, which adds or removes the item and then calls
 * refreshSelections. refreshSelections applies the rules between packages: passive types disable
 * and unselect other packages, and required types pull packages in. It then saves the disabled
 * codes to the view model under groupName and reports the selection through onSelectionChanged.
 * reloadSelectedTypes re-reads only the disabled codes from the view model.
 */
package app.datafeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DataFeedAvailableItemBinding
import com.valrevia.talbero.model.dataFeed.DataFeedAvailableItem
import com.talbero.hizlihesap.R

class AvailablePackageAdapter(
    private val availablePackages: List<DataFeedAvailableItem>,
    private val groupName: String,
    private val viewModel: DataFeedViewModel,
    private val onSelectionChanged: (List<DataFeedAvailableItem>) -> Unit,
) :
    RecyclerView.Adapter<AvailablePackageAdapter.AvailableViewHolder>() {

    /**
     * Working copy of the view model's selection; it is written back with setSelectedPackages
     * after each toggle.
     */
    private val selectedItems = viewModel.selectedPackages.toMutableSet()
    /**
     * Holds the vendor type codes that are disabled for this group, not the selected ones.
     */
    private val selectedTypeCodes = viewModel.getDisabledPackages(groupName).toMutableSet()

    inner class AvailableViewHolder(private val binding: DataFeedAvailableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataFeedAvailableItem, isSelected: Boolean) {
            binding.statusTitle.text = item.vendorDisplay
            binding.requestDateValue.text = item.monthlyPrice
            binding.checkboxButton.setImageResource(
                if (isSelected) R.drawable.ic_checkbox_filled else R.drawable.ic_checkbox
            )
            // A disabled row is dimmed to half alpha and its click listener ignores taps, so it
            // can't be toggled.
            val isDisabled = selectedTypeCodes.contains(item.vendorTypeCode)
            val alphaValue = if (isDisabled) 0.5f else 1.0f

            binding.root.isEnabled = !isDisabled
            binding.checkboxButton.isEnabled = !isDisabled
            binding.root.alpha = alphaValue
            binding.root.setOnClickListener {
                if (!isDisabled) {
                    toggleSelection(item)
                }
            }
        }
    }

    private fun toggleSelection(item: DataFeedAvailableItem) {
        // indexOf matches by equality, so an item that isn't in availablePackages is ignored.
        val clickedPosition = availablePackages.indexOf(item)
        if (clickedPosition != -1) {
            // Check if the item is already selected and toggle its state
            if (selectedItems.contains(item)) {
                selectedItems.remove(item)
                // Remove requiredTypes also
                selectedItems.removeAll(availablePackages.filter {
                    item.requiredTypes.contains(it.vendorTypeCode)
                })
            } else {
                selectedItems.add(item)
            }
            // refreshSelections runs before setSelectedPackages so the view model gets the pruned
            // and expanded set; it also notifies and calls the callback, so both happen twice per
            // click.
            refreshSelections()
            viewModel.setSelectedPackages(selectedItems)
            notifyDataSetChanged() // Refresh the adapter to reflect changes
            onSelectionChanged(selectedItems.toList())
        }
    }

    private fun refreshSelections() {
        selectedTypeCodes.clear()
        //Collect all passiveTypes
        val itemsToRemove = mutableSetOf<DataFeedAvailableItem>()
        // If any selected item lists this package's code in passiveTypes, the code is disabled and
        // the package is unselected.
        availablePackages.forEach { item ->
            if (selectedItems.any { it.passiveTypes.contains(item.vendorTypeCode) }) {
                selectedTypeCodes.add(item.vendorTypeCode)
                itemsToRemove.add(item)
            }
        }
        // Remove the selectedItems that matches selectedTypeCodes
        selectedItems.removeAll(itemsToRemove)

        // Collects packages whose code any remaining selected item requires, in one pass over the
        // list.
        val matchingItems = mutableSetOf<DataFeedAvailableItem>()
        availablePackages.forEach { item ->
            // Check if any selected item requires the current item's vendorTypeCode
            if (selectedItems.any { it.requiredTypes.contains(item.vendorTypeCode) }) {
                matchingItems.add(item)
            }
        }
        // Remove items whose vendorTypeCode exists in selectedTypeCodes
        matchingItems.removeAll { item ->
            selectedTypeCodes.contains(item.vendorTypeCode)
        }
        // Add the matching items to selectedItems
        selectedItems.addAll(matchingItems)

        // The disabled codes are stored per groupName.
        viewModel.setDisabledPackages(groupName, selectedTypeCodes)
        notifyDataSetChanged()
        onSelectionChanged(selectedItems.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableViewHolder {
        val binding = DataFeedAvailableItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AvailableViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AvailableViewHolder, position: Int) {
        val item = availablePackages[position]
        val isSelected = selectedItems.contains(item)
        holder.bind(item, isSelected)
    }

    /**
     * Replaces the disabled codes from the view model without recomputing or changing
     * selectedItems.
     */
    fun reloadSelectedTypes() {
        val newSelectedTypes = viewModel.getDisabledPackages(groupName)
        selectedTypeCodes.clear()
        selectedTypeCodes.addAll(newSelectedTypes)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return availablePackages.size
    }
}
