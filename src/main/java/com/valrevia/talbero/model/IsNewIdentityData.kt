/*
 * Wraps one Boolean that Gson reads from the isNewIdentity key.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class IsNewIdentityData(
    @SerializedName("isNewIdentity") val isNewIdentity: Boolean
)
