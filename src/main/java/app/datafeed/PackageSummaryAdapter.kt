/*
 * Shows a summary row for each package with its monthly price, name and description. In full mode
 * it also shows a divider and the commission condition. setPackages and setCompactMode each
 * replace their state and redraw every row. The adapter starts with no packages and in compact
 * mode.
 */
package app.datafeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DataFeedPurchaseItemBinding
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.dataFeed.DataFeedAvailableItem

class PackageSummaryAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var packages = listOf<DataFeedAvailableItem>()
    private var compactMode = true

    /**
     * The mode applies to all rows at once; there is no per-row setting.
     */
    fun setCompactMode(compact: Boolean) {
        compactMode = compact
        notifyDataSetChanged()
    }

    fun setPackages(data: List<DataFeedAvailableItem>) {
        packages = data
        notifyDataSetChanged()
    }

    class PackageSummaryViewHolder(private val binding: DataFeedPurchaseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataFeedAvailableItem, compact: Boolean) {
            binding.priceText.text = item.monthlyPrice // Monthly price
            binding.nameText.text = item.vendorDisplay // Name of the feed
            binding.descriptionText.text = item.content // Description of the feed

            // Both branches set visibility because holders are recycled. The commission text is
            // written only in full mode, so hidden compact rows may still hold an older value.
            if (compact) {
                gone(binding.line2) // Hide divider
                gone(binding.monthlyCommissionFeeLinearLayout) // Hide conditional display
            } else {
                visible(binding.line2) // Show divider
                visible(binding.monthlyCommissionFeeLinearLayout) // Show conditional display
                binding.commissionPriceText.text = item.commissionCondition // Commission price condition
            }
        }

    }

    // Create ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataFeedPurchaseItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PackageSummaryViewHolder(binding)
    }

    // Bind ViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only creates PackageSummaryViewHolder, so this is the only branch
        // that binds.
        when (holder) {
            is PackageSummaryViewHolder -> {
                val item = packages[position]
                holder.bind(item, compactMode)
            }
        }
    }

    override fun getItemCount(): Int {
        return packages.size
    }
}
