/*
 * Wraps one filter option's display name; InvestmentType.getList builds these from its labels.
 */
package com.valrevia.talbero.model.dataFeed

data class FilterType(
    val name: String
)
