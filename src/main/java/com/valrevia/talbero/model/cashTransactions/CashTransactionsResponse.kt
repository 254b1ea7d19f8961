/*
 * Gson fills the nullable transaction list from either result key, and it stays null if both are
 * absent.
 */
package com.valrevia.talbero.model.cashTransactions

import com.google.gson.annotations.SerializedName

data class CashTransactionsResponse(
    @SerializedName(
        value = "EftHavaleTalepListesiBPIResult",
        alternate = ["GetEftGelenParaBilgileriResult"]
    )
    val eftHavaleTalepListesiBPIResult: List<CashTransaction>?
)
