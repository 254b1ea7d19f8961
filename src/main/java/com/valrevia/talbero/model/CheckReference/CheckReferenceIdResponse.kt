package com.valrevia.talbero.model.CheckReference

import x9.c

/**
 * Only isSuccess is non-null; check data for null before reading referenceId.
 */
data class CheckReferenceIdResponse(
    @c("Data") val data: CheckData?,
    @c("IsSuccess") val isSuccess: Boolean,
    @c("ErrorCode") val errorCode: String?,
    @c("Message") val message: String?
)
