/*
 * Request body for signing one group, sent under the ContractGroupId key.
 */
package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName

data class SignContractRequest(
    @SerializedName("ContractGroupId")
    val contractGroupId: Int
)
