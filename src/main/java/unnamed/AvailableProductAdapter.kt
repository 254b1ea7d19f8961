/*
 * Shows the given products as checkbox rows, bound by position, whose ticks mirror the shared
 * ProductListHelper.requestedProductIdList. Each bind detaches the checkbox listener, sets the
 * text and tick from that list, then attaches a new listener that edits the list and passes the
 * item on.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckItemBinding
import com.valrevia.talbero.helpers.ProductListHelper
import com.valrevia.talbero.model.suitabilityTest.itemName
import com.talbero.hizlihesap.R

/**
 * The suitable products of the test result as checkboxes. A row is ticked while its id is in
 * ProductListHelper.requestedProductIdList; toggling it adds or removes the id, then tells the
 * listener.
 */
class AvailableProductAdapter(
    private val products: ArrayList<itemName>,
    private val itemClickListener: (itemName) -> Unit
) : RecyclerView.Adapter<AvailableProductAdapter.ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = CheckItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.products_recycler_item, parent, false)
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int = products.size

    inner class ProductViewHolder(private val binding: CheckItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: itemName) {
            // Detaching first matters: a reused row still holds the listener of its previous item,
            // and setting isChecked below would fire it and add or remove that other item's id.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.text = item.name
            binding.checkBox.isChecked = ProductListHelper.requestedProductIdList.contains(item.id)
            // A tick adds the id only when it is absent, so the list holds it once; an untick
            // removes it.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && !ProductListHelper.requestedProductIdList.contains(item.id)) {
                    ProductListHelper.requestedProductIdList.add(item.id)
                } else if (!isChecked) {
                    ProductListHelper.requestedProductIdList.remove(item.id)
                }
                itemClickListener.invoke(item)
            }
        }
    }
}
