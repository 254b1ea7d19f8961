/*
 * Reply model whose data key is held in personalInfoData, which is typed AtbStatus rather than
 * PersonalInfoData, next to the usual success flag, error code and message.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class SetPersonalInfoResponse(
    @SerializedName("data")
    val personalInfoData: AtbStatus,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
