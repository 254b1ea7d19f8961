package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Holds the single flag nested under "data" in IsNewIdentityResponse.
 */
data class IsNewIdentityData(
    @c("isNewIdentity") val isNewIdentity: Boolean
)
