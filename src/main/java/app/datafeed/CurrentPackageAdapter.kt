/*
 * Lists the user's current data feed packages, one row per DataFeedItem, showing status, start
 * date, monthly price, payment method and vendor name. The status text is coloured by status code,
 * a trader icon appears for one publisher code, and the delete button appears only for cancellable
 * packages. Taps on the row and on the info button both go to onItemClick; the delete button goes
 * to onDeleteClick. onBindViewHolder also picks the background, so only the last row gets the
 * footer shape.
 */
package app.datafeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DataFeedItemBinding
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.dataFeed.DataFeedItem
import com.talbero.hizlihesap.R

class CurrentPackageAdapter(
    private val packages: List<DataFeedItem>,
    private val onItemClick: (DataFeedItem) -> Unit,
    private val onDeleteClick: (DataFeedItem) -> Unit,
) :
    RecyclerView.Adapter<CurrentPackageAdapter.CurrentViewHolder>() {

    inner class CurrentViewHolder(val binding: DataFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataFeedItem) {
            binding.statusValue.text = item.status
            // WAIT and any unknown code get pumpkin_orange; only ACTIVE, whose code is "AKTIF",
            // gets blue_purple.
            if (item.statusCode == PackageStatus.WAIT.value) {
                binding.statusValue.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.pumpkin_orange
                    )
                )
            } else if (item.statusCode == PackageStatus.ACTIVE.value) {
                binding.statusValue.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.blue_purple
                    )
                )
            } else {
                binding.statusValue.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.pumpkin_orange
                    )
                )
            }
            // The icon shows only when publisherCode is exactly "GTRADER".
            if (item.publisherCode == "GTRADER") {
                visible(binding.icTrader)
            } else {
                gone(binding.icTrader)
            }
            binding.requestDateValue.text = item.startDate
            binding.monthlyFeeAmount.text = item.monthlyPrice
            binding.monthlyCommissionTypeTitle.text = item.paymentMethod
            binding.statusTitle.text = item.vendorDisplay

            // Visibility is set on both branches because recycled holders keep the state of their
            // last item.
            if (item.canBeCanceled) {
                visible(binding.deleteDataFeedButton)
            } else {
                gone(binding.deleteDataFeedButton)
            }
            // Listeners are set again on each bind, so they capture the item now shown.
            binding.dataFeedItemLayout.setOnClickListener {
                onItemClick(item)
            }
            binding.deleteDataFeedButton.setOnClickListener {
                onDeleteClick(item)
            }
            binding.infoButton.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentViewHolder {
        val binding = DataFeedItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CurrentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrentViewHolder, position: Int) {
        val item = packages[position]
        holder.bind(item)

        // With 3 packages, only position 2 gets rounded_footer. The background is set on every
        // bind so a recycled holder doesn't keep the footer.
        val backgroundRes = if (position == packages.size - 1) {
            R.drawable.rounded_footer
        } else {
            R.drawable.cash_transaction_item_bg
        }

        // Set the background resource
        holder.binding.root.setBackgroundResource(backgroundRes)
    }

    override fun getItemCount(): Int {
        return packages.size
    }
}
