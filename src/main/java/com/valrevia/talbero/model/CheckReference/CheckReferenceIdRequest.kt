package com.valrevia.talbero.model.CheckReference

import com.google.gson.annotations.SerializedName as c

/**
 * Both fields are non-null Strings, so screen and adid must always be supplied.
 */
data class CheckReferenceIdRequest(
    @c("Screen") val screen: String,
    @c("Adid") val adid:String
)
