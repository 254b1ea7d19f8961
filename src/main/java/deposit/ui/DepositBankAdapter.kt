/*
 * A RecyclerView adapter that lists deposit banks with a single radio-style selection and filters
 * them by bank-name query and by currency. It keeps the full items list and shows a filteredItems
 * copy. Selection is tracked by bank id, so it stays correct as the visible list changes. Taps
 * update the selection, refresh the old and new rows and report to the DepositSelectListener.
 */
package deposit.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BankValueItemBinding
import com.valrevia.talbero.model.DepositBankModel
import com.talbero.hizlihesap.R
import java.util.Locale

class DepositBankAdapter(
    private var selectedId: Int,
    private var items: List<DepositBankModel>,
    private val listener: DepositSelectListener
) : RecyclerView.Adapter<DepositBankAdapter.BankViewHolder>() {

    private var selectedPosition: Int

    // Ekranda gösterilecek listeyi mutable tut (arama için gerekli)
    private var filteredItems: ArrayList<DepositBankModel> = ArrayList(items)

    // USD, TRY, EUR, CHF, GBP
    private var currency = "TRY"

    init {
        // indexOfFirst gives -1 when no item has selectedId; at this point filteredItems holds all
        // items, not yet filtered by currency.
        selectedPosition = items.indexOfFirst { it.id == selectedId } // başlangıçta seçili pozisyonu işaretle
    }

    class BankViewHolder(
        val binding: BankValueItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DepositBankModel, isSelected: Boolean) {
            binding.txtValue.text = item.bankName
            binding.bankIcon.setImageResource(item.bankLogo ?: com.talbero.hizlihesap.R.drawable.info_logo)

            if (isSelected) {
                binding.container.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)
                binding.radioValue.isChecked = true
            } else {
                binding.container.setBackgroundResource(R.drawable.rounded_rcyc_default)
                binding.radioValue.isChecked = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val binding = BankValueItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.deposit_bottom_sheet_recycler_item, parent, false)
        )
        return BankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val item = filteredItems[position]

        holder.bind(item, isSelected = (item.id == selectedId))

        holder.binding.root.setOnClickListener {
            // The previous row is looked up in the current visible list before selectedId changes,
            // so only the old and new rows are rebound.
            val prevSelected = filteredItems.indexOfFirst { it.id == selectedId }
            // adapterPosition is read at tap time, whereas the position passed to the listener
            // below is the one captured at bind time.
            selectedPosition = holder.adapterPosition
            selectedId = item.id

            // sadece eski ve yeni seçimi yenile
            notifyItemChanged(prevSelected)
            notifyItemChanged(selectedPosition)

            listener.onItemSelected(it, item, position)
        }
    }

    override fun getItemCount(): Int = filteredItems.size

    /**
     * Listeyi verilen query ile filtreler. Boş string gelirse yalnızca para birimine göre filtreler.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterByQuery(query: String) {
        // Any currency other than the five listed is treated like TRY, so "JPY" shows banks with a
        // TRY IBAN. A non-empty query first keeps names containing it, compared in upper case with
        // the default locale.
        val out = if (query.isEmpty()) {
             items.filter {
                 when(currency) {
                     "USD" -> it.ibanUsd.isNotEmpty()
                     "CHF" -> it.ibanChf.isNotEmpty()
                     "TRY" -> it.ibanTry.isNotEmpty()
                     "EUR" -> it.ibanEur.isNotEmpty()
                     "GBP" -> it.ibanGbp.isNotEmpty()
                     else ->it.ibanTry.isNotEmpty()
                 }
            }
        } else {
             items.filter { it.bankName.uppercase(Locale.getDefault()).contains(query.uppercase(Locale.getDefault())) }
                .filter {
                    when(currency) {
                        "USD" -> it.ibanUsd.isNotEmpty()
                        "CHF" -> it.ibanChf.isNotEmpty()
                        "TRY" -> it.ibanTry.isNotEmpty()
                        "EUR" -> it.ibanEur.isNotEmpty()
                        "GBP" -> it.ibanGbp.isNotEmpty()
                        else ->it.ibanTry.isNotEmpty()
                    }
                }
        }
        // The visible list is replaced with a fresh copy, and the whole list is redrawn.
        filteredItems = ArrayList(out)
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the visible list from all items for the new currency, so any earlier query filter
     * is dropped until filterByQuery runs again.
     */
    fun setCurrency(currencyType: String) {
        this.currency = currencyType
        filteredItems = ArrayList(items.filter {
            when(currencyType) {
                "USD" -> it.ibanUsd.isNotEmpty()
                "CHF" -> it.ibanChf.isNotEmpty()
                "TRY" -> it.ibanTry.isNotEmpty()
                "EUR" -> it.ibanEur.isNotEmpty()
                "GBP" -> it.ibanGbp.isNotEmpty()
                else ->it.ibanTry.isNotEmpty()
            }
        })
        notifyDataSetChanged()
    }
}
