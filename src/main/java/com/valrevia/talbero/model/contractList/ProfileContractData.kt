package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName as c

/**
 * allContractSigned is singular here, unlike allContractsSigned in SignContractData; keep each
 * spelling.
 */
data class ProfileContractData(
    @c("contractList")
    val contractList: List<ProfileContractGroupList>?,
    @c("allContractSigned")
    val allContractSigned: Boolean,
    @c("message")
    val message: String
)
