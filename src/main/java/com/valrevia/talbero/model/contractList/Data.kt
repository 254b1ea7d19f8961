/*
 * Response payload holding a nullable group list, which stays null if the JSON omits it, plus
 * reqGuid.
 */
package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("contractGroupList")
    val contractGroupList: List<ContractGroupList>?,
    @SerializedName("reqGuid")
    val reqGuid: String
)
