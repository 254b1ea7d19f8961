package com.valrevia.talbero.model.contractList

import x9.c

/**
 * allContractsSigned is plural here, unlike allContractSigned in ProfileContractData; keep each
 * spelling.
 */
data class SignContractData(
    @c("allContractsSigned")
    val allContractsSigned: Boolean
)
