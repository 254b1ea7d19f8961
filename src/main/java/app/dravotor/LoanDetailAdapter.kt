/*
 * Shows a fixed list of loan section details as rows, each pairing an info label with its value
 * text. The list is set once at construction, so new data needs a new adapter.
 */
package app.dravotor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoanSectionDetailItemBinding
import com.valrevia.talbero.model.dravoTor.LoanSectionDetail

class LoanDetailAdapter(private val details: List<LoanSectionDetail>): RecyclerView.Adapter<LoanDetailAdapter.LoanDetailViewHolder>() {

    class LoanDetailViewHolder(val binding: LoanSectionDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanDetailViewHolder {
        val binding = LoanSectionDetailItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LoanDetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return details.size
    }

    /**
     * The item count comes straight from details, so position is always a valid index here.
     */
    override fun onBindViewHolder(holder: LoanDetailViewHolder, position: Int) {
        val item = holder.binding
        val detail = details[position]

        item.titleText.text = detail.info
        item.amountText.text = detail.value
    }
}
