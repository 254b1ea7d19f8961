/*
 * Recovery reply payload holding one boolean, read from the isMaxTryCount key.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class RecoveryPasswordResponseData(
    @SerializedName("isMaxTryCount")
    val isMaxTryCount: Boolean
)
