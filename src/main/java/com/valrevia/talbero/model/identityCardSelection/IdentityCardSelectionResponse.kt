package com.valrevia.talbero.model.identityCardSelection

import com.google.gson.annotations.SerializedName as c

/**
 * data is typed non-null whatever isSuccess says; check isSuccess before reading data.
 */
data class IdentityCardSelectionResponse(
    @c("data")
    val data: IdentityCardData,

    @c("isSuccess")
    val isSuccess: Boolean,

    @c("errorCode")
    val errorCode: String,

    @c("message")
    val message: String
)
