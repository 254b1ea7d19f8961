/*
 * Wraps the identity details in Data with a success flag, an error code and a message.
 */
package com.valrevia.talbero.model.identityInformation

data class IdentityInformationResponse(
    val Data: Data,
    val ErrorCode: String,
    val IsSuccess: Boolean,
    val Message: String
)
