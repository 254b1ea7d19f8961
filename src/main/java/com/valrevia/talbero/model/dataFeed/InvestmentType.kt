/*
 * Lists investment types with display labels and maps labels to positions or filter options.
 */
package com.valrevia.talbero.model.dataFeed

enum class InvestmentType(val value: String) {
    STOCK("Hisse"), VIOP("VİOP"), KARMA("Karma");

    companion object {
        /**
         * Returns the label's index in declaration order, or -1 without an exact match; "Karma"
         * gives 2.
         */
        fun getPosition(value: String) =
            entries.indexOfFirst { it.value == value }

        fun getList(): List<FilterType> {
            return entries.map { FilterType(it.value) }
        }
    }
}
