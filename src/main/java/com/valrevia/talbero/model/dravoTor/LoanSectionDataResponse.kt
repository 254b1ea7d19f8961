/*
 * Envelope for loan section data under Data, which is nullable, beside a success flag and nullable
 * error fields.
 */
package com.valrevia.talbero.model.dravoTor

import com.google.gson.annotations.SerializedName

data class LoanSectionDataResponse(
    @SerializedName("Data")
    val data: LoanSectionResponse?,
    @SerializedName("IsSuccess")
    val isSuccess: Boolean,
    @SerializedName("ErrorCode")
    val errorCode: String?,
    @SerializedName("Message")
    val message: String?
)
