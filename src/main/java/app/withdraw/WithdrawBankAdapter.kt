/*
 * Shows withdraw bank accounts with one selectable row, tracked by both bank id and adapter
 * position. The init block finds the starting position of selectedId. Each tap moves the
 * selection, rebinds the old and new rows and then notifies listener.
 */
package app.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BankAccountItemBinding
import com.valrevia.talbero.model.WithdrawBankModel
import com.talbero.hizlihesap.R

class WithdrawBankAdapter(private var selectedId: Int, private var banks: List<WithdrawBankModel>, private val listener: BankSelectListener)
     : RecyclerView.Adapter<WithdrawBankAdapter.BankViewHolder>() {

     /**
      * A copy of banks that the rows and the item count read from.
      */
     private var filteredBanks: ArrayList<WithdrawBankModel> = ArrayList(banks)
     /**
      * Stays -1 when no bank has selectedId.
      */
     private var selectedPosition: Int = -1

     init {
          for (i in banks.indices) {
               if (banks[i].id == selectedId) {
                    selectedPosition = i
                    break
               }
          }
     }

     override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
          val item = filteredBanks[position]
          // Highlighting compares ids, so a rebind shows the right state whatever position the row
          // has moved to.
          holder.bind(item, item.id == selectedId)
          holder.binding.root.setOnClickListener {
               // With selectedId 7 on banks[2], selectedPosition is 2; tapping row 4 rebinds rows
               // 2 and 4, and only row 4 matches the new id.
               val previousSelectedPosition = selectedPosition
               // adapterPosition is read at tap time, while listener still gets the position
               // captured at bind.
               selectedPosition = holder.adapterPosition
               selectedId = item.id
               notifyItemChanged(previousSelectedPosition)
               notifyItemChanged(selectedPosition)
               listener.onBankSelected(it,item, position)
          }
     }

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
          val binding = BankAccountItemBinding.bind(
               LayoutInflater.from(parent.context).inflate(R.layout.withdraw_bottom_sheet_recycler_item, parent, false)
          )
          return BankViewHolder(binding)
     }

     override fun getItemCount(): Int {
          return filteredBanks.size
     }


     class BankViewHolder(val binding: BankAccountItemBinding) : RecyclerView.ViewHolder(binding.root) {
          fun bind(item: WithdrawBankModel, isSelected: Boolean) {
               binding.apply {
                    bankNameTextView.text = item.bankName
                    ibanTextView.text = item.iban
                    // Banks without a logo fall back to info_logo.
                    bankIcon.setImageResource(item.bankLogo ?: R.drawable.info_logo)
                    when {
                         isSelected -> {
                              rootView.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
                              radioValue.isChecked = true
                         }

                         else -> {
                              rootView.setBackgroundResource(R.drawable.rounded_rcyc_default)
                              radioValue.isChecked = false
                         }
                    }
               }
          }
     }
}
