/*
 * Gson reads a result string and an error string from the annotated keys.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class InsertEFTAccountResponse(
    @SerializedName("InsertEFTAccountResult") val insertEFTAccountResult: String,
    @SerializedName("strError") val strError: String
)
