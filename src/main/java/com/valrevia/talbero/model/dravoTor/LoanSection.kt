/*
 * Gson model of a loan section; isAvailable is read from isAvaible or isAvailable and written as
 * isAvaible.
 */
package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName

data class LoanSection(
    val title: String,
    val type: String,
    @SerializedName(value = "isAvaible", alternate = ["isAvailable"])
    val isAvailable: Boolean,
    val isActive: Boolean,
    val isHidden: Boolean,
    val isPreviouslyOrdered: Boolean,
    val details: List<LoanSectionDetail>
)
