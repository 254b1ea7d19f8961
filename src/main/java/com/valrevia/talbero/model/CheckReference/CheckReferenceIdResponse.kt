/*
 * Gson envelope for a reference check: IsSuccess is a plain Boolean, while Data, ErrorCode and
 * Message are nullable, so a response that omits them still fits these Kotlin types.
 */
package com.valrevia.talbero.model.CheckReference

import com.google.gson.annotations.SerializedName

data class CheckReferenceIdResponse(
    @SerializedName("Data") val data: CheckData?,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("ErrorCode") val errorCode: String?,
    @SerializedName("Message") val message: String?
)
