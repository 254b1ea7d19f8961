package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName as c

/**
 * text is nullable and may be absent, while disable is always a true or false flag.
 */
data class GetPasswordHeaderResponseData(
    @c("text")
    val text: String?,
    @c("disable")
    val disable: Boolean
)
