package com.valrevia.talbero.model.cashTransactions

import com.google.gson.annotations.SerializedName as c

data class CashTransactionDeleteResponse(
    @c("EftHavaleIptalBPIResult")
    val eftHavaleIptalBPIResult: String = "",
    val strError: String = ""
)
