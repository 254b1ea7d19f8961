/*
 * Adapts a fixed list of BankList items to RecyclerView rows. onCreateViewHolder inflates the row
 * layout and wraps it with BankValueItemBinding, and onBindViewHolder fills in the name, logo and
 * an unchecked radio button. A row tap reports the bank and its current adapter position to the
 * listener.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BankValueItemBinding
import app.listeners.OnBankSelectListener
import com.valrevia.talbero.model.BankList
import com.talbero.hizlihesap.R

/**
 * Rows of the send-money bank sheet: logo and bank name; a tap passes the bank to the listener.
 */
class BankListAdapter(
    private val banks: List<BankList>,
    private val listener: OnBankSelectListener
) : RecyclerView.Adapter<BankListAdapter.BankViewHolder>() {

    class BankViewHolder(val binding: BankValueItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.deposit_bottom_sheet_recycler_item, parent, false)
        return BankViewHolder(BankValueItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val bank = banks[position]
        holder.binding.txtValue.text = bank.bankName
        // A bank with a null logo shows info_logo instead.
        holder.binding.bankIcon.setImageResource(bank.bankLogo ?: R.drawable.info_logo)
        // Cleared on every bind, so a recycled row does not carry over a check from the bank it
        // showed before.
        holder.binding.radioValue.isChecked = false
        holder.binding.root.setOnClickListener {
            // Read at tap time rather than taken from position, so it follows later moves; it is
            // RecyclerView.NO_POSITION if the row has been removed.
            listener.onBankSelected(it, bank, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = banks.size
}
