package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * The result and strError come back side by side, both as non-null Strings.
 */
data class InsertEFTAccountResponse(
    @c("InsertEFTAccountResult") val insertEFTAccountResult: String,
    @c("strError") val strError: String
)
