/*
 * Reads the DeleteEFTAccountResult string and the strError string from a Gson-parsed response.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class DeleteEFTAccountResponse(
    @SerializedName("DeleteEFTAccountResult")
    val deleteEFTAccountResult: String,
    @SerializedName("strError")
    val strError: String
)
