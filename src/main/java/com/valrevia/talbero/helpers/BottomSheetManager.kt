/*
 * Builds a single-choice list in a bottom sheet in code: a title, an optional search box and the
 * list, stacked in that order. Choosing a row hands the item from the currently filtered list to
 * the caller and closes the sheet.
 */
package com.valrevia.talbero.helpers

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrevia.talbero.model.investorInfo.ListData

/**
 * Shows list choices in a bottom sheet.
 */
class BottomSheetManager(private val context: Context) {

    /**
     * One row per item with [selectedIndex] checked; a tap passes the item to [onItemSelected] and
     * closes the sheet. With [isSearchable] a search box filters the rows by their text.
     */
    fun showListSelectionDialog(
        title: String,
        selectedIndex: Int,
        isSearchable: Boolean,
        items: List<ListData>,
        onItemSelected: (ListData) -> Unit
    ) {
        val dialog = BottomSheetDialog(context)
        // 16 dp turned into pixels; for example, a density of 2.75 gives 44.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        layout.addView(TextView(context).apply { text = title; textSize = 18f })

        // Held as a var shared by the search watcher and the click listener, so a tapped position
        // always indexes the rows currently shown.
        var shown = items
        // The adapter gets a mutable copy because the filter clears and refills it; items itself
        // is never changed.
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, shown.toMutableList())
        val list = ListView(context).apply {
            choiceMode = ListView.CHOICE_MODE_SINGLE
            this.adapter = adapter
        }
        // An out-of-range index such as -1 leaves every row unchecked.
        if (selectedIndex in items.indices) list.setItemChecked(selectedIndex, true)

        // Added before the list, and addView order is layout order, so the box sits between title
        // and list.
        if (isSearchable) {
            layout.addView(EditText(context).apply {
                hint = "Ara"
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        val query = s?.toString().orEmpty()
                        // Matches each item's value, ignoring case; an empty query matches all
                        // items, which restores the full list.
                        shown = items.filter { it.value.contains(query, ignoreCase = true) }
                        adapter.clear()
                        adapter.addAll(shown)
                        // Filtering moves rows, so the old check mark is cleared and the selected
                        // item is looked up again.
                        list.clearChoices()
                        // For example, with items A, B, C and selectedIndex 2, a query keeping B
                        // and C checks position 1; if C is filtered out, nothing is checked.
                        val index = shown.indexOf(items.getOrNull(selectedIndex))
                        if (index >= 0) list.setItemChecked(index, true)
                    }
                })
            })
        }
        // position refers to the filtered list, so shown rather than items supplies the chosen
        // item.
        list.setOnItemClickListener { _, _, position, _ ->
            onItemSelected(shown[position])
            dialog.dismiss()
        }
        layout.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        dialog.setContentView(layout)
        dialog.show()
    }
}
