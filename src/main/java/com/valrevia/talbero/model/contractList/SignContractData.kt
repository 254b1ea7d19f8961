package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName as c

/**
 * allContractsSigned is plural here, unlike allContractSigned in ProfileContractData; keep each
 * spelling.
 */
data class SignContractData(
    @c("allContractsSigned")
    val allContractsSigned: Boolean
)
