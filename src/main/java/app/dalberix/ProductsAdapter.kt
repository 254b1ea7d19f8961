/*
 * Binds a list of products to checkbox rows and keeps DalbeRix.requestedProductIdList, a list
 * shared outside this adapter, in step with which boxes are checked. In editable mode, binding a
 * row adds its product id to that list and checks the box. Later checkbox changes add or remove
 * the id, and a click hands the product to itemClickListener. In read-only mode each row shows
 * only the name as text and leaves the shared list alone.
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

class ProductsAdapter(
    productsList: ArrayList<Products>,
    val isReadOnly: Boolean,
    private val itemClickListener: UnaryFunction<Products, HttpConfig>
) : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    /**
     * Holds the caller's list object itself, so size and items always come from that list.
     */
    private var products: ArrayList<Products> = productsList


    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val currentItem = products[position]
        holder.bind(currentItem, itemClickListener)
    }

    inner class ProductViewHolder(private val binding: CheckItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun notifyItemClick(
            itemClickListener: UnaryFunction<Products, HttpConfig>,
            item: Products,
            view: View
        ) {
            itemClickListener.invoke(item)
        }

        // Keeps the shared selection in DalbeRix in step with the checkbox state
        private fun updateRequestedProducts(
            item: Products,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            // Checking adds the id only when absent, so this path never creates a duplicate;
            // unchecking removes it.
            if (isChecked && !DalbeRix.requestedProductIdList.contains(item.id)) {
                DalbeRix.requestedProductIdList.add(item.id)
                return
            }

            if (!isChecked) {
                DalbeRix.requestedProductIdList.remove(item.id)
            }
        }

        fun bind(item: Products, itemClickListener: UnaryFunction<Products, HttpConfig>) {
            if (isReadOnly) {
                binding.checkBox.visibility = View.GONE
                binding.checkText.visibility = View.VISIBLE
                binding.checkText.text = item.name
            } else {
                // Both listeners are cleared first because the holder is recycled: performClick
                // and the later isChecked change would otherwise run the previous row's listeners
                // and alter that product's entry in the shared list.
                binding.checkBox.setOnClickListener(null)
                binding.checkBox.setOnCheckedChangeListener(null)
                binding.checkBox.performClick()
                // After this step the id is always in the shared list, so the loop below always
                // leaves the box checked; for example binding id 5 with the list [2] gives [2, 5]
                // and a checked box.
                if (!DalbeRix.requestedProductIdList.contains(item.id)) {
                    DalbeRix.requestedProductIdList.add(item.id)

                }
                binding.checkBox.text = item.name
                binding.checkBox.setOnClickListener { view ->
                    notifyItemClick(itemClickListener, item, view)
                }

                if (DalbeRix.riskAccepted && !DalbeRix.requestedProductIdList.contains(
                        item.id
                    )
                ) {
                    DalbeRix.requestedProductIdList.add(item.id)
                }

                for (number in DalbeRix.requestedProductIdList) {
                    if (item.id == number) {
                        binding.checkBox.isChecked = true
                    }
                }

                // Attached last so that the state set during binding does not fire it.
                binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    updateRequestedProducts(item, buttonView, isChecked)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = CheckItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.products_recycler_item,
                parent, false
            )
        )

        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }
}
