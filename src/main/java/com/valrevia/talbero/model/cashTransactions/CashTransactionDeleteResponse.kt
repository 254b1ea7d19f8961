package com.valrevia.talbero.model.cashTransactions

import x9.c

data class CashTransactionDeleteResponse(
    @c("EftHavaleIptalBPIResult")
    val eftHavaleIptalBPIResult: String = "",
    val strError: String = ""
)
