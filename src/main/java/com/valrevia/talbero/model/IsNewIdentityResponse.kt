/*
 * Gson parses this envelope, nesting the data key's object as IsNewIdentityData beside success and
 * error fields.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class IsNewIdentityResponse(
    @SerializedName("data") val data: IsNewIdentityData,
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("message") val message: String
)
