package com.valrevia.talbero.model.CheckReference

import com.google.gson.annotations.SerializedName as c

/**
 * Only isSuccess is non-null; check data for null before reading referenceId.
 */
data class CheckReferenceIdResponse(
    @c("Data") val data: CheckData?,
    @c("IsSuccess") val isSuccess: Boolean,
    @c("ErrorCode") val errorCode: String?,
    @c("Message") val message: String?
)
