/*
 * Binds a list of CashTransaction records to recycled RecyclerView item views. A caller hands a
 * whole list to setTransactions, which stores it and redraws every row. For each row,
 * onBindViewHolder picks one of three layouts based on which fields are filled. It also wires the
 * two constructor callbacks to the row, its delete button and its info button. The last row gets a
 * distinct background.
 */
package app.transactions.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CashTransactionItemBinding
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.cashTransactions.CashTransaction
import com.talbero.hizlihesap.R
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CashTransactionAdapter(
    private val itemClickListener: (CashTransaction) -> Unit,
    private val deleteButtonClickListener: (CashTransaction) -> Unit
) : RecyclerView.Adapter<CashTransactionAdapter.CashTransactionViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setTransactions is first called.
     */
    private var transactions: List<CashTransaction> = emptyList()

    class CashTransactionViewHolder(val binding: CashTransactionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setTransactions(data: List<CashTransaction>) {
        transactions = data
        // Redraws every row because no per-item diff is computed; the given list is stored by
        // reference, not copied here.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashTransactionViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to itself.
        val binding =
            CashTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CashTransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CashTransactionViewHolder, position: Int) {
        val transaction = transactions[position]

        // Branch order matters: a non-empty islem wins even when cash is also non-zero, and only
        // rows with an empty islem and cash of exactly 0.0 reach the blank layout. Inside this
        // branch, aliciHesapNo is masked when it has at least 6 characters, e.g. "1234567890"
        // shows as "1234***90". Shorter values show as empty text. Each branch sets the visibility
        // of the views it uses because holders are reused across positions.
        if (transaction.islem != "") {
            //transfer işlemi
            holder.binding.ibanTextView.text =
                transaction.aliciHesapNo.takeIf { it.length >= 6 }
                    ?.let { "${it.substring(0, 4)}***${it.takeLast(2)}" } ?: ""
            holder.binding.transactionBankTextView.visible()
            holder.binding.transactionBankTextView.text =
                transaction.cikisBanka

            val amount = transaction.tutar
            // The Turkish locale groups with dots and uses a comma for decimals, and the amount is
            // fixed to two fraction digits, e.g. 1234.5 shows as 1.234,50.
            val decimalFormat = NumberFormat.getInstance(Locale("tr", "TR")).apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
            holder.binding.amountTextView.text = decimalFormat.format(amount)

            // Takes the digits between the first "(" and the next "+", e.g. "X(1500+0300)" gives
            // 1500 ms since the epoch. The part after "+" is dropped, and a value without "("
            // makes the [1] lookup throw.
            val milliseconds =
                transaction.talepTarihi.split("(")[1].split("+")[0].toLong()
            val date = Date(milliseconds)

            // Formatted with the device's default locale and time zone.
            val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
            val formattedDate = sdf.format(date)
            holder.binding.dateTextView.text = formattedDate

            holder.binding.transactionStatusTextView.visible()
            holder.binding.transactionStatusTextView.text =
                transaction.durumSTR

            holder.binding.typeTextView.text = "Para Çıkışı"
            holder.binding.typeImageView.setImageResource(R.drawable.ic_withdraw_cash)
            holder.binding.typeImageView.imageTintList =
                ColorStateList.valueOf(Color.parseColor("#AF0000"))

            holder.binding.statusTypeSeparatorLine.visible()

            // Delete is shown only when the record says it can be cancelled; gone rather than
            // invisible, so it takes no space.
            if (transaction.isIptalEdilebilir)
                holder.binding.deleteTransactionButton.visible()
            else
                holder.binding.deleteTransactionButton.gone()
        } else if (transaction.cash != 0.0) {
            //para depozite
            holder.binding.ibanTextView.text =
                "${ProfileData.getCustomerNo() ?: 899970} No'lu Hesap"
            holder.binding.transactionBankTextView.gone()
            // %.2f rounds to two decimals with the default locale's decimal mark, e.g. 12.5 shows
            // as 12.50 TL or 12,50 TL.
            holder.binding.amountTextView.text =
                String.format(Locale.getDefault(), "%.2f TL", transaction.cash)

            // Uses the same parsing rule as the other branch, but reads inDate and shows only the
            // date.
            val comMillis =
                transaction.inDate.split("(")[1].split("+")[0].toLong()
            val comDate = Date(comMillis)
            val comSdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            holder.binding.dateTextView.text = comSdf.format(comDate)

            holder.binding.transactionStatusTextView.gone()
            holder.binding.typeTextView.text = "Para Girişi"
            holder.binding.typeImageView.setImageResource(R.drawable.ic_deposit_cash)
            holder.binding.typeImageView.imageTintList =
                ColorStateList.valueOf(Color.parseColor("#039457"))

            holder.binding.statusTypeSeparatorLine.gone()
            holder.binding.deleteTransactionButton.gone()
        } else {
            // Fallback for rows matching neither case: clears texts and hides optional views so
            // nothing from a previously bound row remains.
            holder.binding.ibanTextView.text = ""
            holder.binding.transactionBankTextView.gone()
            holder.binding.amountTextView.text = ""
            holder.binding.dateTextView.text = ""
            holder.binding.transactionStatusTextView.gone()
            holder.binding.typeTextView.text = ""
            holder.binding.statusTypeSeparatorLine.gone()
            holder.binding.deleteTransactionButton.gone()
        }

        // Listeners are set again on every bind so they capture this position's transaction rather
        // than one from an earlier use of the holder. The row and the info button trigger the same
        // callback.
        holder.binding.transactionItemLayout.setOnClickListener {
            itemClickListener(transaction)
        }

        holder.binding.deleteTransactionButton.setOnClickListener {
            deleteButtonClickListener(transaction)
        }

        holder.binding.infoButton.setOnClickListener {
            itemClickListener(transaction)
        }

        // Only the final position gets the footer background, e.g. position 2 when there are 3
        // items.
        val backgroundResId =
            if (position == transactions.size - 1) R.drawable.rounded_footer else R.drawable.cash_transaction_item_bg
        holder.binding.root.setBackgroundResource(backgroundResId)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

}
