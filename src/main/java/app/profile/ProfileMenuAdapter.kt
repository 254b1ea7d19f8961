/*
 * Shows the profile menu entries in a RecyclerView, with one inflated row per item. Each row shows
 * the item's name and hides its divider when it is the last row. A click first reports the name
 * through logEvent, then navigates with the owning fragment's nav controller using the item's
 * code.
 */
package app.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.MenuItemBinding
import com.valrevia.talbero.model.menu.MenuItem
import com.valrevia.talbero.presentation.screen.afterlogin.profile.ProfileFragment
import navigation.NavigationHelper

class ProfileMenuAdapter(
    private val menuItems: List<MenuItem>,
    private val logEvent: (String) -> Unit,
    private val fragment: ProfileFragment,
) : RecyclerView.Adapter<ProfileMenuAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(menuItems[position], position)
    }

    override fun getItemCount(): Int = menuItems.size

    /**
     * The class is inner so that bind can read the adapter's menuItems, logEvent and fragment.
     */
    inner class ItemViewHolder(private val binding: MenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MenuItem, position: Int) {
            binding.header.text = item.name
            // Dividers appear only between rows: with 3 items, positions 0 and 1 show one and
            // position 2 hides it.
            binding.menuDivider.isVisible = (menuItems.size - 1 != position)

            binding.root.setOnClickListener {
                logEvent(item.name)
                NavigationHelper.navigate(fragment.findNavController(), item.code)
            }
        }
    }
}
