/*
 * Renders loan sections, each with a nested list of its details and an order button whose state
 * follows the section flags. setSections replaces the data and rebinds all rows, and a tap on an
 * enabled button passes its section to clickListener.
 */
package app.dravotor

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoanSectionItemBinding
import com.valrevia.talbero.model.dravoTor.LoanSection
import com.talbero.hizlihesap.R

class LoanSectionAdapter(
    private val context: Context,
    private val clickListener: (LoanSection) -> Unit): RecyclerView.Adapter<LoanSectionAdapter.LoanSectionViewHolder>() {

    private var sections: List<LoanSection> = emptyList()

    class LoanSectionViewHolder(val binding: LoanSectionItemBinding) : RecyclerView.ViewHolder(binding.root) {}

    fun setSections(sections: List<LoanSection>) {
        this.sections = sections
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanSectionViewHolder {
        val binding = LoanSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoanSectionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: LoanSectionViewHolder, position: Int) {
        val section = sections[position]
        val item = holder.binding

        // Hidden sections stay in the list and count toward getItemCount, but their rows collapse
        // to take no space.
        if (section.isHidden) {
            item.root.visibility = View.GONE
        } else {
            item.root.visibility = View.VISIBLE
            item.loanSectionTitle.text = section.title
            // A fresh layout manager and detail adapter are set on every bind, so a recycled row
            // never shows the previous section's details.
            item.loanSectionDetailRv.layoutManager = LinearLayoutManager(context)
            item.loanSectionDetailRv.adapter = LoanDetailAdapter(section.details)
            // The description starts hidden on each bind and is shown only when the section is
            // both active and available.
            item.loanSectionOrderDescription.visibility = View.GONE
            if (section.isActive) {
                item.loanSectionOrderButton.visibility = View.VISIBLE
                item.loanSectionOrderButton.isEnabled = true
                item.loanSectionOrderButton.setOnClickListener { clickListener.invoke(section) }
                item.loanSectionOrderButton.setBackgroundResource(R.drawable.blue_button_selector)
                item.loanSectionOrderButton.setTextColor(Color.WHITE)

                // Active and available sections trade the button for the description, while active
                // but unavailable ones keep the clickable blue button.
                if (section.isAvailable) {
                    item.loanSectionOrderButton.visibility = View.GONE
                    item.loanSectionOrderDescription.visibility = View.VISIBLE
                }
            } else {
                item.loanSectionOrderButton.visibility = View.GONE
                item.loanSectionOrderButton.isEnabled = false
                item.loanSectionOrderButton.setBackgroundResource(R.drawable.disable_button_selector)
                item.loanSectionOrderButton.setTextColor(Color.parseColor("#C6D1E0"))
            }

            // The label is set in every visible case, including when the button is hidden.
            if (section.isPreviouslyOrdered) {
                item.loanSectionOrderButton.text = "Güncelle"
            } else {
                item.loanSectionOrderButton.text = "Talep Et"
            }
        }
    }
}
