/*
 * Displays products with a red-cross checkbox and, when editable, decides from
 * DalbeRix.riskAccepted whether each row can be selected. Without accepted risk the row is locked
 * unchecked and its id is dropped from the shared requestedProductIdList. With accepted risk the
 * id is added, the box is checked, and toggling it updates that list.
 */
package app.dalberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckItemBinding
import app.function.HttpConfig
import app.function.types.UnaryFunction
import com.valrevia.talbero.helpers.DalbeRix
import com.valrevia.talbero.model.dalbeRix.Products
import com.talbero.hizlihesap.R

/**
 * Shows products as checkboxes whose checked state mirrors DalbeRix.requestedProductIdList,
 * which is shared across adapters; in read-only mode each row shows plain text instead.
 */
class UnavailableProductsAdapter(
    unavailableProductList: ArrayList<Products>,
    val isReadOnly: Boolean,
    private val itemClickListener: UnaryFunction<Products, HttpConfig>
) : RecyclerView.Adapter<UnavailableProductsAdapter.UnavailableViewHolder>() {
    private var products: ArrayList<Products> = unavailableProductList
    /**
     * Points to the same list object as products, so getItemCount and onBindViewHolder read the
     * caller's list.
     */
    private var visibleProducts: ArrayList<Products> = unavailableProductList

    override fun onBindViewHolder(holder: UnavailableViewHolder, position: Int) {
        val currentItem = visibleProducts[position]
        holder.bind(currentItem)
    }

    inner class UnavailableViewHolder(private val binding: CheckItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Keeps the shared selection in DalbeRix in step with the checkbox state
        private fun updateRequestedProducts(
            item: Products,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            // Adds only an absent id, so re-checking never duplicates it; unchecking removes it.
            if (isChecked && !DalbeRix.requestedProductIdList.contains(item.id)) {
                DalbeRix.requestedProductIdList.add(item.id)
                return
            }

            if (!isChecked) {
                DalbeRix.requestedProductIdList.remove(item.id)
            }
        }

        fun bind(item: Products) {

            binding.checkBox.text = item.name
            binding.checkBox.setButtonDrawable(R.drawable.ic_red_cross_cb)

            if (isReadOnly) {
                binding.checkBox.visibility = View.GONE
                binding.checkText.visibility = View.VISIBLE
                binding.checkText.text = item.name
            } else {

                // The old listener is removed before the box is unchecked; otherwise clearing a
                // recycled box would call updateRequestedProducts for the product it was last
                // bound to and remove that id from the shared list.
                binding.checkBox.setOnCheckedChangeListener(null)
                binding.checkBox.isChecked = false

                // For example, with riskAccepted false and the list [3, 7], binding id 7 leaves
                // [3], an unchecked box that ignores taps, and no change listener, because the
                // method returns before one is attached.
                if (!DalbeRix.riskAccepted) {
                    binding.checkBox.isClickable = false
                    binding.checkBox.setButtonDrawable(R.drawable.ic_red_cross_cb)
                    DalbeRix.requestedProductIdList.remove(item.id)

                    return
                }

                // With risk accepted every editable row joins the shared list, so the box is then
                // checked below.
                if (!DalbeRix.requestedProductIdList.contains(item.id)) {
                    DalbeRix.requestedProductIdList.add(item.id)

                }

                for (number in DalbeRix.requestedProductIdList) {
                    if (item.id == number) {
                        binding.checkBox.isChecked = true
                    }
                }

                for (number in DalbeRix.requestedProductIdList) {
                    if (item.id == number) {
                        binding.checkBox.isChecked = true
                    }
                }

                // Reverses the lock from the branch above, since a recycled holder may have been
                // bound earlier while riskAccepted was false.
                binding.checkBox.isClickable = true

                binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    updateRequestedProducts(item, buttonView, isChecked)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnavailableViewHolder {
        val binding = CheckItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.products_recycler_item,
                parent, false
            )
        )

        return UnavailableViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return visibleProducts.size
    }
}
