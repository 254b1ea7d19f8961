/*
 * Gson payload that holds a contract name, a disable flag, one flag for whether this contract is
 * signed and one for whether all contracts are signed, plus a message.
 */
package com.valrevia.talbero.model.qualifiedinvestor

import com.google.gson.annotations.SerializedName

data class QualifiedInvestorData(
    @SerializedName("contractName")
    val contractName: String,

    @SerializedName("disable")
    val disable: Boolean,

    @SerializedName("contractSigned")
    val contractSigned: Boolean,

    @SerializedName("allContractSigned")
    val allContractSigned: Boolean,

    @SerializedName("message")
    val message: String
)
