package com.valrevia.talbero.model

import x9.c

/**
 * Accounts come as a List of HavaleEFTAccount, with an error String alongside.
 */
data class EftHavaleHesaplariResponse(
    @c("EftHavaleHesaplariResult")
    val eftHavaleHesaplariResult: List<HavaleEFTAccount>,
    @c("strError")
    val error: String,
)
