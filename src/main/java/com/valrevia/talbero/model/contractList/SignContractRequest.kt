package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName as c

/**
 * Same shape as GetContractRequest, including the annotation value's capital C; keep both
 * matching.
 */
data class SignContractRequest(
    @c("ContractGroupId")
    val contractGroupId: Int
)
