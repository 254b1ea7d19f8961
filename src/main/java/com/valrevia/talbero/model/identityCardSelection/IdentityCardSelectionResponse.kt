/*
 * Wraps the IdentityCardData payload of a selection reply with a success flag, an error code and a
 * message.
 */
package com.valrevia.talbero.model.identityCardSelection

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field by its annotated key, and data is parsed as a nested object.
 */
data class IdentityCardSelectionResponse(
    @SerializedName("data")
    val data: IdentityCardData,

    @SerializedName("isSuccess")
    val isSuccess: Boolean,

    @SerializedName("errorCode")
    val errorCode: String,

    @SerializedName("message")
    val message: String
)
