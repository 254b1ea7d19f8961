/*
 * Gives every item the same left and right inset of spacing pixels and leaves its top and bottom
 * offsets untouched.
 */
package app.banking.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = spacing // Soldan boşluk
        outRect.right = spacing // Sağdan boşluk
    }
}
