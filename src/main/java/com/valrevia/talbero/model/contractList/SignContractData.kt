/*
 * Payload of the sign result, reporting whether all contracts are signed.
 */
package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName

data class SignContractData(
    @SerializedName("allContractsSigned")
    val allContractsSigned: Boolean
)
