package com.valrevia.talbero.model.withdraw

import com.google.gson.annotations.SerializedName as c

/**
 * Both fields are nullable, so check for a missing result before reading any balance.
 */
data class KullanilabilirBakiyeBilgisiResponse(
    @field:c("KullanilabilirBakiyeBilgisiResult")
    val kullanilabilirBakiyeBilgisiResult: KullanilabilirBakiyeBilgisiResult?,
    @field:c("strError")
    val strError: String?
)
