/*
 * Gson model of a reply envelope: a success flag, error code and message, with the password header
 * details nested under the data key.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class GetPasswordHeaderResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: GetPasswordHeaderResponseData
)
