/*
 * Sends the key AddressNumber, capitalised, and default Gson serialization leaves it out when
 * null.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class GetAddressDetailRequest(
    @SerializedName("AddressNumber")
    val addressNumber: Long?
)
