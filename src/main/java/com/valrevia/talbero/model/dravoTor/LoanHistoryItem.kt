/*
 * Gson model of one loan history entry, nesting its limit change under the key Data.
 */
package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName

data class LoanHistoryItem(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("Statu")
    val status: String,
    @SerializedName("Date")
    val date: String,
    @SerializedName("Data")
    val data: LoanHistoryDetails
)
