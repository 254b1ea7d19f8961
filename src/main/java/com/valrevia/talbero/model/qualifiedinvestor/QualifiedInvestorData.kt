package com.valrevia.talbero.model.qualifiedinvestor

import com.google.gson.annotations.SerializedName as c

/**
 * disable, contractSigned and allContractSigned are separate flags, and nothing here keeps them
 * consistent.
 */
data class QualifiedInvestorData(
    @c("contractName")
    val contractName: String,

    @c("disable")
    val disable: Boolean,

    @c("contractSigned")
    val contractSigned: Boolean,

    @c("allContractSigned")
    val allContractSigned: Boolean,

    @c("message")
    val message: String
)
