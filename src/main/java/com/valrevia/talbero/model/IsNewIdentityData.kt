package com.valrevia.talbero.model

import x9.c

/**
 * Holds the single flag nested under "data" in IsNewIdentityResponse.
 */
data class IsNewIdentityData(
    @c("isNewIdentity") val isNewIdentity: Boolean
)
