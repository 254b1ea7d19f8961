/*
 * Wraps a delete response's result string; strError has no annotation, so Gson matches it by its
 * own name.
 */
package com.valrevia.talbero.model.cashTransactions

import com.google.gson.annotations.SerializedName

data class CashTransactionDeleteResponse(
    @SerializedName("EftHavaleIptalBPIResult")
    val eftHavaleIptalBPIResult: String = "",
    val strError: String = ""
)
