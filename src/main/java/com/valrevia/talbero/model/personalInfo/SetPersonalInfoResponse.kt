package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName as c

/**
 * personalInfoData holds an AtbStatus, not a PersonalInfoData.
 */
data class SetPersonalInfoResponse(
    @c("data")
    val personalInfoData: AtbStatus,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
