/*
 * Request body pairing a ReqGuid string with the IsNewIdentityCard flag, under capitalized JSON
 * keys.
 */
package com.valrevia.talbero.model.saveIdentityCard

import com.google.gson.annotations.SerializedName

data class SaveIdentityCardRequest(
    @SerializedName("ReqGuid") val reqGuid: String,
    @SerializedName("IsNewIdentityCard") val isNewIdentityCard: Boolean,
)
