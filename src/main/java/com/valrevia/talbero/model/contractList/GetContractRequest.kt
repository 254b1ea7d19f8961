package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName as c

/**
 * The annotation value starts with a capital C, unlike the property; keep both spellings.
 */
data class GetContractRequest (
    @c("ContractGroupId")
    val contractGroupId: Int
)
