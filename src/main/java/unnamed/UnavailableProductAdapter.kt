/*
 * Shows the unsuitable products as checkbox rows with a red-cross box, bound by position. While
 * the risk is not accepted, binding drops the item's id from the shared
 * ProductListHelper.requestedProductIdList, unticks the row and leaves it unclickable with no
 * listener; once it is accepted, the row mirrors the list and toggles it as
 * AvailableProductAdapter does.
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
 * The products the test found unsuitable. Until the risk is accepted (ProductListHelper.riskAccepted)
 * a row can't be ticked and its id leaves the requested list; after that it toggles like a
 * suitable one and tells the listener.
 */
class UnavailableProductAdapter(
    private val products: ArrayList<itemName>,
    private val itemClickListener: (itemName) -> Unit
) : RecyclerView.Adapter<UnavailableProductAdapter.UnavailableViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnavailableViewHolder {
        val binding = CheckItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.products_recycler_item, parent, false)
        )
        return UnavailableViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UnavailableViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int = products.size

    inner class UnavailableViewHolder(private val binding: CheckItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: itemName) {
            // Cleared before any isChecked change, so the listener left from a reused row's
            // previous item cannot edit the list.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.text = item.name
            binding.checkBox.setButtonDrawable(R.drawable.ic_red_cross_cb)
            if (!ProductListHelper.riskAccepted) {
                // Binding itself edits the shared list: an id ticked earlier is dropped as soon as
                // its row is shown while the risk is unaccepted.
                ProductListHelper.requestedProductIdList.remove(item.id)
                binding.checkBox.isChecked = false
                binding.checkBox.isClickable = false
                return
            }
            // Restores clickability that an earlier bind of this reused row may have turned off.
            binding.checkBox.isClickable = true
            binding.checkBox.isChecked = ProductListHelper.requestedProductIdList.contains(item.id)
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
