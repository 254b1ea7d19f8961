/*
 * Request body carrying only the birth date, sent under the key birthDate.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class RecoveryPasswordRequest(
    @SerializedName("birthDate")
    val birthDate: String
)
