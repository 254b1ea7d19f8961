/*
 * Gson model of the personal info reply; the JSON key data is mapped onto the personalInfoData
 * property, next to the success flag, error code and message.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class GetPersonalInfoResponse(
    @SerializedName("data")
    val personalInfoData: PersonalInfoData,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
