/*
 * Gson maps a login reply onto this class: success flag, error code, message and a nested
 * LoginData payload under "data".
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(

    @field:SerializedName("data")
    val loginData: LoginData,

    @field:SerializedName("isSuccess")
    val isSuccess: Boolean,

    @field:SerializedName("errorCode")
    val errorCode: String,

    @field:SerializedName("message")
    val message: String

)
