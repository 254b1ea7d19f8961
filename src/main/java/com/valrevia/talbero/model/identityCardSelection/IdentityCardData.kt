package com.valrevia.talbero.model.identityCardSelection

import com.google.gson.annotations.SerializedName as c

/**
 * The two card flags are independent, so both may be true or false.
 */
data class IdentityCardData(
    @c("reqGuid")
    val reqGuid: String,

    @c("isVideoCallSuccess")
    val isVideoCallSuccess: Boolean,

    @c("isNewIdentityCardEnabled")
    val isNewIdentityCardEnabled: Boolean,

    @c("isOldIdentityCardEnabled")
    val isOldIdentityCardEnabled: Boolean
)
