package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName as c

/**
 * Keys are capitalized, and status is tagged "Statu", not "Status"; keep that spelling.
 */
data class LoanHistoryItem(
    @c("Id")
    val id: Long,
    @c("Statu")
    val status: String,
    @c("Date")
    val date: String,
    @c("Data")
    val data: LoanHistoryDetails
)
