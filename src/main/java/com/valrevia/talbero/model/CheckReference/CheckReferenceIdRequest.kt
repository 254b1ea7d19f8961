package com.valrevia.talbero.model.CheckReference

import x9.c

/**
 * Both fields are non-null Strings, so screen and adid must always be supplied.
 */
data class CheckReferenceIdRequest(
    @c("Screen") val screen: String,
    @c("Adid") val adid:String
)
