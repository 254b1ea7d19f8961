/*
 * Profile contract payload with a nullable group list, an all-signed flag and a message; Gson
 * leaves the list null when it is absent.
 */
package com.valrevia.talbero.model.contractList

import com.google.gson.annotations.SerializedName

data class ProfileContractData(
    @SerializedName("contractList")
    val contractList: List<ProfileContractGroupList>?,
    @SerializedName("allContractSigned")
    val allContractSigned: Boolean,
    @SerializedName("message")
    val message: String
)
