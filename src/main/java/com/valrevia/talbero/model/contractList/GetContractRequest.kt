/*
 * Request body naming one contract group, serialized under the capitalized ContractGroupId key.
 */
package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName

data class GetContractRequest (
    @SerializedName("ContractGroupId")
    val contractGroupId: Int
)
