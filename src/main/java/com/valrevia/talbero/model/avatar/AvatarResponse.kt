/*
 * Gson-parsed avatar reply: a Data payload carrying avatarId under "data", plus isSuccess,
 * errorCode and message fields describing how the call went.
 */
package com.valrevia.talbero.model.avatar

import com.google.gson.annotations.SerializedName

data class AvatarResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
