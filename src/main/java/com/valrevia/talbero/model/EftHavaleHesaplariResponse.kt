package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Accounts come as a List of HavaleEFTAccount, with an error String alongside.
 */
data class EftHavaleHesaplariResponse(
    @c("EftHavaleHesaplariResult")
    val eftHavaleHesaplariResult: List<HavaleEFTAccount>,
    @c("strError")
    val error: String,
)
