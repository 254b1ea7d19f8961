/*
 * Lists the same kind of accounts as AccountAdapter but with the selection row layout, handing the
 * NavController to each BankAccountViewHolder. Delete taps follow the same order as there:
 * listener first, then removal from the shared list, then the removal notice. The list is held by
 * reference, so removals show in the caller's list.
 */
package app.banking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.valrevia.talbero.model.HavaleEFTAccount
import com.talbero.hizlihesap.R

class SelectAccountAdapter(
    accountsIn: MutableList<HavaleEFTAccount>,
    navController: NavController,
    deleteListener: AccountAdapter.DeleteListener
) : RecyclerView.Adapter<BankAccountViewHolder>() {
    private val accounts = accountsIn

    private val navController = navController

    private val deleteListener = deleteListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.iban_list_select_item, parent, false)

        return BankAccountViewHolder(view, navController).also {
            it.deleteButton.setOnClickListener { _ ->
                val position = it.adapterPosition
                // Skips taps on a row that no longer has an adapter position.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                deleteListener.onItemDeleted(position, accounts[position])
                accounts.removeAt(position)
                // The item leaves the list before the notice, so getItemCount already matches when
                // RecyclerView asks.
                notifyItemRemoved(position)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: BankAccountViewHolder, position: Int) {
        viewHolder.bind(accounts[position])
    }

    override fun getItemCount(): Int {
        return accounts.size
    }
}
