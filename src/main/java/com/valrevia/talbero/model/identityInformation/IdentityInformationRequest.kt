/*
 * Holds the inputs for an identity information request.
 */
package com.valrevia.talbero.model.identityInformation

/**
 * Only IdentityType may be null, and IdentityNumber is limited to the Int range.
 */
data class IdentityInformationRequest(
    val ReferenceId: String,
    val IdentityType: String?,
    val IdentityNumber: Int
)
