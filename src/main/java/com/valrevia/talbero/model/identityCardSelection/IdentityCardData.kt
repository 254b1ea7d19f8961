/*
 * Holds the payload of an identity card selection reply, which Gson maps from JSON by the
 * annotated keys.
 */
package com.valrevia.talbero.model.identityCardSelection

import com.google.gson.annotations.SerializedName

/**
 * Because Gson matches the SerializedName keys, a property can be renamed without changing the
 * JSON.
 */
data class IdentityCardData(
    @SerializedName("reqGuid")
    val reqGuid: String,

    @SerializedName("isVideoCallSuccess")
    val isVideoCallSuccess: Boolean,

    @SerializedName("isNewIdentityCardEnabled")
    val isNewIdentityCardEnabled: Boolean,

    @SerializedName("isOldIdentityCardEnabled")
    val isOldIdentityCardEnabled: Boolean
)
