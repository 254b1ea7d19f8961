/*
 * Carries the person and document details nested inside IdentityInformationResponse.
 */
package com.valrevia.talbero.model.identityInformation

/**
 * Only BirthDate, IdentityNo, Name and Surname are typed as String. Every other field is Any, so
 * callers must check or cast its runtime type before use.
 */
data class Data(
    val BirthDate: String,
    val BirthPlace: Any,
    val DocumentNo: Any,
    val ExpireDate: Any,
    val FatherName: Any,
    val Gender: Any,
    val IdentityNo: String,
    val IdentityType: Any,
    val IssuedBy: Any,
    val IssuedDate: Any,
    val MotherName: Any,
    val Name: String,
    val Nationality: Any,
    val RecordNo: Any,
    val RegistrationPlace: Any,
    val RegistrationPlaceFamilyRow: Any,
    val RegistrationPlacePersonalRow: Any,
    val SerialNo: Any,
    val Surname: String
)
