package com.valrevia.talbero.model.cashTransactions

import com.google.gson.annotations.SerializedName as c

/**
 * The list is nullable and has no default, so callers must handle null as well as empty.
 */
data class CashTransactionsResponse(
    @c(
        value = "EftHavaleTalepListesiBPIResult",
        alternate = ["GetEftGelenParaBilgileriResult"]
    )
    val eftHavaleTalepListesiBPIResult: List<CashTransaction>?
)
