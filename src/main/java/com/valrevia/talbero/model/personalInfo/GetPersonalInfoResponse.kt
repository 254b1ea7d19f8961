package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName as c

/**
 * All fields of personalInfoData are nullable, so read each one with a null check.
 */
data class GetPersonalInfoResponse(
    @c("data")
    val personalInfoData: PersonalInfoData,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
