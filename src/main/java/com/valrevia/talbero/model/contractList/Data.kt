package com.valrevia.talbero.model.contractList

import x9.c

/**
 * contractGroupList is nullable, so callers must handle null apart from an empty list.
 */
data class Data(
    @c("contractGroupList")
    val contractGroupList: List<ContractGroupList>?,
    @c("reqGuid")
    val reqGuid: String
)
