package com.valrevia.talbero.model.bankInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Same envelope shape as AvatarResponse: payload plus isSuccess, errorCode, message.
 */
data class GetIbanListResponse(
    @c("data")
    val data: IbanData,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
