package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName as c

/**
 * contractGroupList is nullable, so callers must handle null apart from an empty list.
 */
data class Data(
    @c("contractGroupList")
    val contractGroupList: List<ContractGroupList>?,
    @c("reqGuid")
    val reqGuid: String
)
