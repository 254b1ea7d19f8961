/*
 * Payload of the password header reply: a nullable text value and a disable flag.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class GetPasswordHeaderResponseData(
    @SerializedName("text")
    val text: String?,
    @SerializedName("disable")
    val disable: Boolean
)
