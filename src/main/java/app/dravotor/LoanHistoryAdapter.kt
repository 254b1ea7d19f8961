/*
 * Lists loan history entries and starts empty until setLoanHistoryItems replaces the whole list
 * and redraws every row. Each row is styled by its place in the list and coloured by its status
 * text. It shows the new limit, the status and the reformatted date, and a tap hands the entry
 * back through clickListener.
 */
package app.dravotor

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoanHistoryItemBinding
import com.valrevia.talbero.model.dravoTor.LoanHistoryItem
import com.talbero.hizlihesap.R

class LoanHistoryAdapter(
    private val context: Context,
    private val clickListener: (LoanHistoryItem) -> Unit): RecyclerView.Adapter<LoanHistoryAdapter.LoanHistoryViewHolder>() {
    private var items: List<LoanHistoryItem> = listOf()

    class LoanHistoryViewHolder(val binding: LoanHistoryItemBinding): RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanHistoryViewHolder {
        val binding = LoanHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoanHistoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: LoanHistoryViewHolder, position: Int) {
        val item = holder.binding

        // With three items, row 0 gets the header, row 2 the footer and row 1 the middle
        // background. A lone item is both first and last, so it gets the rounded background
        // instead.
        if (position == 0) {
            if (items.size >= 2) {
                item.root.setBackgroundResource(R.drawable.loan_order_header)
            } else {
                item.root.setBackgroundResource(R.drawable.rounded_rcyc_bg)
            }
        } else if (position == items.size - 1) {
            item.root.setBackgroundResource(R.drawable.loan_order_footer)
        } else {
            item.root.setBackgroundResource(R.drawable.cash_transaction_item_bg)
        }

        item.orderLimitValue.text = "₺ ${items[position].data.newLimit}"
        item.statusValue.text = items[position].status

        // Only "Onaylandı" and "Reddedildi" get distinct colours; "Devam Ediyor" and any other
        // status text share the same orange.
        when (items[position].status) {
            "Onaylandı" -> item.statusValue.setTextColor(ContextCompat.getColor(context, R.color.approved_green))
            "Reddedildi" -> item.statusValue.setTextColor(ContextCompat.getColor(context, com.dengage.sdk.R.color.design_default_color_error))
            "Devam Ediyor" -> item.statusValue.setTextColor(ContextCompat.getColor(context, R.color.pumpkin_orange))
            else -> item.statusValue.setTextColor(ContextCompat.getColor(context, R.color.pumpkin_orange))
        }

        // yyyy-MM-ddT... -> dd.MM.yyyy
        val arr1 = items[position].date.split("T")[0].replace("-", ".")
        // The date part before T must split into at least three dot-separated pieces, or arr2[2]
        // throws.
        val arr2 = arr1.split(".")
        item.dateValue.text = "${arr2[2]}.${arr2[1]}.${arr2[0]}"
        item.root.setOnClickListener {
            clickListener.invoke(items[position])
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, which the position-based backgrounds need because the
     * first and last rows change with the list size.
     */
    fun setLoanHistoryItems(loanHistoryItems: List<LoanHistoryItem>) {
        items = loanHistoryItems
        notifyDataSetChanged()
    }

}
