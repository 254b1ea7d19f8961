/*
 * Shows a mutable list of HavaleEFTAccount items in a RecyclerView, one row layout per item, bound
 * through SwipeAccountViewHolder. Each row's delete button passes the item to DeleteListener, then
 * removes it from the list and notifies the adapter. The list passed in is held by reference, so
 * the caller's list shrinks along with the adapter.
 */
package app.banking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrevia.talbero.model.HavaleEFTAccount
import com.talbero.hizlihesap.R

class AccountAdapter(accountsIn: MutableList<HavaleEFTAccount>, deleteListener: DeleteListener) : RecyclerView.Adapter<SwipeAccountViewHolder>() {

    interface DeleteListener {
        fun onItemDeleted(position: Int, item: HavaleEFTAccount)
    }

    private val accounts = accountsIn

    private val deleteListener = deleteListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeAccountViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.row, parent, false)

        return SwipeAccountViewHolder(view).also {
            it.content.setOnClickListener { _ ->
                val position = it.adapterPosition
            }


            it.deleteButton.setOnClickListener { _ ->
                val position = it.adapterPosition
                // A holder whose item was already removed or is not yet laid out reports
                // NO_POSITION, so such a click is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The listener runs before removal, so it receives the index and item as they were
                // when tapped.
                deleteListener.onItemDeleted(position, accounts[position])
                accounts.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: SwipeAccountViewHolder, position: Int) {
        viewHolder.bind(accounts[position], position)
    }

    override fun getItemCount(): Int {
        return accounts.size
    }
}
